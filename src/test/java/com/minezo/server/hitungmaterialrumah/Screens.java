/*
 * Test helper that drives the app through Robolectric as a user would. launcher builds the
 * package's launch activity. fromLauncher finds its "btn" plus simple-name button, and open
 * presses that button, asserts the started class and builds that activity from the same intent.
 * press, type, fill, choose and text act on views by id. press and choose idle the main looper, so
 * click and selection handlers and their posted work finish before callers read views.
 */
package com.minezo.server.hitungmaterialrumah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Works the app's screens as a user would, for the tests. */
final class Screens {
    private Screens() {
    }

    /**
     * Builds the activity with no intent, with setup() running create, start, resume and visible.
     */
    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Presses a button on {@code from}, checks that it starts {@code screen} and opens it. */
    static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        Intent intent = press(from, button);
        // press returns null when the click starts nothing, and getComponent then throws
        // NullPointerException rather than failing the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The started intent is reused, so the new activity receives the same action and extras as
        // the press sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the app as Android's launcher does, by the package's MAIN/LAUNCHER activity. */
    static Activity launcher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A launch intent naming a class absent from the test classpath fails the test as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    /** Opens a screen from the launcher, by the button that carries the screen's name. */
    static <T extends Activity> T fromLauncher(Class<T> screen) {
        Activity launcher = launcher();
        // getIdentifier returns 0 when no id has that name.
        int button = launcher.getResources().getIdentifier("btn" + screen.getSimpleName(), "id",
                launcher.getPackageName());
        return open(launcher, button, screen);
    }

    /** Presses a button and returns the intent that it started. */
    static Intent press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest started intent not yet taken, or
        // null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void type(Activity activity, int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
    }

    /** Types each value into the field at the same place. */
    static void fill(Activity activity, int[] fields, String... values) {
        // fields and values pair by position: fewer values than fields throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        for (int i = 0; i < fields.length; i++) {
            type(activity, fields[i], values[i]);
        }
    }

    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /** Chooses the spinner item that reads {@code item}. */
    static void choose(Activity activity, int spinner, String item) {
        Spinner view = activity.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (view.getItemAtPosition(i).toString().equals(item)) {
                view.setSelection(i);
                // Idling lets the spinner's selection listener run before the caller presses a
                // button.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
