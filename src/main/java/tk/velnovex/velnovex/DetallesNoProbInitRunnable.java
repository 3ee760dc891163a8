/*
 * Fills the detail screen in one pass from state the activity already holds, then hands control to
 * four listeners. Each widget gets its content, the matching typeface and the shared fade-in
 * animation. The checked states come from the stored flags before any listener is attached. Each
 * listener keeps this runnable and reaches the activity, its id and its views through it. The two
 * toggle listeners share one database object.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Fills the detail screen's text, buttons and toggles, then wires their listeners. It reads title,
 * text, fonts, animations, favoriteFlag and madeFlag, which the activity must set beforehand.
 */
final class DetallesNoProbInitRunnable implements Runnable
{
	final DetallesListaNoProb activity;
	private final Intent intent;
	private final PositionDatabase database;

	DetallesNoProbInitRunnable(final DetallesListaNoProb activity, final Intent intent, final PositionDatabase database)
	{
		this.activity = activity;
		this.intent = intent;
		this.database = database;
	}

	@Override
	public final void run()
	{
		this.activity.titledetalles.setText(this.activity.title);
		this.activity.titledetalles.setTypeface(this.activity.lbold);
		this.activity.titledetalles.startAnimation(this.activity.fadeIn500Animation);

		this.activity.tdetalles.setText(this.activity.text);
		this.activity.tdetalles.setTypeface(this.activity.llight);
		this.activity.tdetalles.startAnimation(this.activity.fadeIn500Animation);

		this.activity.randomButton = (ImageButton) activity.findViewById(R.id.detalle_btnRandom);
		this.activity.randomButton.setBackgroundResource(R.anim.detalles_dados_animacion);
		// getBackground returns the drawable set on the line above, so the animation resource must
		// be applied first or the AnimationDrawable cast fails.
		this.activity.animationDrawable = (AnimationDrawable) activity.randomButton.getBackground();
		this.activity.randomButton.startAnimation(this.activity.fadeIn500Animation);
		// The frames only play once start is called on the drawable; setting the background alone
		// does not animate it.
		this.activity.animationDrawable.start();
		this.activity.trandom.setText(R.string.detalleRand);
		this.activity.trandom.setTypeface(this.activity.llight);
		this.activity.trandom.startAnimation(this.activity.fadeIn500Animation);

		this.activity.shareButton = (ImageButton) activity.findViewById(R.id.detalle_btnShare);
		this.activity.shareButton.setBackgroundResource(R.drawable.detalle_share);
		this.activity.shareButton.startAnimation(this.activity.fadeIn500Animation);

		this.activity.favoriteToggle = (ToggleButton) activity.findViewById(R.id.detalle_btnFavorite);
		this.activity.favoriteToggle.setBackgroundResource(R.drawable.check_fav);
		this.activity.favoriteToggle.setVisibility(View.VISIBLE);
		this.activity.favoriteToggle.startAnimation(this.activity.fadeIn500Animation);
		this.activity.tfav.setText(R.string.detalleFav);
		this.activity.tfav.setTypeface(this.activity.llight);
		this.activity.tfav.startAnimation(this.activity.fadeIn500Animation);

		// A zero favoriteFlag leaves the favorite toggle unchecked; any other value, negatives
		// included, checks it.
		if (this.activity.favoriteFlag == 0)
			this.activity.favoriteToggle.setChecked(false);
		else
			this.activity.favoriteToggle.setChecked(true);

		this.activity.tryToggle = (ToggleButton) activity.findViewById(R.id.detalle_btnTry);
		this.activity.tryToggle.setBackgroundResource(R.drawable.check_try);
		this.activity.tryToggle.setVisibility(View.VISIBLE);
		this.activity.tryToggle.startAnimation(this.activity.fadeIn500Animation);
		this.activity.tprob.setText(R.string.detalleTry);
		this.activity.tprob.setTypeface(this.activity.llight);
		this.activity.tprob.startAnimation(this.activity.fadeIn500Animation);

		// Same rule for the try toggle, driven by madeFlag instead.
		if (this.activity.madeFlag == 0)
			this.activity.tryToggle.setChecked(false);
		else
			this.activity.tryToggle.setChecked(true);

		// Listeners are attached only after the setChecked calls above, so the initial states
		// cause no database writes. The random listener reuses the Intent the activity passed in.
		this.activity.randomButton.setOnClickListener(new NoProbRandomClickListener(this, this.intent));
		// Both toggle listeners get the same PositionDatabase and open and close it on each
		// change.
		this.activity.favoriteToggle.setOnCheckedChangeListener(new NoProbFavoriteListener(this, this.database));
		this.activity.tryToggle.setOnCheckedChangeListener(new NoProbTryListener(this, this.database));
		this.activity.shareButton.setOnClickListener(new NoProbShareClickListener(this));
	}

}
