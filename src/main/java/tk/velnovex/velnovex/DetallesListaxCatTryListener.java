/*
 * Stores the category detail screen's tried toggle. Each change opens the database, writes the
 * made flag for the activity's current itemId, then closes the helper.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Saves the tried toggle for the shown itemId through setMade, as 1 when checked and 0
 * otherwise.
 */
final class DetallesListaxCatTryListener implements CompoundButton.OnCheckedChangeListener {
    DetallesListaxCatTryListener(DetallesListaxCatButtonsSetup buttonsSetup, PositionDatabase database){
        this.setup = buttonsSetup;
        this.database = database;
    }

    public final void onCheckedChanged(CompoundButton v, boolean isOn) {
        if(isOn) {
            this.database.open();
            // itemId is read when the change happens, so the value always goes to the item
            // currently on screen.
            this.database.setMade(this.setup.activity.itemId, 1);
            // Closing after each write means every toggle runs its own open and close pair.
            this.database.databaseHelper.close();
        }else{
            this.database.open();
            this.database.setMade(this.setup.activity.itemId, 0);
            this.database.databaseHelper.close();
        }
    }
    final DetallesListaxCatButtonsSetup setup;
    private final PositionDatabase database;
}
