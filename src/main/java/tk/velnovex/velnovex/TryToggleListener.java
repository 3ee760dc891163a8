/*
 * Writes the try toggle of the DetallesListaFav screen to PositionDatabase: a check stores 1 and a
 * clear stores 0 as the made value for the activity's id.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

 final class TryToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    TryToggleListener(InitFavDetailsViewsRunnable r, PositionDatabase positiondatabase)
    {
        parent = r;
        database = positiondatabase;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
        {
            // The id is read at each change, and every write opens the database first and closes
            // its helper afterwards.
            database.open();
            database.setMade(parent.activity.id, 1);
            database.databaseHelper.close();
        } else
        {
            database.open();
            database.setMade(parent.activity.id, 0);
            database.databaseHelper.close();
        }
    }

    private final PositionDatabase database;
    final InitFavDetailsViewsRunnable parent;
}
