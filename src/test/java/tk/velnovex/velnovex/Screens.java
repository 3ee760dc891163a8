/*
 * Shared helpers for the Robolectric tests. fillDatabase builds and fills the position database on
 * the test application, then closes its helper. start builds a screen through its lifecycle and
 * moves the paused main looper on, so timed setup code runs before any assertion. The same looper
 * clock is what idle advances. next reads back the intents a screen has started.
 */
package tk.velnovex.velnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tk.velnovex.velnovex.data.PositionDatabase;

/** What the tests share: a filled database, the clock, and starting and following screens. */
final class Screens {

    /** Creates and fills the database as InicioLauncher does on its first run. */
    static PositionDatabase fillDatabase() {
        PositionDatabase db = new PositionDatabase(RuntimeEnvironment.getApplication()).open();
        db.insertLanguages();
        db.insertPositions();
        db.databaseHelper.close();
        return db;
    }

    /** Lets the main looper's clock run on, as a user who waits. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts a screen with the given intent and waits past its delayed setup. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass replaces any component already on the intent and returns that intent, so
        // callers can pass a bare new Intent() that carries only extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // The two seconds are meant to cover the screen's delayed setup; with a shorter wait,
        // views it shows late may still be missing.
        idle(2000);
        return activity;
    }

    /** The intent the screen started last, or null. */
    static Intent next(Activity activity) {
        // The shadow hands out each started intent once, so a second call gives the next queued
        // intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
