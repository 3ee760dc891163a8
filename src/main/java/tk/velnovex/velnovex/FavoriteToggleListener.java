/*
 * Writes the favorite toggle of the DetallesListaFav screen to PositionDatabase: a check stores 1
 * and a clear stores 0 as the favorite value for the activity's id.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

 final class FavoriteToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    FavoriteToggleListener(InitFavDetailsViewsRunnable r, PositionDatabase positiondatabase)
    {
        parent = r;
        database = positiondatabase;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
        {
            // The id is read at each change, and each write opens the database first and closes
            // its helper afterwards.
            database.open();
            database.setFavorite(parent.activity.id, 1);
            database.databaseHelper.close();
        } else
        {
            database.open();
            database.setFavorite(parent.activity.id, 0);
            database.databaseHelper.close();
        }
    }

    private final PositionDatabase database;
    final InitFavDetailsViewsRunnable parent;
}
