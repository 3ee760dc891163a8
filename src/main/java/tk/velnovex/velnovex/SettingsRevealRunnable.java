package tk.velnovex.velnovex;

import android.view.View;

/**
 * Runs 400 ms after the settings toggle opens, bringing in the language radio options and, on
 * low- and medium-density screens, removing the action buttons.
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
		if (this.listener.settings.esLDPI)
		{
			this.listener.settings.btnDefault.startAnimation(this.listener.settings.animRdbOut);
			this.listener.settings.sombraDefault.startAnimation(this.listener.settings.animRdbOut);
			this.listener.settings.btnShare.startAnimation(this.listener.settings.animRdbOut);
			this.listener.settings.sombraShare.startAnimation(this.listener.settings.animRdbOut);
			this.listener.settings.btnMail.startAnimation(this.listener.settings.animRdbOut);
			this.listener.settings.sombraMail.startAnimation(this.listener.settings.animRdbOut);

			this.listener.settings.btnDefault.setVisibility(View.GONE);
			this.listener.settings.sombraDefault.setVisibility(View.GONE);
			this.listener.settings.btnShare.setVisibility(View.GONE);
			this.listener.settings.sombraShare.setVisibility(View.GONE);
			this.listener.settings.btnMail.setVisibility(View.GONE);
			this.listener.settings.sombraMail.setVisibility(View.GONE);

			// mostrarOpciones is set only on low- and medium-density screens. Elsewhere the action buttons stay
			// visible and the flag is left as it was.
			this.listener.settings.mostrarOpciones = true;
		}
		// All eight radio options are shown on every reveal, whatever the density. Each is made
		// visible before its in animation starts.
		this.listener.settings.rdbEnglish.setVisibility(View.VISIBLE);
		this.listener.settings.rdbEnglish.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbAleman.setVisibility(View.VISIBLE);
		this.listener.settings.rdbAleman.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbEspañol.setVisibility(View.VISIBLE);
		this.listener.settings.rdbEspañol.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbFrances.setVisibility(View.VISIBLE);
		this.listener.settings.rdbFrances.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbItaliano.setVisibility(View.VISIBLE);
		this.listener.settings.rdbItaliano.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbPortugues.setVisibility(View.VISIBLE);
		this.listener.settings.rdbPortugues.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbChino.setVisibility(View.VISIBLE);
		this.listener.settings.rdbChino.startAnimation(this.listener.settings.animRdbIn);
		this.listener.settings.rdbRuso.setVisibility(View.VISIBLE);
		this.listener.settings.rdbRuso.startAnimation(this.listener.settings.animRdbIn);
	}

}
