/*
 * Keeps the made value stored in PositionDatabase in step with the DetallesListaGusto try toggle,
 * using the activity's id at the moment of each change.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Writes the made flag for id, 1 when checked and 0 when cleared.
 */
final class GustoTryToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final InitGustoDetailsViewsRunnable parent;
	private final PositionDatabase database;

	GustoTryToggleListener(InitGustoDetailsViewsRunnable r, PositionDatabase positiondatabase) {
		parent = r;
		database = positiondatabase;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		if (flag) {
			// Each change opens the database, writes, then closes the helper again.
			database.open();
			database.setMade(parent.activity.id, 1);
			database.databaseHelper.close();
		} else {
			database.open();
			database.setMade(parent.activity.id, 0);
			database.databaseHelper.close();
		}
	}
}
