/*
 * Robolectric tests that check the app's screens through their UI. The first test opens each
 * listed screen from the launcher by the button whose id is "btn" plus the class's simple name. It
 * then checks that the screen's action-bar title equals that button's text and that R.id.adView
 * holds an AdView. The second test reads every activity the package declares and starts each one
 * directly, except MainActivity. It then checks that the home (up) menu item finishes it.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEveryScreenWithItsTitleAndBanner() {
        Class<?>[] screens = {Tanah.class, Pondasi.class, Beton.class, Beton2.class, Beton3.class,
                Beton4.class, Batako.class, Hebel.class, Dinding.class, Plesteran.class, Acian.class,
                Cat.class, Lantai.class, Plafond.class, Atap.class, Listrik.class, Profile.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            AppCompatActivity opened = Screens.fromLauncher((Class<AppCompatActivity>) screen);
            // The label is read from a freshly built launcher, because Screens.launcher() builds a
            // new activity on each call.
            String label = Screens.text(Screens.launcher(),
                    opened.getResources().getIdentifier("btn" + screen.getSimpleName(), "id",
                            opened.getPackageName()));
            assertEquals(label, opened.getSupportActionBar().getTitle().toString());
            // instanceof is false for null, so a screen without an adView view fails here too.
            assertTrue(opened.findViewById(R.id.adView) instanceof AdView);
        }
    }

    @Test
    public void upArrowClosesEveryScreen() throws Exception {
        Activity launcher = Screens.launch(MainActivity.class);
        // GET_ACTIVITIES lists every activity in the manifest, so a newly declared screen is
        // covered without editing this array.
        ActivityInfo[] activities = launcher.getPackageManager().getPackageInfo(
                launcher.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.equals(MainActivity.class.getName())) {
                continue;
            }
            Activity screen = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(info.name, screen.isFinishing());
        }
    }
}
