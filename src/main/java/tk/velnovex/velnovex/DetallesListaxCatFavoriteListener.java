/*
 * Stores the category detail screen's favorite toggle. Each change opens the database, writes the
 * flag for the activity's current itemId, then closes the helper.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Saves the favorite toggle for the shown itemId, as 1 when checked and 0 otherwise.
 */
final class DetallesListaxCatFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    DetallesListaxCatFavoriteListener(DetallesListaxCatButtonsSetup buttonsSetup, PositionDatabase database){
        this.setup = buttonsSetup;
        this.database = database;
    }

    public final void onCheckedChanged(CompoundButton v, boolean isOn) {
        if(isOn) {
            this.database.open();
            // itemId is read at the moment of the change through the setup object, so the write
            // always targets the item shown when the user taps.
            this.database.setFavorite(this.setup.activity.itemId, 1);
            // The helper is closed after every write, so each toggle runs its own open and close
            // pair.
            this.database.databaseHelper.close();
        }else{
            this.database.open();
            this.database.setFavorite(this.setup.activity.itemId, 0);
            this.database.databaseHelper.close();
        }
    }
    final DetallesListaxCatButtonsSetup setup;
    private final PositionDatabase database;
}
