/*
 * Robolectric tests for the detail screens, each started with the extras its list would send. Each
 * screen is checked for the row's title, text and picture, and for the favourite and tried toggles
 * writing to the database. The share must produce a non-empty image file, the dice must open
 * DetallesRandom, and back must return to the list with its filter extras. The parallel arrays
 * SCREENS, IDS, LANGUAGES and LISTS, indexed by s, describe each case, and intent(s) rebuilds its
 * starting intent. Two more tests check that the banner appears once its ad loads and that a
 * random detail comes from the requested language.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.velnovex.velnovex.data.PositionDatabase;

/** The seven detail screens (jobs 13, 14 and 16), each started as its list or menu starts it. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Index s in SCREENS, IDS, LANGUAGES and LISTS describes one case, so the four arrays must
     * keep the same length and order.
     */
    private static final Class<?>[] SCREENS = {DetallesListaTodas.class, DetallesListaProb.class,
            DetallesListaFav.class, DetallesListaxCat.class, DetallesRandom.class,
            DetallesListaGusto.class, DetallesListaNoProb.class};
    /** A row of another language for each screen (Random draws its own from language 3). */
    private static final int[] IDS = {1005, 239, 5000, 2020, -1, 539, 17};
    /**
     * The setup maps each language to its id offset through a six-entry table, so only languages 0
     * to 5 can appear here.
     */
    private static final int[] LANGUAGES = {1, 2, 3, 4, 3, 5, 0};
    /** Where back leads from each screen. */
    private static final Class<?>[] LISTS = {ListaTodos.class, ListaProb.class, ListaFav.class,
            ListaxCategoria.class, Inicio.class, ListaGusto.class, ListaNoProb.class};

    /** The intent the screen's list sends: id and language, plus the category or the three levels. */
    private static Intent intent(int s) {
        Intent intent = new Intent().putExtra("language_id", LANGUAGES[s]);
        // A negative IDS entry sends no id extra at all.
        if (IDS[s] >= 0) intent.putExtra("id", IDS[s]);
        // The category screen needs its category byte and the gusto screen its three levels, which
        // back hands to the list again. Case 5 sends intensity 2, difficulty 1 and strength 3.
        if (SCREENS[s] == DetallesListaxCat.class) intent.putExtra("boto", (byte) 4);
        if (SCREENS[s] == DetallesListaGusto.class) intent.putExtra("intensity", 2).putExtra("difficulty", 1).putExtra("strength", 3);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(int s) {
        return Screens.start((Class<Activity>) SCREENS[s], intent(s));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsRowKeepsMarksSharesAndNavigates() {
        PositionDatabase db = Screens.fillDatabase();
        // Every row of the languages used is favourite and tried, except NoProb's row (not tried).
        db.open();
        for (int s = 0; s < SCREENS.length; s++) {
            // Offsets for languages 0 to 5. For example, case 1 (language 2) marks ids 200 to 239,
            // so its IDS entry 239 is the last row of that language.
            int base = new int[] {0, 1000, 200, 5000, 2000, 500}[LANGUAGES[s]];
            for (int i = 0; i < 40; i++) {
                db.setFavorite(base + i, 1);
                db.setMade(base + i, 1);
            }
        }
        // Row 17 is left untried, so NoProb's case starts with the tried toggle off and its round
        // trip runs the other way.
        db.setMade(17, 0);
        db.databaseHelper.close();
        for (int s = 0; s < SCREENS.length; s++) {
            String screen = SCREENS[s].getSimpleName();
            int lang = LANGUAGES[s];
            Activity a = start(s);
            // The random screen exposes the id it drew as randomId, which takes the place of IDS
            // for that case.
            int id = IDS[s] >= 0 ? IDS[s] : ((DetallesRandom) a).randomId;
            assertEquals(screen, db.getPositionName(id), text(a, R.id.detalle_titulo));
            assertEquals(screen, db.getPositionDescription(id), text(a, R.id.detalle_texto));
            assertNotNull(screen, a.findViewById(R.id.detalle_postura).getBackground());

            ToggleButton fav = a.findViewById(R.id.detalle_btnFavorite);
            ToggleButton tried = a.findViewById(R.id.detalle_btnTry);
            // Only row 17 was left untried, so made is false for NoProb alone.
            boolean made = id != 17;
            assertTrue(screen, fav.isShown() && tried.isShown());
            assertTrue(screen, fav.isChecked());
            assertEquals(screen, made, tried.isChecked());
            // Each toggle is clicked twice, with the database read after each click. The mark must
            // flip and then flip back, leaving the row as it was set up.
            fav.performClick();
            assertTrue(screen, !db.getFavoriteIdsOnly(lang).contains(id));
            fav.performClick();
            assertTrue(screen, db.getFavoriteIdsOnly(lang).contains(id));
            tried.performClick();
            assertEquals(screen, !made, db.getMadeIds(lang).contains(id));
            tried.performClick();
            assertEquals(screen, made, db.getMadeIds(lang).contains(id));

            a.findViewById(R.id.detalle_btnShare).performClick();
            // Idling 600 ms lets the 500 ms delayed capture run before the chooser is read.
            Screens.idle(600);
            Intent chooser = Screens.next(a);
            assertEquals(screen, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(screen, Intent.ACTION_SEND, share.getAction());
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            java.io.File picture = new java.io.File(stream.getPath());
            // delete() returns true only when the file existed, and it removes the image before
            // the next case.
            assertTrue(screen, picture.length() > 0 && picture.delete());
            // The share click must have given the watermark its background.
            assertNotNull(screen, a.findViewById(R.id.detalle_marcadeagua).getBackground());

            // The dice opens DetallesRandom in the same language and finishes the current screen.
            a.findViewById(R.id.detalle_btnRandom).performClick();
            Intent dice = Screens.next(a);
            assertEquals(screen, DetallesRandom.class.getName(), dice.getComponent().getClassName());
            assertEquals(screen, lang, dice.getIntExtra("language_id", -1));
            assertTrue(screen, a.isFinishing());

            // A fresh activity is started to test back, because a has already finished.
            Activity b = start(s);
            b.onBackPressed();
            Intent back = Screens.next(b);
            assertEquals(screen, LISTS[s].getName(), back.getComponent().getClassName());
            assertEquals(screen, lang, back.getIntExtra("language_id", -1));
            // Case 3 is the category screen, whose back returns the byte 4 as botoNum. Case 5
            // returns the three levels set in intent(5).
            if (s == 3) assertEquals(4, back.getByteExtra("botoNum", (byte) 0));
            if (s == 5) {
                assertEquals(2, back.getIntExtra("intensity", 0));
                assertEquals(1, back.getIntExtra("difficulty", 0));
                assertEquals(3, back.getIntExtra("strength", 0));
            }
            assertTrue(screen, b.isFinishing());
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bannerShowsWhenItsAdLoads() {
        Screens.fillDatabase();
        for (int s = 0; s < SCREENS.length; s++) {
            // Right after onCreate the ad's answer is still queued: the banner takes no space yet.
            Activity a = Robolectric.buildActivity((Class<Activity>) SCREENS[s], intent(s)).create().get();
            // The banner is taken as the first child of the detalle_AD container.
            View ad = ((ViewGroup) a.findViewById(R.id.detalle_AD)).getChildAt(0);
            assertEquals(SCREENS[s].getSimpleName(), View.GONE, ad.getVisibility());
            // Idling 100 ms lets the queued ad answer arrive, after which the banner must be
            // visible.
            Screens.idle(100);
            assertEquals(SCREENS[s].getSimpleName(), View.VISIBLE, ad.getVisibility());
        }
    }

    @Test
    public void randomShowsARowOfTheCurrentLanguage() {
        PositionDatabase db = Screens.fillDatabase();
        // For languages 0 and 1, the title must be one of that language's names. The text must be
        // the description at the same index, since the two lists pair index by index.
        for (int lang = 0; lang < 2; lang++) {
            List<String> names = db.getPositionNamesByLanguage(lang);
            Activity a = Screens.start(DetallesRandom.class, new Intent().putExtra("language_id", lang));
            int row = names.indexOf(text(a, R.id.detalle_titulo));
            assertTrue(row >= 0);
            assertEquals(db.getDescriptionsByLanguage(lang).get(row), text(a, R.id.detalle_texto));
        }
    }
}
