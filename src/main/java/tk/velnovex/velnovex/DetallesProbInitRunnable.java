/*
 * Builds the detail screen from fields the activity set earlier, then attaches one listener to
 * each control. Each text and control is given its content, a typeface where it shows text, and
 * the shared fade-in animation, in a fixed top-down order. The checked states of both toggles are
 * applied from the stored flags before any listener exists. Every listener keeps this runnable and
 * uses it to reach the activity, its itemId and its views. The two toggle listeners receive the
 * same database object.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;
import tk.velnovex.velnovex.data.PositionDatabase;

/**
 * Fills the detail screen's text, buttons and toggles, then wires their listeners. It reads name,
 * description, fonts, animations, favoriteFlag and madeFlag, which the activity must set
 * beforehand.
 */
final class DetallesProbInitRunnable implements Runnable
{
  final DetallesListaProb activity;
  private final Intent intent;
  private final PositionDatabase database;

  DetallesProbInitRunnable(final DetallesListaProb activity, final Intent intent, final PositionDatabase database)
  {
    this.activity = activity;
    this.intent = intent;
    this.database = database;
  }

  @Override
  public final void run()
  {
    this.activity.titleText.setText(this.activity.name);
    this.activity.titleText.setTypeface(this.activity.boldTypeface);
    this.activity.titleText.startAnimation(this.activity.fadeIn500Anim);

    this.activity.bodyText.setText(this.activity.description);
    this.activity.bodyText.setTypeface(this.activity.lightTypeface);
    this.activity.bodyText.startAnimation(this.activity.fadeIn500Anim);

    this.activity.randomButton = (ImageButton) this.activity.findViewById(R.id.detalle_btnRandom);
    this.activity.randomButton.setBackgroundResource(R.anim.detalles_dados_animacion);
    // getBackground hands back the drawable set just above, so the animation resource must be
    // applied first for the AnimationDrawable cast to hold.
    this.activity.backgroundAnimation = (AnimationDrawable) this.activity.randomButton.getBackground();
    this.activity.randomButton.startAnimation(this.activity.fadeIn500Anim);
    // Calling start on the AnimationDrawable is what plays its frames; the view animation above
    // only fades the button in.
    this.activity.backgroundAnimation.start();
    this.activity.randomText.setText(R.string.detalleRand);
    this.activity.randomText.setTypeface(this.activity.lightTypeface);
    this.activity.randomText.startAnimation(this.activity.fadeIn500Anim);

    this.activity.shareButton = (ImageButton) this.activity.findViewById(R.id.detalle_btnShare);
    this.activity.shareButton.setBackgroundResource(R.drawable.detalle_share);
    this.activity.shareButton.startAnimation(this.activity.fadeIn500Anim);

    this.activity.favoriteToggle = (ToggleButton) this.activity.findViewById(R.id.detalle_btnFavorite);
    this.activity.favoriteToggle.setBackgroundResource(R.drawable.check_fav);
    this.activity.favoriteToggle.setVisibility(View.VISIBLE);
    this.activity.favoriteToggle.startAnimation(this.activity.fadeIn500Anim);
    this.activity.favoriteText.setText(R.string.detalleFav);
    this.activity.favoriteText.setTypeface(this.activity.lightTypeface);
    this.activity.favoriteText.startAnimation(this.activity.fadeIn500Anim);

    // A zero favoriteFlag leaves the favorite toggle unchecked; any other value, negatives
    // included, checks it.
    if (this.activity.favoriteFlag == 0)
      this.activity.favoriteToggle.setChecked(false);
    else
      this.activity.favoriteToggle.setChecked(true);

    this.activity.toggleButton = (ToggleButton) this.activity.findViewById(R.id.detalle_btnTry);
    this.activity.toggleButton.setBackgroundResource(R.drawable.check_try);
    this.activity.toggleButton.setVisibility(View.VISIBLE);
    this.activity.toggleButton.startAnimation(this.activity.fadeIn500Anim);
    this.activity.probabilityText.setText(R.string.detalleTry);
    this.activity.probabilityText.setTypeface(this.activity.lightTypeface);
    this.activity.probabilityText.startAnimation(this.activity.fadeIn500Anim);

    // Same rule for the try toggle, driven by madeFlag instead.
    if (this.activity.madeFlag == 0)
      this.activity.toggleButton.setChecked(false);
    else
      this.activity.toggleButton.setChecked(true);

    // Attaching listeners after the setChecked calls keeps the initial toggle states from being
    // written back to the database. The random listener relaunches the Intent the activity handed
    // in.
    this.activity.randomButton.setOnClickListener(new ProbRandomClickListener(this, this.intent));
    this.activity.favoriteToggle.setOnCheckedChangeListener(new ProbFavoriteListener(this, this.database));
    // ProbTryListener writes the made value for itemId and shares the database object with the
    // favorite listener.
    this.activity.toggleButton.setOnCheckedChangeListener(new ProbTryListener(this, this.database));
    this.activity.shareButton.setOnClickListener(new ProbShareClickListener(this));
  }
}
