/*
 * Drives the Ajustes screen under Robolectric; each test opens it with language_id 1 and then
 * clicks its buttons. Clicks are followed by idle calls so the screen's timed show-and-hide steps
 * finish before visibility is checked. Intents the screen starts are read back through
 * Screens.next and unwrapped from their chooser to check action, data and extras. The restore test
 * fills the database and marks one favourite beforehand, so it can tell whether each dialog button
 * left the data or rebuilt it.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tk.velnovex.velnovex.data.PositionDatabase;

/** The settings screen: language (job 5), mail (6), share (7), restore database (8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Ajustes settings() {
        // Every test starts from language 1, so a different language_id coming back proves the
        // user's choice was applied.
        return Screens.start(Ajustes.class, new Intent().putExtra("language_id", 1));
    }

    /** Job 5: the language button shows and hides the flags; back returns the checked one. */
    @Test
    public void languageGoesBackToTheMenu() {
        Ajustes settings = settings();
        View french = settings.findViewById(R.id.ajustes_rdbFre);
        // Before any click the flags are hidden; 400 ms after the first click both French and
        // Russian are visible.
        assertEquals(View.INVISIBLE, french.getVisibility());
        settings.btnIdioma.performClick();
        Screens.idle(400);
        assertEquals(View.VISIBLE, french.getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ajustes_rdbRu).getVisibility());
        settings.btnIdioma.performClick();
        // The second click hides them again; the longer 1200 ms wait lets the mail button reappear
        // before it is checked.
        Screens.idle(1200);
        assertEquals(View.INVISIBLE, french.getVisibility());
        assertEquals(View.VISIBLE, settings.btnMail.getVisibility());

        settings.btnIdioma.performClick();
        Screens.idle(400);
        // Checking French is what changes the language_id later sent back from the starting 1 to
        // 3.
        french.performClick();
        // on low and medium density the open flags take the place of the other buttons, so the
        // first back only closes them
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        assertEquals(View.INVISIBLE, french.getVisibility());
        // The wait lets the flags finish closing, so the second back leaves the screen instead of
        // closing them again.
        Screens.idle(1000);
        settings.onBackPressed();
        Intent menu = Screens.next(settings);
        assertEquals(Inicio.class.getName(), menu.getComponent().getClassName());
        // The -1 default makes a missing extra fail, rather than pass as some real language.
        assertEquals(3, menu.getIntExtra("language_id", -1));
        assertTrue(settings.isFinishing());
    }

    /** Job 6: mail offers the mail apps with the app's name as subject. */
    @Test
    public void mailStartsTheMailChooser() {
        Ajustes settings = settings();
        settings.btnMail.performClick();
        Intent chooser = Screens.next(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent as its EXTRA_INTENT, so it is unwrapped before the
        // scheme and subject are checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Velnovex", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Job 7: share offers a plain text with the market link. */
    @Test
    public void shareStartsTheShareChooser() {
        Ajustes settings = settings();
        settings.btnShare.performClick();
        Intent chooser = Screens.next(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only containment is checked, so the wording around the market link can change without
        // breaking this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=tk.velnovex.velnovex"));
    }

    /** Job 8: restore asks first; cancelar keeps the marks, aceptar rebuilds both tables. */
    @Test
    public void restoreAsksThenRebuilds() {
        // Filling must happen before the screen starts, so the screen works on rows that already
        // exist.
        PositionDatabase db = Screens.fillDatabase();
        // first is the first position id of language 1; marking it favourite gives a value that
        // cancel must keep and restore must clear.
        int first = db.getPositionIdsByLanguage(1).get(0);
        // open() returns the database itself, which lets setFavorite be chained; the helper is
        // closed again before the screen opens it.
        db.open().setFavorite(first, 1);
        db.databaseHelper.close();
        Ajustes settings = settings();

        settings.btnDefault.performClick();
        // getLatestDialog returns the last dialog shown, here the confirmation that the click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(settings.getString(R.string.msgTextBdd), ((TextView) dialog.findViewById(R.id.contenido)).getText().toString());
        dialog.findViewById(R.id.cancelar).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, (int) db.getPositionFavorite(first));

        settings.btnDefault.performClick();
        // The same dialog object shows again on the second click, so the earlier reference is
        // reused for aceptar.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.aceptar).performClick();
        assertFalse(dialog.isShowing());
        // After the rebuild the mark is back to 0, and each of languages 0 to 5 holds 40 positions
        // again.
        assertEquals(0, (int) db.getPositionFavorite(first));
        for (int language = 0; language < 6; language++) assertEquals(40, (int) db.getPositionCount(language));
    }
}
