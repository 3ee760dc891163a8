package tk.velnovex.velnovex.data;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Each query method calls open(), runs its query and closes through databaseHelper before
 * returning. List results are ordered by name, so lists built with the same filter can be paired
 * index by index. Rows with equal names have no defined relative order.
 */
public final class PositionDatabase {
    private final String  databaseName;
    private final String databasePath;
    private final String databaseFolder;
    public DatabaseHelper databaseHelper;
    public SQLiteDatabase database;
    private final Context context;
    private final String dropLanguagesTable;
    private final int databaseVersion;
    private final String createLanguages;
    public boolean opened = false;
    private final String dropPositionsTable;
    private final String copyLanguagesTable;

    public final ArrayList getFavoriteIds(int language_id) {
        // Returns the favorite flag of every position in the language, not ids, one entry per row
        // in name order. An unknown language gives an empty list.
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getFavoriteIdsWhere(String whereProperty, int language_id) {
        // whereProperty is placed into the SQL as a column name and compared with 1, so it must
        // name a column of POSITIONS that holds 0 or 1.
        String query = "Select favorite from POSITIONS where " + whereProperty + " == 1" + " and language_id == " + language_id + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * lenght must not exceed the length of any of the three arrays, or indexing throws. With
     * lenght 0 the result is an empty list.
     */
    public final ArrayList getFavoriteIdsByAttributes(int[] intensities, int[] difficulties, int[] strengths, int language_id, int lenght) {
        ArrayList arrayList = new ArrayList();
        open();

        // One query runs per (intensity, difficulty, strength) triple and the results are
        // appended. Each group is sorted by name, but the whole list is not. A repeated triple,
        // such as (1,2,3) given twice, adds the same rows twice.
        for (int index = 0; index < lenght; ++index) {
            String query = "Select favorite from POSITIONS where intensity == " + intensities[index] + " and difficulty == " + difficulties[index] + " and strength == " + strengths[index] + " and language_id == " + language_id + " order by name";
            // The database stays open across all iterations and is closed once, after the loop.
            Cursor cursor = this.database.rawQuery(query, null);

            while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));
        }

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getFavoriteNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getFavoriteDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getFavoriteIdsOnly(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getFavoriteFlags(int language_id) {
        // Every element is 1 because the filter keeps only favorites, so the list size equals the
        // favorite count for the language.
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and favorite == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getMadeNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getMadeDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * Uses the same filter and order as getMadeNames and getMadeDescriptions, so entries at the
     * same index describe the same position.
     */
    public final ArrayList getMadeIds(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getMadeFavoriteFlags(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and made == 1" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    /**
     * The unmade lists mirror the made lists with made == 0. Rows whose made value is neither 0
     * nor 1 appear in neither.
     */
    public final ArrayList getUnmadeNames(int language_id) {
        String query = "Select name from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getUnmadeDescriptions(int language_id) {
        String query = "Select description from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getString(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getUnmadeIds(int language_id) {
        String query = "Select id from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final ArrayList getUnmadeFavoriteFlags(int language_id) {
        String query = "Select favorite from POSITIONS where language_id == " +
                language_id + " and made == 0" + " order by name";
        ArrayList arrayList = new ArrayList();
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) arrayList.add(cursor.getInt(0));

        this.databaseHelper.close();
        return arrayList;
    }

    public final Integer getPositionCount(int language_id) {
        // count() always yields exactly one row, so the loop runs once and an unknown language
        // returns 0.
        String query = "Select count(id) from POSITIONS where language_id == " + language_id;
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);

        this.databaseHelper.close();
        return result;
    }

    public final String getPositionName(int positionId) {
        String query = "Select name from POSITIONS where id == " + positionId;
        // An unknown id leaves the result as the empty string. If several rows share the id, the
        // last one read wins.
        String result = "";
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getString(0);

        this.databaseHelper.close();
        return result;
    }

    public final String getPositionDescription(int positionId) {
        String query = "Select description from POSITIONS where id == " + positionId;
        String result = "";
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getString(0);

        this.databaseHelper.close();
        return result;
    }

    public final Integer getPositionFavorite(int positionId) {
        String query = "Select favorite from POSITIONS where id == " + positionId;
        // A missing id returns 0, which cannot be told apart from a stored 0. The int is boxed to
        // Integer on return.
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);

        this.databaseHelper.close();
        return result;
    }

    public final Integer getPositionMade(int positionId) {
        String query = "Select made from POSITIONS where id == " + positionId;
        int result = 0;
        open();
        Cursor cursor = this.database.rawQuery(query, null);

        while (cursor.moveToNext()) result = cursor.getInt(0);

        this.databaseHelper.close();
        return result;
    }
}
