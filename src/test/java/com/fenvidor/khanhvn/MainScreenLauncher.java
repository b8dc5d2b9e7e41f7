/*
 * Runs one JUnit method under the Robolectric runner from a plain main(), so the main activity is
 * built on the simulated Android host. Its first screen is printed to standard output: the title,
 * the password count, the length field, then each row. It has no assertions.
 */
package com.fenvidor.khanhvn;

import android.widget.ListView;
import android.widget.TextView;

import com.fenvidor.khanhvn.application.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on this machine's Android host (Robolectric) and prints what the main screen
 * shows. Not a test: the README's start command runs its main().
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLauncher {

    public static void main(String[] args) {
        // Request.method runs only start(). The process exits with 0 if it passed, and 1 if it
        // failed or threw.
        System.exit(new JUnitCore().run(Request.method(MainScreenLauncher.class, "start")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getTitle() + ": " + activity.passwords.size() + " passwords of length "
                + ((TextView) activity.findViewById(R.id.lengthEditText)).getText());
        ListView list = activity.findViewById(R.id.passwordList);
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh by the adapter with no recycled view, and the cast needs
            // every row view to be a TextView.
            System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
    }
}
