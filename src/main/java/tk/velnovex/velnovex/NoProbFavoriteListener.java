/*
 * Persists the favorite toggle for the item whose id the activity holds: checked stores 1 and
 * unchecked stores 0.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

final class NoProbFavoriteListener implements CompoundButton.OnCheckedChangeListener
{
  final DetallesNoProbInitRunnable runnable;
  private final PositionDatabase database;

  NoProbFavoriteListener(final DetallesNoProbInitRunnable runnable, final PositionDatabase database)
  {
    this.runnable = runnable;
    this.database = database;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
  {
    if (isChecked)
    {
      // Each change opens the database and closes its helper right after the write, so no
      // connection outlives a single tap.
      this.database.open();
      this.database.setFavorite(this.runnable.activity.id, 1);
      this.database.databaseHelper.close();
    }
    else
    {
      this.database.open();
      this.database.setFavorite(this.runnable.activity.id, 0);
      this.database.databaseHelper.close();
    }
  }
}
