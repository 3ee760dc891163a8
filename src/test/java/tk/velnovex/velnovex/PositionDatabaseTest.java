/*
 * Robolectric tests of PositionDatabase on the filled data. Ids must be a per-language offset plus
 * the row index, with names ending in the two-digit row number. The id, name and description lists
 * of one filter must line up index by index. setFavorite and setMade must change the favourite,
 * made and unmade lists. Each test instance fills its own database.
 */
package tk.velnovex.velnovex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tk.velnovex.velnovex.data.PositionDatabase;

/** The database rules the lists rest on (issue 3). */
@RunWith(RobolectricTestRunner.class)
public class PositionDatabaseTest {

    private final PositionDatabase db = Screens.fillDatabase();

    /** Row index i of each language gets id offset + i, with the offsets DetallesRandom uses. */
    @Test
    public void idsAreLanguageOffsetPlusIndex() {
        // Offsets for languages 0 to 7; for example, language 2's fourth row, index 3, has id 203
        // and a name ending in 04.
        int[] offsets = {0, 1000, 200, 5000, 2000, 500, 1200, 1500};
        for (int lang = 0; lang < 8; lang++) {
            List<Integer> ids = db.getPositionIdsByLanguage(lang);
            List<String> names = db.getPositionNamesByLanguage(lang);
            for (int i = 0; i < 40; i++) {
                assertEquals(offsets[lang] + i, (int) ids.get(i));
                assertTrue(names.get(i), names.get(i).endsWith(String.format(" %02d", i + 1)));
            }
        }
    }

    /** A filter's ids, names and descriptions line up index by index, for flags and levels. */
    @Test
    public void listsOfOneFilterPairIndexByIndex() {
        // The oral flag matches five rows, all in language 1's id range 1000 to 1039.
        List<Integer> ids = db.getIdsByFlag("oral", 1);
        assertEquals(asList(1025, 1035, 1036, 1037, 1038), ids);
        assertPaired(ids, db.getPositionNamesByFlag("oral", 1), db.getDescriptionsByFlag("oral", 1));

        int[] intensity = {2, 2}, difficulty = {4, 2}, strength = {3, 2};
        // With these level arrays and the arguments 3 and 2, the query returns ids 5000 and 5004,
        // both in language 3's range 5000 to 5039.
        ids = db.getIdsByLevels(intensity, difficulty, strength, 3, 2);
        assertEquals(asList(5000, 5004), ids);
        assertPaired(ids, db.getPositionNamesByLevels(intensity, difficulty, strength, 3, 2),
                db.getDescriptionsByLevels(intensity, difficulty, strength, 3, 2));
    }

    private void assertPaired(List<Integer> ids, List<String> names, List<String> descriptions) {
        assertEquals(ids.size(), names.size());
        assertEquals(ids.size(), descriptions.size());
        // Each index is checked against the single-row getters for the same id.
        for (int i = 0; i < ids.size(); i++) {
            assertEquals(db.getPositionName(ids.get(i)), names.get(i));
            assertEquals(db.getPositionDescription(ids.get(i)), descriptions.get(i));
        }
    }

    /** setFavorite and setMade move a row into the favourite and made lists, out of the unmade one. */
    @Test
    public void favoriteAndMadeShowInTheirLists() {
        // Marks are set in language 1 only, so language 0's favourites stay empty.
        db.open();
        db.setFavorite(1007, 1);
        db.setMade(1007, 1);
        db.setMade(1003, 1);

        assertEquals(asList(1007), db.getFavoriteIdsOnly(1));
        assertEquals(asList(db.getPositionName(1007)), db.getFavoriteNames(1));
        assertEquals(asList(db.getPositionDescription(1007)), db.getFavoriteDescriptions(1));
        assertTrue(db.getFavoriteIdsOnly(0).isEmpty());
        // Made ids come in id order, and getMadeFavoriteFlags gives each one's favourite mark in
        // that order: 1003 is not a favourite, 1007 is.
        assertEquals(asList(1003, 1007), db.getMadeIds(1));
        assertEquals(asList(0, 1), db.getMadeFavoriteFlags(1));
        List<?> unmade = db.getUnmadeIds(1);
        // The 40 rows less the two made ones leave 38 unmade.
        assertEquals(38, unmade.size());
        assertFalse(unmade.contains(1003) || unmade.contains(1007));
        assertEquals(1, (int) db.getPositionFavorite(1007));
        assertEquals(1, (int) db.getPositionMade(1003));
    }
}
