package tk.velnovex.velnovex;

import android.view.View;

/**
 * Runs 400 ms after the settings toggle opens, bringing in the language radio options and, on
 * high-density screens, removing the action buttons.
 */
final class SettingsRevealRunnable implements Runnable
{
	final SettingsToggleListener listener;

	SettingsRevealRunnable(final SettingsToggleListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		// Hide the action buttons first so the radio options have room
		if (this.listener.settings.isHighDensity)
		{
			this.listener.settings.defaultButton.startAnimation(this.listener.settings.radioOutAnim);
			this.listener.settings.shadowDefault.startAnimation(this.listener.settings.radioOutAnim);
			this.listener.settings.shareButton.startAnimation(this.listener.settings.radioOutAnim);
			this.listener.settings.shadowShare.startAnimation(this.listener.settings.radioOutAnim);
			this.listener.settings.mailButton.startAnimation(this.listener.settings.radioOutAnim);
			this.listener.settings.shadowMail.startAnimation(this.listener.settings.radioOutAnim);

			this.listener.settings.defaultButton.setVisibility(View.GONE);
			this.listener.settings.shadowDefault.setVisibility(View.GONE);
			this.listener.settings.shareButton.setVisibility(View.GONE);
			this.listener.settings.shadowShare.setVisibility(View.GONE);
			this.listener.settings.mailButton.setVisibility(View.GONE);
			this.listener.settings.shadowMail.setVisibility(View.GONE);

			// isExpanded is set only on high-density screens. Elsewhere the action buttons stay
			// visible and the flag is left as it was.
			this.listener.settings.isExpanded = true;
		}
		// All eight radio options are shown on every reveal, whatever the density. Each is made
		// visible before its in animation starts.
		this.listener.settings.englishRadio.setVisibility(View.VISIBLE);
		this.listener.settings.englishRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.germanRadio.setVisibility(View.VISIBLE);
		this.listener.settings.germanRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.spanishRadio.setVisibility(View.VISIBLE);
		this.listener.settings.spanishRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.frenchRadio.setVisibility(View.VISIBLE);
		this.listener.settings.frenchRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.italianRadio.setVisibility(View.VISIBLE);
		this.listener.settings.italianRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.portugueseRadio.setVisibility(View.VISIBLE);
		this.listener.settings.portugueseRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.chineseRadio.setVisibility(View.VISIBLE);
		this.listener.settings.chineseRadio.startAnimation(this.listener.settings.radioInAnim);
		this.listener.settings.russianRadio.setVisibility(View.VISIBLE);
		this.listener.settings.russianRadio.startAnimation(this.listener.settings.radioInAnim);
	}

}
