/*
 * Gives every screen test a freshly launched MainActivity and helpers to switch screens through
 * the menu, read the next started activity and drain the main looper.
 */
package com.bridator.finebus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Starts MainActivity as the launcher does and opens its screens through the menu. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(int menuItem) {
        // The click goes through onOptionsItemSelected, whose fragment transaction only runs once
        // the looper is idled, so the container is read after idle().
        shadowOf(main).clickMenuItem(menuItem);
        idle();
        return (T) main.getFragmentManager().findFragmentById(R.id.container);
    }

    protected Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work that a background thread posts. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 10 ms sleeps, about two seconds; on timeout it returns
        // quietly, leaving the caller's next assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
