/*
 * Robolectric tests for the list screens: the full list, a category list reached from
 * ListaSubMenu, and the favourite, tried and not-tried lists. Each is compared against SQL on the
 * filled database, along with its count text, its empty message and the intent a tapped row sends.
 * The static helpers query, names, text and tapRow are also imported by GustoTest, so changing
 * their signatures or checks affects both classes. fill gives each test a freshly filled database.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tk.velnovex.velnovex.data.PositionDatabase;

/** Jobs 9 to 11: the full list, the category lists and the favourite / tried / not tried lists. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private PositionDatabase db;

    @Before
    public void fill() {
        db = Screens.fillDatabase();
    }

    /** Column 0 of a query on the filled database: what a list should show. */
    static List<String> query(PositionDatabase db, String sql, String... args) {
        // Opens the helper, reads column 0 of every row as a string, then closes databaseHelper.
        // The cursor itself is closed first by try-with-resources.
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.open().database.rawQuery(sql, args)) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        db.databaseHelper.close();
        return rows;
    }

    /** The names a list screen holds, row by row, once it is revealed. */
    static List<String> names(Activity screen) {
        ListView list = screen.findViewById(R.id.lista);
        // names fails on a list that is not yet visible, rather than reading one still being
        // built.
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> rows = new ArrayList<>();
        // Items come from the adapter through getItemAtPosition, so rows outside the laid-out area
        // are counted too.
        for (int i = 0; i < list.getCount(); i++) rows.add((String) list.getItemAtPosition(i));
        return rows;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps row i and returns the intent it sent, checked to name that row's position. */
    static Intent tapRow(PositionDatabase db, Activity screen, int i, Class<?> detail) {
        ListView list = screen.findViewById(R.id.lista);
        // Clicks through the ListView's shadow, which runs its item click listener for row i.
        shadowOf(list).performItemClick(i);
        Intent sent = Screens.next(screen);
        assertEquals(detail.getName(), sent.getComponent().getClassName());
        // The row's label must equal the name stored under the sent id. The language is always
        // expected to be 0, so tapRow suits only screens started in language 0.
        assertEquals(list.getItemAtPosition(i), db.getPositionName(sent.getIntExtra("id", -1)));
        assertEquals(0, sent.getIntExtra("language_id", -1));
        return sent;
    }

    static Intent language(int languageId) {
        return new Intent().putExtra("language_id", languageId);
    }

    @Test
    public void allPositionsShowsTheLanguageOpensARowAndSearch() {
        ListaTodos todos = Screens.start(ListaTodos.class, language(0));
        // order by name must give the same order the screen shows.
        assertEquals(query(db, "select name from POSITIONS where language_id = 0 order by name"), names(todos));
        assertEquals("Total: 40/40", text(todos, R.id.listaCount));
        ListView list = todos.findViewById(R.id.lista);
        // getChildAt(2) is the third laid-out row. Since ids 0 to 39 carry names 01 to 40, that
        // row is Position 03, id 2, and its description comes from id 2.
        View row = list.getChildAt(2);
        assertEquals("Position 03", ((TextView) row.findViewById(R.id.lista_nombre)).getText().toString());
        assertEquals(db.getPositionDescription(2), ((TextView) row.findViewById(R.id.lista_descripcion)).getText().toString());
        ImageView thumbnail = row.findViewById(R.id.lista_img);
        // That row's thumbnail must be created from drawable kk0013.
        assertEquals(R.drawable.kk0013, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        tapRow(db, todos, 2, DetallesListaTodas.class);

        ListaTodos again = Screens.start(ListaTodos.class, language(0));
        // The search button must show on the full list and open ListaSubMenu with the language.
        assertEquals(View.VISIBLE, again.findViewById(R.id.listaSearch).getVisibility());
        again.findViewById(R.id.listaSearch).performClick();
        Intent search = Screens.next(again);
        assertEquals(ListaSubMenu.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("language_id", -1));
    }

    @Test
    public void categoryButtonListsThatCategoryAndItsDetailAndBackReturn() {
        ListaSubMenu menu = Screens.start(ListaSubMenu.class, language(0));
        // submenu_c3 leads to the oral category, whose rows the query below selects with oral = 1.
        View oral = menu.findViewById(R.id.submenu_c3);
        assertEquals(View.VISIBLE, oral.getVisibility());
        oral.performClick();
        Intent chosen = Screens.next(menu);

        ListaxCategoria category = Screens.start(ListaxCategoria.class, chosen);
        List<String> expected = query(db, "select name from POSITIONS where oral = 1 and language_id = 0 order by name");
        assertEquals(expected, names(category));
        // The count names the category after the total, so n matching rows read Total: n/40 Oral.
        assertEquals("Total: " + expected.size() + "/40 Oral", text(category, R.id.listaCount));
        Intent detail = tapRow(db, category, 1, DetallesListaxCat.class);
        // The detail gets the category as the byte extra boto, 3 here, and its back returns that
        // value as botoNum.
        assertEquals(3, detail.getByteExtra("boto", (byte) 0));

        DetallesListaxCat position = Screens.start(DetallesListaxCat.class, detail);
        position.onBackPressed();
        Intent back = Screens.next(position);
        assertEquals(ListaxCategoria.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getByteExtra("botoNum", (byte) 0));

        // Starting the list from back's intent must rebuild the same rows, and back from that list
        // leads to ListaSubMenu.
        ListaxCategoria again = Screens.start(ListaxCategoria.class, back);
        assertEquals(expected, names(again));
        again.onBackPressed();
        Intent submenu = Screens.next(again);
        assertEquals(ListaSubMenu.class.getName(), submenu.getComponent().getClassName());
        assertEquals(0, submenu.getIntExtra("language_id", -1));
    }

    @Test
    public void favouriteAndTriedListsShowTheMarksOrTheirEmptyMessage() {
        ListaFav fav = Screens.start(ListaFav.class, language(0));
        // Before any mark, both lists are empty and each shows its own message.
        assertEquals(0, names(fav).size());
        assertEquals(fav.getString(R.string.msgFav), text(fav, R.id.listaMsg));
        ListaProb prob = Screens.start(ListaProb.class, language(0));
        assertEquals(0, names(prob).size());
        assertEquals(prob.getString(R.string.msgProb), text(prob, R.id.listaMsg));

        db.open();
        // Marks are set in pairs across languages 0 and 1 (ids 3 and 1003, 7 and 1007). Only the
        // language-0 ones may appear, since the screens get language 0.
        db.setFavorite(3, 1);
        db.setFavorite(1003, 1);
        db.setMade(7, 1);
        db.setMade(1007, 1);
        db.databaseHelper.close();
        fav = Screens.start(ListaFav.class, language(0));
        assertEquals(List.of(db.getPositionName(3)), names(fav));
        assertEquals("Total: 1/40", text(fav, R.id.listaCount));
        tapRow(db, fav, 0, DetallesListaFav.class);
        prob = Screens.start(ListaProb.class, language(0));
        assertEquals(List.of(db.getPositionName(7)), names(prob));
        assertEquals("Total: 1/40", text(prob, R.id.listaCount));
        tapRow(db, prob, 0, DetallesListaProb.class);
        ListaNoProb noProb = Screens.start(ListaNoProb.class, language(0));
        // Not tried is every language-0 row except 7, hence 39/40.
        assertEquals(query(db, "select name from POSITIONS where language_id = 0 and id <> 7 order by name"), names(noProb));
        assertEquals("Total: 39/40", text(noProb, R.id.listaCount));
        tapRow(db, noProb, 0, DetallesListaNoProb.class);

        db.open();
        // Once all 40 rows of language 0 are tried, the not-tried list is empty and shows
        // msgNoProb.
        for (int id = 0; id < 40; id++) db.setMade(id, 1);
        db.databaseHelper.close();
        noProb = Screens.start(ListaNoProb.class, language(0));
        assertEquals(0, names(noProb).size());
        assertEquals(noProb.getString(R.string.msgNoProb), text(noProb, R.id.listaMsg));
    }
}
