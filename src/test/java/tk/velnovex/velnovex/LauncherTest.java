/*
 * Robolectric tests for the splash screen InicioLauncher. A first run must leave 40 names and
 * descriptions in each of eight languages, count one visit in the Numero_de_Veces preferences and
 * set vieneDeInicioLauncher. It must then open Inicio with language 0 exactly 4000 ms after
 * onCreate. A second case, on a Russian locale, checks that language 7 is chosen and that a
 * counter already at 50 is left unchanged.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tk.velnovex.velnovex.data.PositionDatabase;

/** Job 1: the splash fills the database, counts the visit and opens the main menu after 4 s. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * The preferences the launcher and the menu both use for the visit counter and the flag.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Numero_de_Veces", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunFillsDatabaseCountsVisitAndOpensMenuAfterFourSeconds() {
        // setup() in steps: Robolectric's clock moves with the fade-ins' frames, so the 4 s are
        // counted from the end of onCreate, which posts them.
        ActivityController<InicioLauncher> splash = Robolectric.buildActivity(InicioLauncher.class).create();
        // The clock reading at the end of onCreate, from which the 4 s delay is measured.
        long created = SystemClock.uptimeMillis();
        InicioLauncher launcher = splash.start().postCreate(null).resume().visible().get();

        PositionDatabase db = new PositionDatabase(launcher);
        // Expected prefixes for language indexes 0 to 7. Every name must start with its word and a
        // space, and every description with its intensity word and a space.
        String[] names = {"Position", "Posición", "Stellung", "Position", "Posizione", "Posição", "体位", "Позиция"};
        String[] words = {"Intensity", "Intensidad", "Intensität", "Intensité", "Intensità", "Intensidade", "强度", "Интенсивность"};
        for (int lang = 0; lang < 8; lang++) {
            List<String> n = db.getPositionNamesByLanguage(lang), d = db.getDescriptionsByLanguage(lang);
            assertEquals(40, n.size());
            assertEquals(40, d.size());
            for (int i = 0; i < 40; i++) {
                assertTrue(n.get(i), n.get(i).startsWith(names[lang] + " "));
                assertTrue(d.get(i), d.get(i).startsWith(words[lang] + " "));
            }
        }
        assertEquals(1, prefs().getInt("numVeces", 0));
        assertTrue(prefs().getBoolean("vieneDeInicioLauncher", false));

        // Idles to 1 ms before the deadline, whatever time the later lifecycle steps used, so
        // nothing may have started yet. One more ms must start Inicio.
        Screens.idle(created + 3999 - SystemClock.uptimeMillis());
        assertNull(Screens.next(launcher));
        Screens.idle(1);
        Intent next = Screens.next(launcher);
        assertEquals(Inicio.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("language_id", -1));
        assertTrue(launcher.isFinishing());
    }

    /** A Russian device gets language 7; the 51st visit leaves the counter and the flag alone. */
    @Test
    @Config(qualifiers = "ru")
    public void russianLocaleAndCounterStopsAtFifty() {
        // The counter is set to 50 and the flag cleared first. After this visit both must be
        // unchanged, so the counter does not pass 50 and the flag is not set.
        prefs().edit().putInt("numVeces", 50).putBoolean("vieneDeInicioLauncher", false).commit();
        InicioLauncher launcher = Robolectric.buildActivity(InicioLauncher.class).setup().get();
        Screens.idle(4000);
        assertEquals(7, Screens.next(launcher).getIntExtra("language_id", -1));
        assertEquals(50, prefs().getInt("numVeces", 0));
        assertFalse(prefs().getBoolean("vieneDeInicioLauncher", false));
    }
}
