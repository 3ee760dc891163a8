/*
 * Flips the settings activity's dialogOpen flag on every click, then 400 ms later runs
 * SettingsRevealRunnable when opening or BaseActivityUpdateRunnable when closing. The flag changes
 * at once, before either delayed runnable runs.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;

final class SettingsToggleListener implements View.OnClickListener
{
	final Ajustes settings;

	SettingsToggleListener(final Ajustes activity)
	{
		this.settings = activity;
	}

	@Override
	public final void onClick(final View view)
	{
		if (!this.settings.dialogOpen)
		{
			this.settings.dialogOpen = true;

			new Handler().postDelayed(new SettingsRevealRunnable(this), 400);
		}
		else
		{
			this.settings.dialogOpen = false;

			new Handler().postDelayed(new BaseActivityUpdateRunnable(this), 400);
		}
	}
}
