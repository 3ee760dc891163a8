/*
 * Stores the random detail screen's favorite toggle. Each change opens the database, writes the
 * flag for the activity's randomId, then closes the helper.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Saves the favorite toggle for the shown randomId, as 1 when checked and 0 otherwise.
 */
final class DetallesRandomFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    DetallesRandomFavoriteListener(DetallesRandomButtonsSetup buttonsSetup, PositionDatabase database){
        this.setup = buttonsSetup;
        this.database = database;
    }

    public final void onCheckedChanged(CompoundButton v, boolean isOn) {
        if(isOn){
            this.database.open();
            // randomId is read when the change happens, so the flag always goes to the position
            // currently shown.
            this.database.setFavorite(this.setup.activity.randomId, 1);
            // The helper is closed after each write, so every toggle runs its own open and close
            // pair.
            this.database.databaseHelper.close();
        }else{
            this.database.open();
            this.database.setFavorite(this.setup.activity.randomId, 0);
            this.database.databaseHelper.close();
        }
    }
    final DetallesRandomButtonsSetup setup;
    private final PositionDatabase database;
}
