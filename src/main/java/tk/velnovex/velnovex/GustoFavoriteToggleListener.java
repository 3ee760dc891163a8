/*
 * Keeps the favorite value stored in PositionDatabase in step with the DetallesListaGusto favorite
 * toggle, using the id the activity holds when the change happens.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Writes the favorite flag for id, 1 when checked and 0 when cleared.
 */
final class GustoFavoriteToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Gives access to the activity whose id is written.
     */
    final InitGustoDetailsViewsRunnable parent;
	private final PositionDatabase database;

	GustoFavoriteToggleListener(InitGustoDetailsViewsRunnable r, PositionDatabase positiondatabase) {
		parent = r;
		database = positiondatabase;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		if (flag) {
			// Each change runs its own open, write and helper close.
			database.open();
			database.setFavorite(parent.activity.id, 1);
			database.databaseHelper.close();
		} else {
			database.open();
			database.setFavorite(parent.activity.id, 0);
			database.databaseHelper.close();
		}
	}
}
