/*
 * Robolectric tests for the Inicio menu and WebViewActivity. Each menu button must open its screen
 * and finish the menu, and the banner download must start on a high-density screen. Back must ask
 * through a dialog, and the rating prompt must appear only when the visit counter is 2 after a
 * launcher visit, storing each choice. The web test checks that the requested page loads and that
 * links stay in the view. fromLauncher writes the preferences before the menu starts, so the menu
 * reads them during its own start.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.ComponentName;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The main menu (jobs 2-4) and the web page it opens (job 15). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Inicio menu(int language) {
        return Screens.start(Inicio.class, new Intent().putExtra("language_id", language));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Numero_de_Veces", Context.MODE_PRIVATE);
    }

    /** Job 2: each button opens its screen with the language, and the menu closes. */
    @Test
    public void buttonsOpenTheirScreensWithTheLanguage() {
        // buttons and screens pair by index; for example, menu_Provadas opens DetallesRandom and
        // menu_Random opens ListaNoProb.
        int[] buttons = {R.id.menu_Todas, R.id.menu_Provadas, R.id.menu_Favoritas, R.id.menu_Likes,
                R.id.menu_Random, R.id.menu_NoProvadas, R.id.botoAjustes, R.id.detalle_AD};
        Class<?>[] screens = {ListaTodos.class, DetallesRandom.class, ListaFav.class, ListaProb.class,
                ListaNoProb.class, InicioGusto.class, Ajustes.class, WebViewActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new menu is started for each button, because every click finishes the menu.
            Inicio menu = menu(3);
            menu.findViewById(buttons[i]).performClick();
            Intent next = Screens.next(menu);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The banner view opens WebViewActivity with an http page in visitaWeb instead of a
            // language.
            if (screens[i] == WebViewActivity.class) assertTrue(next.getStringExtra("visitaWeb").startsWith("http"));
            else assertEquals(3, next.getIntExtra("language_id", -1));
            assertTrue(menu.isFinishing());
        }
    }

    /** Job 2: the banner download starts on a density outside 120-320 too (480 here). */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerDownloadStartsOnAHighDensity() {
        List<Runnable> downloads = new ArrayList<>();
        // Collects AsyncTask work instead of running it, so the test counts started downloads
        // without performing them.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        menu(0);
        // Exactly one download must start at 480 dpi.
        assertEquals(1, downloads.size());
    }

    /** Job 3: back asks first; cancelar keeps the menu, aceptar leaves. */
    @Test
    public void backAsksBeforeLeaving() {
        Inicio menu = menu(1);
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog and keeps the menu; a second back shows a new dialog whose
        // aceptar finishes the menu.
        dialog.findViewById(R.id.cancelar).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.aceptar).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    /** Opens the menu as the launcher does on the given visit; the menu clears the launcher flag. */
    private static Inicio fromLauncher(int visit) {
        prefs().edit().putInt("numVeces", visit).putBoolean("vieneDeInicioLauncher", true).commit();
        Inicio menu = menu(0);
        // The menu must clear the flag while starting, whatever visit number it sees.
        assertFalse(prefs().getBoolean("vieneDeInicioLauncher", true));
        return menu;
    }

    private static Dialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one is closed, so a dismissed dialog
        // from an earlier step does not count.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Job 4: the prompt shows on visit 2 (not 3); each button closes it and stores its choice. */
    @Test
    public void ratingPromptOnSecondVisit() {
        // Visit 3 shows no prompt.
        fromLauncher(3);
        assertNull(prompt());

        fromLauncher(2);
        Dialog dialog = prompt();
        // masTarde leaves the counter at 2, so the prompt can show on a later visit.
        dialog.findViewById(R.id.masTarde).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, prefs().getInt("numVeces", 0));

        fromLauncher(2);
        dialog = prompt();
        dialog.findViewById(R.id.noGracias).performClick();
        assertFalse(dialog.isShowing());
        // noGracias stores 100, which differs from 2, so the prompt no longer shows.
        assertEquals(100, prefs().getInt("numVeces", 0));

        // valorar with a market app: the market page opens and the prompt never comes back
        Inicio menu = fromLauncher(2);
        dialog = prompt();
        dialog.findViewById(R.id.valorar).performClick();
        assertFalse(dialog.isShowing());
        // Until checkActivities is turned on, starting the market intent succeeds even with no app
        // to handle it.
        assertEquals("market://details?id=tk.velnovex.velnovex", Screens.next(menu).getDataString());
        assertEquals(100, prefs().getInt("numVeces", 0));

        // without one (only a browser): the web page of the store opens instead
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // A fake browser activity with a default VIEW filter for http gives that fallback intent a
        // handler.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        menu = fromLauncher(2);
        dialog = prompt();
        dialog.findViewById(R.id.valorar).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=tk.velnovex.velnovex", Screens.next(menu).getDataString());
    }

    /** Job 15: the page given as "visitaWeb" loads, and links stay in the same view. */
    @Test
    public void webPageLoadsAndKeepsLinks() {
        WebViewActivity page = Screens.start(WebViewActivity.class, new Intent().putExtra("visitaWeb", "http://example.org/"));
        WebView view = page.findViewById(R.id.webview);
        assertEquals("http://example.org/", shadowOf(view).getLastLoadedUrl());
        // false means the WebViewClient lets the view load the link itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://example.org/link"));
    }
}
