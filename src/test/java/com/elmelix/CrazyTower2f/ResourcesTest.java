/*
 * Checks under Robolectric that the generated R constants, the manifest entries and the video-play
 * ad layout agree. All three tests read through one shared application instance, and two of them
 * walk R classes by reflection to cover every constant.
 */
package com.elmelix.CrazyTower2f;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        // Static fields are read with a null target, and each resource name has the form
        // package:type/entry, so each nested class name must match its resource type.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void applicationCarriesItsResources() throws Exception {
        var pm = app.getPackageManager();
        var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("CrazyTower2f", info.loadLabel(pm));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The metadata must hold the integer resource's value, not its id.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
        assertEquals(app.getString(R.string.app_id), info.metaData.getString("com.google.android.gms.games.APP_ID"));
    }

    @Test
    public void videoPlayInflatesWithItsViews() throws Exception {
        var root = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        assertTrue(root.findViewById(R.id.unityAdsVideoView) instanceof android.widget.VideoView);
        // Every id in the app, except the pause button, must resolve inside this one inflated
        // layout.
        for (var f : R.id.class.getFields())
            if (f.getInt(null) != R.id.unityAdsPauseButton)
                assertNotNull(f.getName(), root.findViewById(f.getInt(null)));
    }
}
