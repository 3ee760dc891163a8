/*
 * Creates the SQLite schema and rebuilds it on upgrade. onCreate drops and recreates the LANGUAGES
 * and POSITIONS tables, and each POSITIONS row points at a language through language_id. Because
 * version 4 is passed to the framework, onUpgrade runs when a stored database has a lower version.
 * onUpgrade then marks the owning PositionDatabase as opened and reruns onCreate, which discards
 * every existing row. Any other target version throws.
 */
package tk.velnovex.velnovex.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Creates and upgrades the database tables
 */

public final class DatabaseHelper extends SQLiteOpenHelper {

    final PositionDatabase mPositionDatabase;

    public DatabaseHelper(PositionDatabase positionDatabase, Context context) {
        super(context, "KamasutraDatabase", null, 4);
        mPositionDatabase = positionDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every exception is caught and ignored, so if one statement fails, the tables stay as the
        // earlier statements left them.
        try {
            // Dropping first is what lets onUpgrade reuse onCreate as a full rebuild.
            db.execSQL("DROP TABLE IF EXISTS LANGUAGES");
            db.execSQL("DROP TABLE IF EXISTS POSITIONS");
            db.execSQL("CREATE TABLE LANGUAGES (id INTEGER PRIMARY KEY, name TEXT NOT NULL);");
            db.execSQL("CREATE TABLE POSITIONS (id INTEGER PRIMARY KEY, " +
                    "name TEXT NOT NULL, subtitle TEXT NOT NULL, " +
                    "description TEXT NOT NULL, favorite INTEGER NOT NULL, " +
                    "made INTEGER NOT NULL, intensity INTEGER NOT NULL, " +
                    "difficulty INTEGER NOT NULL, strength INTEGER NOT NULL, " +
                    "behind BYTE NOT NULL, acrobatic BYTE NOT NULL, oral BYTE NOT NULL, classic BYTE NOT NULL, " +
                    "sitting BYTE NOT NULL, facetoface BYTE NOT NULL, language_id INTEGER NOT NULL, " +
                    "FOREIGN KEY (language_id) REFERENCES LANGUAGES (id));");
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("prova onUpgrade", String.format("DINS ONUPGRADE " + oldVersion + " " + newVersion));
        mPositionDatabase.opened = true;
        // Only newVersion is checked and oldVersion is ignored, so any older database moving to
        // version 4 is rebuilt from scratch.
        switch (newVersion) {
            case 4: {
                Log.d("prova onUpgrade", String.format("DINS el switch ONUPGRADE "));
                onCreate(db);
                Log.d("prova onUpgrade", String.format("DINS el switch ONUPGRADE després de onCreate"));
                Log.d("prova onUpgrade", String.format("després de languagesInserts"));
                }

                return;
            default:
                // Reached only if the version passed to the constructor has no matching case here.
                throw new IllegalStateException("onUpgrade() with unknown newVersion" + newVersion);
        }
    }
}
