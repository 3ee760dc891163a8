/*
 * Keeps an SQLite database with a LANGUAGES table and a POSITIONS table, whose rows hold a
 * per-language name, subtitle and description, favorite and made markers, three level numbers and
 * six 0/1 category flags. insertLanguages and insertPositions fill the tables through a handle the
 * caller has already opened. Every query method calls open() to get a writable handle from
 * databaseHelper and runs one or more raw queries built by string concatenation. It then copies
 * the first column into a list or a single value and closes the cursor before the helper. Lists
 * that share a filter are all sorted by name, so names, ids, descriptions and favorite markers
 * fetched separately can be matched by index when names are distinct. setFavorite and setMade
 * write through the database field without opening it.
 */
package tk.velnovex.velnovex.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class PositionDatabase {

    private final Context context;
    /**
     * Receives this instance and the context. Its close() is what each query method calls to
     * release the handle it opened.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Reassigned by every open() and still set after the helper is closed. The insert and set
     * methods use it directly, so one of them needs an open() call first.
     */
    public SQLiteDatabase database;
    public boolean opened = false;
    private final String databaseName = "KamasutraDatabase";
    private final String positionsTable = "POSITIONS";
    private final String languagesTable = "LANGUAGES";

    private final int databaseVersion = 4;
    private final String createLanguagesSql = "CREATE TABLE " + languagesTable + " (id INTEGER PRIMARY KEY, name TEXT NOT NULL);";

    /**
     * SQLite gives the BYTE columns NUMERIC affinity, because the type name contains none of INT,
     * CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB. The stored 0/1 values therefore stay integers
     * and match the "== 1" tests in the flag queries.
     */
    private final String createPositionsSql = "CREATE TABLE " + positionsTable + " (id INTEGER PRIMARY KEY, name TEXT NOT NULL, subtitle TEXT NOT NULL, description TEXT NOT NULL, favorite INTEGER NOT NULL, made INTEGER NOT NULL, intensity INTEGER NOT NULL, difficulty INTEGER NOT NULL, strength INTEGER NOT NULL, behind BYTE NOT NULL, acrobatic BYTE NOT NULL, oral BYTE NOT NULL, classic BYTE NOT NULL, sitting BYTE NOT NULL, facetoface BYTE NOT NULL, language_id INTEGER NOT NULL, FOREIGN KEY (language_id) REFERENCES " + languagesTable + " (id));";

    private final String dropPositionsSql = "DROP TABLE IF EXISTS " + positionsTable;
    private final String dropLanguagesSql = "DROP TABLE IF EXISTS " + languagesTable;

    /**
     * Only creates the helper and opens no handle, so database stays null until the first open().
     */
    public PositionDatabase(final Context ctx) {
        this.context = ctx;
        databaseHelper = new DatabaseHelper(this, this.context);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on an id already
     * present. The failure is reported only through that value, not thrown.
     */
    private long insertLanguage(final int id, final String name) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("id", id);
        initialValues.put("name", name);
        return this.database.insert(this.languagesTable, null, initialValues);
    }

    /**
     * The id is supplied by the caller instead of being assigned by SQLite. A repeated id makes
     * insert return -1 and the row is skipped.
     */
    private long insertPosition(int id, final String name,
                                final String subtitle,
                                final String description, final int intensity, final int difficulty, final int strength,
                                final int languageId,
                                final byte behind,
                                final byte acrobatic,
                                final byte oral,
                                final byte classic,
                                final byte sitting,
                                final byte facetoface) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("id", id);
        initialValues.put("name", name);
        initialValues.put("subtitle", subtitle);
        initialValues.put("description", description);
        // Every new row starts as neither favorite nor made, so it appears in the unmade lists and
        // in no favorite or made list until setFavorite or setMade changes it.
        initialValues.put("favorite", 0);
        initialValues.put("made", 0);
        initialValues.put("intensity", intensity);
        initialValues.put("difficulty", difficulty);
        initialValues.put("strength", strength);
        initialValues.put("language_id", languageId);
        initialValues.put("behind", behind);
        initialValues.put("acrobatic", acrobatic);
        initialValues.put("oral", oral);
        initialValues.put("classic", classic);
        initialValues.put("sitting", sitting);
        initialValues.put("facetoface", facetoface);
        return this.database.insert("POSITIONS", null, initialValues);
    }

    /**
     * flag is pasted into the SQL as a column name, so it must name a column holding 0/1, such as
     * oral or sitting. An unknown name makes rawQuery throw SQLiteException.
     */
    public final ArrayList<String> getPositionNamesByFlag(final String flag, final int idioma) {
        final String SEARCH = "Select name from " + positionsTable + " where " + flag + " == 1 and language_id == " + idioma + " order by name";
        ArrayList<String> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        // moveToFirst returns false on an empty result, so no matching row yields an empty list.
        if (c.moveToFirst()) {
            do {
                values.add(c.getString(0));
            } while (c.moveToNext());
        }
        // The cursor is closed before the helper, because closing the helper ends the handle the
        // cursor reads from.
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * Runs one query per index 0..count-1 over the three parallel arrays and appends each result,
     * so every block is sorted by name but the whole list is not. Example: count 2 with intensity
     * {1,2}, difficulty {1,3}, strength {2,2} gives rows matching (1,1,2) first, then rows
     * matching (2,3,2). A repeated triple repeats its rows. A count larger than any array throws
     * ArrayIndexOutOfBoundsException, and count 0 returns an empty list.
     */
    public final ArrayList<String> getPositionNamesByLevels(final int[] intensity, final int[] difficulty, final int[] strength, final int idioma, final int count) {

        ArrayList<String> values = new ArrayList<>();
        open();
        for (int i = 0; i < count; i++) {
            final String SEARCH = "Select name from " + positionsTable + " where intensity == " + intensity[i] + " and difficulty == " + difficulty[i] + " and strength == " + strength[i] + " and language_id == " + idioma + " order by name";
            Cursor c = this.database.rawQuery(SEARCH, null);
            if (c.moveToFirst()) {
                do {
                    values.add(c.getString(0));
                } while (c.moveToNext());
            }
            c.close();
        }
        // The helper is closed once, after the loop, so all of the loop's queries share one
        // handle.
        databaseHelper.close();
        return values;
    }

    /**
     * Uses the same filter and order as getPositionNamesByFlag, so element i is the description of
     * name i there.
     */
    public final ArrayList<String> getDescriptionsByFlag(final String flag, final int idioma) {
        final String SEARCH = "Select description from " + positionsTable + " where " + flag + " == 1 and language_id == " + idioma + " order by name";
        ArrayList<String> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        if (c.moveToFirst()) {
            do {
                values.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * Writes through the database field without calling open(), so the caller must open the handle
     * first.
     */
    public final void insertLanguages() {
        Log.d("prova onUpgrade", String.format("DINS el languageInserts "));

        // The ids are fixed because positions refer to languages by id through language_id. idioma
        // and languageId take these values (0 to 7). Running this twice hits the primary key, and
        // insert then returns -1.
        insertLanguage(0, "English");

        Log.d("prova onUpgrade", String.format("DINS el languageInserts. Després d'insertar anglès "));

        insertLanguage(1, "Spanish");
        insertLanguage(2, "German");
        insertLanguage(3, "French");
        insertLanguage(4, "Italian");
        insertLanguage(5, "Portugues");
        insertLanguage(6, "Chinese");
        insertLanguage(7, "Russian");


    }

    /**
     * Inserts 40 positions (index 0 to 39) for each language from assets/positions.tsv, whose
     * tab-separated lines hold language id, index, name, subtitle and description. The id is the
     * language's offset plus the index, the offsets being the ones DetallesRandom pairs with each
     * language. Like insertLanguages, it uses the handle the caller opened.
     */
    public final void insertPositions() {
        // Indexed by language id. Example: language 2, index 5 gives id 200 + 5 = 205. The
        // smallest gap between any two offsets is 200, so ids from different languages cannot
        // collide while the index stays below 200.
        final int[] offsets = {0, 1000, 200, 5000, 2000, 500, 1200, 1500};
        // All inserts of this call are committed together or not at all.
        database.beginTransaction();
        // The asset is decoded as UTF-8, and try-with-resources closes the reader before the
        // finally block runs.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("positions.tsv"), "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // split drops trailing empty strings, so a line with an empty description has
                // fewer than five fields and f[4] throws. A tab inside any text would shift the
                // fields.
                final String[] f = line.split("\t");
                // f[0] must be 0..7 to index offsets. A non-numeric field throws
                // NumberFormatException.
                final int languageId = Integer.parseInt(f[0]), i = Integer.parseInt(f[1]);
                // The levels and the six flags come from PositionTables keyed by the index alone,
                // so a given index gets the same levels and flags in every language.
                insertPosition(offsets[languageId] + i, f[2], f[3], f[4], PositionTables.getCodeOne(i), PositionTables.getCodeTwo(i), PositionTables.getCodeThree(i), languageId,
                        PositionTables.getMaskOne(i), PositionTables.getMaskTwo(i), PositionTables.getMaskThree(i), PositionTables.getMaskFour(i), PositionTables.getMaskFive(i), PositionTables.getMaskSix(i));
            }
            // Reached only when every line was read and parsed. Any exception skips it, including
            // runtime ones such as NumberFormatException.
            database.setTransactionSuccessful();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, with the original as its cause.
            throw new IllegalStateException(e);
        } finally {
            // Commits if the transaction was marked successful and otherwise rolls back every
            // insert made by this call.
            database.endTransaction();
        }
    }

    /**
     * Loops over the triples in the same order as getPositionNamesByLevels, so its element i is
     * the description of that method's name i.
     */
    public final ArrayList<String> getDescriptionsByLevels(final int[] intensity, final int[] difficulty, final int[] strength, final int idioma, final int count) {

        ArrayList<String> values = new ArrayList<>();
        open();

        for (int i = 0; i < count; i++) {
            final String SEARCH = "Select description from " + positionsTable + " where intensity == " + intensity[i] + " and difficulty == " + difficulty[i] + " and strength == " + strength[i] + " and language_id == " + idioma + " order by name";
            Cursor c = this.database.rawQuery(SEARCH, null);
            if (c.moveToFirst()) {
                do {
                    values.add(c.getString(0));
                } while (c.moveToNext());
            }
            c.close();
        }
        databaseHelper.close();
        return values;
    }

    /**
     * Uses the current handle without calling open(). Because id is the primary key, this changes
     * at most one row, and an unknown id changes nothing without any error. The readers test
     * favorite == 1, so only 1 marks a favorite.
     */
    public final void setFavorite(int positionId, int isFavorite) {
        String strSQL = "UPDATE " + this.positionsTable + " SET favorite = " + isFavorite + " WHERE id =" + positionId;
        database.execSQL(strSQL);
    }

    /**
     * Uses the current handle without opening it, like setFavorite. The made lists test == 1 and
     * the unmade lists test == 0, so any other value puts a row in neither.
     */
    public final void setMade(int positionId, int isMade) {
        String strSQL = "UPDATE " + this.positionsTable + " SET made = " + isMade + " WHERE id =" + positionId;
        database.execSQL(strSQL);
    }

    /**
     * All names of one language, sorted by name. This is the order the other ByLanguage methods
     * share.
     */
    public final ArrayList<String> getPositionNamesByLanguage(final int idioma) {
        final String SEARCH = "Select name from " + positionsTable + " where language_id == " + idioma + " order by name";
        ArrayList<String> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        if (c.moveToFirst()) {
            do {
                values.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * Ids come back in the same name order as getPositionNamesByLanguage, so they can be matched
     * to those names by index.
     */
    public final ArrayList<Integer> getPositionIdsByLanguage(final int idioma) {
        final String SEARCH = "Select id from " + positionsTable + " where language_id == " + idioma + " order by name";
        ArrayList<Integer> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        if (c.moveToFirst()) {
            do {
                values.add(c.getInt(0));
            } while (c.moveToNext());
        }
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * Descriptions in the same name order as getPositionNamesByLanguage.
     */
    public final ArrayList<String> getDescriptionsByLanguage(final int idioma) {
        final String SEARCH = "Select description from " + positionsTable + " where language_id == " + idioma + " order by name";
        ArrayList<String> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        if (c.moveToFirst()) {
            do {
                values.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * flag follows the same column-name rule and the same order as getPositionNamesByFlag.
     */
    public final ArrayList<Integer> getIdsByFlag(final String flag, final int idioma) {
        final String SEARCH = "Select id from " + positionsTable + " where " + flag + " == 1 and language_id == " + idioma + " order by name";
        ArrayList<Integer> values = new ArrayList<>();
        open();
        Cursor c = this.database.rawQuery(SEARCH, null);
        if (c.moveToFirst()) {
            do {
                values.add(c.getInt(0));
            } while (c.moveToNext());
        }
        c.close();
        databaseHelper.close();
        return values;
    }

    /**
     * Follows the same block order as getPositionNamesByLevels, one block of ids per triple.
     */
    public final ArrayList<Integer> getIdsByLevels(final int[] intensity, final int[] difficulty, final int[] strength,
                                                   final int idioma, final int count) {

        ArrayList<Integer> values = new ArrayList<>();
        open();

        for (int i = 0; i < count; i++) {
            final String SEARCH = "Select id from " + positionsTable + " where intensity == " + intensity[i] +
                    " and difficulty == " + difficulty[i] + " and strength == " + strength[i] +
                    " and language_id == " + idioma + " order by name";
            Cursor c = this.database.rawQuery(SEARCH, null);
            if (c.moveToFirst()) {
                do {
                    values.add(c.getInt(0));

                } while (c.moveToNext());

            }
            c.close();
        }
        databaseHelper.close();
        return values;
    }

    /**
     * Returns this so calls can be chained. The query methods call it themselves, while the insert
     * and set methods expect the caller to call it.
     */
    public final PositionDatabase open() {
        this.database = this.databaseHelper.getWritableDatabase();
        return this;
    }

    /**
     * The raw list holds boxed Integer 0/1 favorite markers, in the name order of
     * getPositionNamesByLanguage.
     */
    public final ArrayList getFavoriteFlagsByLanguage(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        // A new cursor sits before the first row, so the moveToNext loop below visits every row
        // and leaves the list empty when none match.
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * whereProperty is pasted in as a column name, like flag in getIdsByFlag, and the results
     * follow that method's order.
     */
    public final ArrayList getFavoriteFlagsByFlag(String whereProperty, int language_id) {
        String query = "Select favorite from POSITIONS where " + whereProperty + " == 1" + " and language_id == " + language_id + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Runs one query per triple for indexes below lenght and appends the favorite markers block by
     * block, like getIdsByLevels.
     */
    public final ArrayList getFavoriteFlagsByLevels(int[] intensities, int[] difficulties, int[] strengths, int language_id, int lenght) {
        ArrayList arrayList = new ArrayList();
        open();

        for (int index = 0; index < lenght; ++index) {
            String query = "Select favorite from POSITIONS where intensity == " + intensities[index] + " and difficulty == " + difficulties[index] + " and strength == " + strengths[index] + " and language_id == " + language_id + " order by name";
            Cursor cursor = this.database.rawQuery(query, null);

            while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
            cursor.close();
        }

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Only names whose favorite is exactly 1, sorted by name.
     */
    public final ArrayList getFavoriteNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Same filter and order as getFavoriteNames, so entries pair with those names by index.
     */
    public final ArrayList getFavoriteDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Ids of the favorites, in the order of getFavoriteNames.
     */
    public final ArrayList getFavoriteIdsOnly(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * The filter keeps only favorite == 1, so every element is 1 and the list size equals the
     * number of favorites in the language.
     */
    public final ArrayList getFavoriteFlags(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Only names whose made is exactly 1, sorted by name.
     */
    public final ArrayList getMadeNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Same filter and order as getMadeNames.
     */
    public final ArrayList getMadeDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Ids of made positions, in the order of getMadeNames.
     */
    public final ArrayList getMadeIds(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Favorite markers of the made positions, in the order of getMadeNames.
     */
    public final ArrayList getMadeFavoriteFlags(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Only names whose made is exactly 0, which is every new row.
     */
    public final ArrayList getUnmadeNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Same filter and order as getUnmadeNames.
     */
    public final ArrayList getUnmadeDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Ids of unmade positions, in the order of getUnmadeNames.
     */
    public final ArrayList getUnmadeIds(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Favorite markers of the unmade positions, in the order of getUnmadeNames.
     */
    public final ArrayList getUnmadeFavoriteFlags(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        cursor.close();

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * An aggregate count returns exactly one row, with 0 when no position matches, so the loop
     * below runs once. An unknown language gives 0.
     */
    public final Integer getPositionCount(int language_id) {
        String query = "Select count(id) from POSITIONS where language_id == " + language_id;
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);
        cursor.close();

        this.databaseHelper.close();
        return result;
    }

    /**
     * id is the primary key, so the query yields at most one row. An unknown id returns the empty
     * string set here.
     */
    public final String getPositionName(int positionId) {
        String query = "Select name from POSITIONS where id == " + positionId;
        String result = "";
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getString(0);
        cursor.close();

        this.databaseHelper.close();
        return result;
    }

    /**
     * An unknown id returns the empty string, like getPositionName.
     */
    public final String getPositionDescription(int positionId) {
        String query = "Select description from POSITIONS where id == " + positionId;
        String result = "";
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getString(0);
        cursor.close();

        this.databaseHelper.close();
        return result;
    }

    /**
     * An unknown id returns 0, the same value as a position that is not a favorite.
     */
    public final Integer getPositionFavorite(int positionId) {
        String query = "Select favorite from POSITIONS where id == " + positionId;
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);
        cursor.close();

        this.databaseHelper.close();
        return result;
    }

    /**
     * An unknown id returns 0, the same value as a position not yet made.
     */
    public final Integer getPositionMade(int positionId) {
        String query = "Select made from POSITIONS where id == " + positionId;
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);
        cursor.close();

        this.databaseHelper.close();
        return result;
    }
}
