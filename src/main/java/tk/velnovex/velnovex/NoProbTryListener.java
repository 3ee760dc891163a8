/*
 * Stores the try toggle's state as the made value for the activity's id, 1 when checked and 0
 * otherwise.
 */
package tk.velnovex.velnovex;

import android.widget.CompoundButton;
import tk.velnovex.velnovex.data.PositionDatabase;

final class NoProbTryListener implements CompoundButton.OnCheckedChangeListener
{
  final DetallesNoProbInitRunnable runnable;
  private final PositionDatabase database;

  NoProbTryListener(final DetallesNoProbInitRunnable runnable, final PositionDatabase database)
  {
    this.runnable = runnable;
    this.database = database;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
  {
    if (isChecked)
    {
      // The database is opened for each change and its helper closed right after the write, so
      // every tap reopens it.
      this.database.open();
      this.database.setMade(this.runnable.activity.id, 1);
      this.database.databaseHelper.close();
    }
    else
    {
      this.database.open();
      this.database.setMade(this.runnable.activity.id, 0);
      this.database.databaseHelper.close();
    }
  }
}
