/*
 * Rebuilds the stored data on click. A new PositionDatabase on the application context replaces
 * ajustes.databaseHelper. The LANGUAGES and POSITIONS tables are dropped and created again, and
 * insertLanguages and insertPositions refill them. The helper is then closed and the dialog
 * dismissed, so earlier favorite and made values are gone with the old POSITIONS table.
 */
package tk.velnovex.velnovex;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import tk.velnovex.velnovex.data.PositionDatabase;

final class RecreateDatabaseClickListener implements View.OnClickListener {
	final AjustesDialogClickListener holder;

	RecreateDatabaseClickListener(AjustesDialogClickListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		holder.ajustes.databaseHelper = new PositionDatabase(
				holder.ajustes.getApplicationContext());
		holder.ajustes.databaseHelper.open();
		SQLiteDatabase database = holder.ajustes.databaseHelper.database;
		try {
			database.execSQL("DROP TABLE IF EXISTS LANGUAGES");
			database.execSQL("DROP TABLE IF EXISTS POSITIONS");
			// LANGUAGES exists before POSITIONS, whose language_id column references
			// LANGUAGES(id).
			database.execSQL("CREATE TABLE LANGUAGES (id INTEGER PRIMARY KEY, name TEXT NOT NULL);");
			database.execSQL("CREATE TABLE POSITIONS (id INTEGER PRIMARY KEY, name TEXT NOT NULL, subtitle TEXT NOT NULL, description TEXT NOT NULL, favorite INTEGER NOT NULL, made INTEGER NOT NULL, intensity INTEGER NOT NULL, difficulty INTEGER NOT NULL, strength INTEGER NOT NULL, behind BYTE NOT NULL, acrobatic BYTE NOT NULL, oral BYTE NOT NULL, classic BYTE NOT NULL, sitting BYTE NOT NULL, facetoface BYTE NOT NULL, language_id INTEGER NOT NULL, FOREIGN KEY (language_id) REFERENCES LANGUAGES (id));");
		} catch (Exception exception) {
		}
		// Languages are inserted before positions, matching the language_id reference.
		holder.ajustes.databaseHelper.insertLanguages();
		holder.ajustes.databaseHelper.insertPositions();
		holder.ajustes.databaseHelper.databaseHelper.close();
		holder.ajustes.personalizedDialog.dismiss();
	}
}
