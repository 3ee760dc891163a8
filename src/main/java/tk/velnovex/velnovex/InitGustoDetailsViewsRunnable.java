/*
 * Populates the DetallesListaGusto detail screen. titleText and desc get their text, lbold or
 * llight fonts and the shared fadeIn500Animation. The dice, share, favorite and try controls are
 * then found, styled and faded in, and the dice background frames are started. The toggles take
 * their checked state from favoriteFlag and madeFlag before any listener exists. Clicks then go to
 * LaunchGustoActivityClickListener, GustoFavoriteToggleListener, GustoTryToggleListener and
 * GustoShareClickListener, which reach the activity through this runnable's activity field.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;
import tk.velnovex.velnovex.data.PositionDatabase;

final class InitGustoDetailsViewsRunnable implements Runnable {
	/**
	 * Exposed to the listeners, which read its id, languageId, animations and views.
	 */
	final DetallesListaGusto activity;
	private final Intent intent;
	private final PositionDatabase database;

	/**
	 * The intent and database are only passed on, to the dice button listener and to both toggle
	 * listeners.
	 */
	InitGustoDetailsViewsRunnable(DetallesListaGusto detallesListaGusto,
			Intent intent, PositionDatabase positiondatabase) {
		activity = detallesListaGusto;
		this.intent = intent;
		database = positiondatabase;
	}

	@Override
	public final void run() {
		activity.titleText.setText(activity.title);
		activity.titleText.setTypeface(activity.lbold);
		activity.titleText.startAnimation(activity.fadeIn500Animation);
		activity.desc.setText(activity.text);
		activity.desc.setTypeface(activity.llight);
		activity.desc.startAnimation(activity.fadeIn500Animation);
		activity.randomButton = (ImageButton) activity
				.findViewById(R.id.detalle_btnRandom);
		activity.randomButton
				.setBackgroundResource(R.anim.detalles_dados_animacion);
		// Reads back the background just set from detalles_dados_animacion as an
		// AnimationDrawable, so that start can run its frames.
		activity.animationDrawable = (AnimationDrawable) activity.randomButton
				.getBackground();
		activity.randomButton.startAnimation(activity.fadeIn500Animation);
		activity.animationDrawable.start();
		activity.randomText.setText(R.string.detalleRand);
		activity.randomText.setTypeface(activity.llight);
		activity.randomText.startAnimation(activity.fadeIn500Animation);
		activity.shareButton = (ImageButton) activity
				.findViewById(R.id.detalle_btnShare);
		activity.shareButton.setBackgroundResource(R.drawable.detalle_share);
		activity.shareButton.startAnimation(activity.fadeIn500Animation);
		activity.favoriteToggle = (ToggleButton) activity
				.findViewById(R.id.detalle_btnFavorite);
		activity.favoriteToggle.setBackgroundResource(R.drawable.check_fav);
		activity.favoriteToggle.setVisibility(View.VISIBLE);
		activity.favoriteToggle.startAnimation(activity.fadeIn500Animation);
		activity.favtext.setText(R.string.detalleFav);
		activity.favtext.setTypeface(activity.llight);
		activity.favtext.startAnimation(activity.fadeIn500Animation);
		// Zero favoriteFlag leaves the favorite toggle unchecked; any other value checks it.
		if (activity.favoriteFlag == 0)
			activity.favoriteToggle.setChecked(false);
		else
			activity.favoriteToggle.setChecked(true);
		activity.tryToggle = (ToggleButton) activity
				.findViewById(R.id.detalle_btnTry);
		activity.tryToggle.setBackgroundResource(R.drawable.check_try);
		activity.tryToggle.setVisibility(View.VISIBLE);
		activity.tryToggle.startAnimation(activity.fadeIn500Animation);
		activity.probText.setText(R.string.detalleTry);
		activity.probText.setTypeface(activity.llight);
		activity.probText.startAnimation(activity.fadeIn500Animation);
		// Zero madeFlag leaves the try toggle unchecked; any other value checks it.
		if (activity.madeFlag == 0)
			activity.tryToggle.setChecked(false);
		else
			activity.tryToggle.setChecked(true);
		// Wiring comes after the setChecked calls, so setting the initial state does not reach
		// these listeners or write to PositionDatabase.
		activity.randomButton.setOnClickListener(new LaunchGustoActivityClickListener(
				this, intent));
		activity.favoriteToggle
				.setOnCheckedChangeListener(new GustoFavoriteToggleListener(
						this, database));
		activity.tryToggle.setOnCheckedChangeListener(new GustoTryToggleListener(
				this, database));
		activity.shareButton.setOnClickListener(new GustoShareClickListener(this));
	}
}
