/*
 * Stores the random detail screen's tried toggle. Each change opens the database, writes the made
 * flag for the activity's randomId, then closes the helper.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Saves the tried toggle for the shown randomId through setMade, as 1 when checked and 0
 * otherwise.
 */
final class DetallesRandomTryListener implements CompoundButton.OnCheckedChangeListener {
    DetallesRandomTryListener(DetallesRandomButtonsSetup buttonsSetup, PositionDatabase database){
        this.setup = buttonsSetup;
        this.database = database;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isOn) {
        if(isOn){
            this.database.open();
            // randomId is read at change time, so the write targets the position currently on
            // screen.
            this.database.setMade(this.setup.activity.randomId, 1);
            // Closing after each write means every toggle runs its own open and close pair.
            this.database.databaseHelper.close();
        }else{
            this.database.open();
            this.database.setMade(this.setup.activity.randomId, 0);
            this.database.databaseHelper.close();
        }
    }
    final DetallesRandomButtonsSetup setup;
    private final PositionDatabase database;
}
