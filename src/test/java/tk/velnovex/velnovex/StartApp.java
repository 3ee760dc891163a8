/*
 * Walks the app's launch path as a single Robolectric test. InicioLauncher is built and resumed,
 * then the main looper is advanced four seconds so its splash can hand over. The intent it started
 * is replayed to build Inicio. Three more seconds let the menu settle, and then a recursive walk
 * prints the visible view tree, indenting each level by two spaces.
 */
package tk.velnovex.velnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host's part under Robolectric. It launches InicioLauncher as the launcher
 * would, lets the splash pass, opens the screen it starts (the main menu) and prints what that
 * screen shows. Run it with the README's start command; the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(InicioLauncher.class).setup().get();
        // If no screen has been started by the end of this wait, next is null and the print below
        // throws a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("InicioLauncher opened " + next.getComponent().getShortClassName()
                + " with language_id " + next.getIntExtra("language_id", -1));
        // The launcher's own intent is reused, so the menu gets the same language_id extra the
        // launcher chose.
        Activity menu = Robolectric.buildActivity(Inicio.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        print(menu, menu.getWindow().getDecorView(), "");
    }

    private static void print(Activity activity, View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is 0x7f, the package id Android gives an app's own resources,
        // are looked up by name; other ids, such as generated ones, get no name.
        String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? activity.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an app id nor text is not printed, but its children are still walked
        // one level deeper.
        if (!name.isEmpty() || !text.isEmpty())
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(activity, ((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
