/*
 * Robolectric tests for the level search. The three seek bars of InicioGusto lead to ListaGusto,
 * which lists rows whose intensity, difficulty and strength match exactly. Failing that, it lists
 * rows lying within one of each chosen level. The detail screen must return to the list with the
 * same levels. Expected names come from SQL run on the filled database through ListsTest.query.
 */
package tk.velnovex.velnovex;

import static org.junit.Assert.assertEquals;
import static tk.velnovex.velnovex.ListsTest.names;
import static tk.velnovex.velnovex.ListsTest.query;
import static tk.velnovex.velnovex.ListsTest.text;

import android.content.Intent;
import android.database.Cursor;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tk.velnovex.velnovex.data.PositionDatabase;

/** Job 12: InicioGusto's three levels open ListaGusto, whose rows open DetallesListaGusto. */
@RunWith(RobolectricTestRunner.class)
public class GustoTest {
    /**
     * Selects language-0 rows whose three levels each lie within %1$d of the bound values, sorted
     * by name. The one distance fills all three places, and the three ? take the levels in order.
     * For example, distance 1 around 3,3,3 accepts levels 2 to 4 on every axis.
     */
    private static final String NEAR = "select name from POSITIONS where language_id = 0 and abs(intensity - ?) <= %1$d"
            + " and abs(difficulty - ?) <= %1$d and abs(strength - ?) <= %1$d order by name";
    private PositionDatabase db;

    @Before
    public void fill() {
        db = Screens.fillDatabase();
    }

    private List<String> near(int[] levels, int distance) {
        // The distance is formatted into the SQL, while the three levels go in as string arguments
        // because query takes its varargs as strings.
        return query(db, String.format(NEAR, distance), "" + levels[0], "" + levels[1], "" + levels[2]);
    }

    private static Intent levels(int[] levels) {
        return new Intent().putExtra("language_id", 0).putExtra("intensity", levels[0])
                .putExtra("difficulty", levels[1]).putExtra("strength", levels[2]);
    }

    @Test
    public void barsOpenTheExactRowsAndTheDetailReturnsToThem() {
        // The triple of position 2, which position 8 shares.
        int[] exact = new int[3];
        // Reads position 2's levels straight from the table, so the bars are set to a triple known
        // to have rows.
        try (Cursor c = db.open().database.rawQuery("select intensity, difficulty, strength from POSITIONS where id = 2", null)) {
            c.moveToFirst();
            for (int i = 0; i < 3; i++) exact[i] = c.getInt(i);
        }
        db.databaseHelper.close();

        InicioGusto gusto = Screens.start(InicioGusto.class, new Intent().putExtra("language_id", 0));
        ((SeekBar) gusto.findViewById(R.id.gusto_intensidadBar)).setProgress(exact[0]);
        ((SeekBar) gusto.findViewById(R.id.gusto_dificultadBar)).setProgress(exact[1]);
        ((SeekBar) gusto.findViewById(R.id.gusto_fuerzaBar)).setProgress(exact[2]);
        // The difficulty label follows its bar as the word Difficulty, a colon and the level.
        assertEquals("Difficulty: " + exact[1], text(gusto, R.id.gusto_dificultadTxt));
        gusto.findViewById(R.id.gusto_btnBuscar).performClick();
        Intent chosen = Screens.next(gusto);
        assertEquals(ListaGusto.class.getName(), chosen.getComponent().getClassName());

        ListaGusto list = Screens.start(ListaGusto.class, chosen);
        List<String> expected = near(exact, 0);
        // The exact triple yields two rows, so the count reads Total: 2/40 with no approximation
        // note.
        assertEquals(2, expected.size());
        assertEquals(expected, names(list));
        assertEquals("Total: 2/40", text(list, R.id.listaCount));
        // Tapping row 1 must send that row's id, in language 0, to DetallesListaGusto.
        Intent row = ListsTest.tapRow(db, list, 1, DetallesListaGusto.class);

        DetallesListaGusto detail = Screens.start(DetallesListaGusto.class, row);
        // Back must carry the three levels and language 0, so ListaGusto can rebuild the same
        // list.
        detail.onBackPressed();
        Intent back = Screens.next(detail);
        assertEquals(ListaGusto.class.getName(), back.getComponent().getClassName());
        assertEquals(0, back.getIntExtra("language_id", -1));
        assertEquals(exact[0], back.getIntExtra("intensity", -1));
        assertEquals(exact[1], back.getIntExtra("difficulty", -1));
        assertEquals(exact[2], back.getIntExtra("strength", -1));
    }

    @Test
    public void aTripleWithoutRowsListsItsNeighboursElseSaysNothingMatched() {
        // No row has levels 3,3,3 exactly, so the list falls back to distance 1 and the count
        // gains the msgAprox note.
        int[] empty = {3, 3, 3};
        assertEquals(0, near(empty, 0).size());
        ListaGusto list = Screens.start(ListaGusto.class, levels(empty));
        List<String> expected = near(empty, 1);
        // The fallback list's order is not checked: the shown names are sorted to match the
        // query's name order.
        List<String> shown = new ArrayList<>(names(list));
        Collections.sort(shown);
        assertEquals(expected, shown);
        assertEquals("Total: " + expected.size() + "/40 " + list.getString(R.string.msgAprox), text(list, R.id.listaCount));

        // Levels 0,0,0 give no row even at the fallback, so the list is empty, msgGusto shows and
        // the count is blank.
        ListaGusto none = Screens.start(ListaGusto.class, levels(new int[] {0, 0, 0}));
        assertEquals(0, names(none).size());
        assertEquals(none.getString(R.string.msgGusto), text(none, R.id.listaMsg));
        assertEquals("", text(none, R.id.listaCount));
    }
}
