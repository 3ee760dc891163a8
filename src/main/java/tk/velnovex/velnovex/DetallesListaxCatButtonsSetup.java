/*
 * Fills the category detail screen's title, subtitle, labels and four buttons from values already
 * held by the activity, then attaches a handler to each button. Before run, the activity must hold
 * positionName, positionDescription, favoriteFlag, madeFlag, both typefaces and itemAnim. Each
 * button it finds is stored back into the activity's fields, and the handlers later reach the
 * activity through this object's activity field. The Intent and the database are passed unchanged
 * to the random-click handler and the two toggle listeners.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;
import tk.velnovex.velnovex.data.PositionDatabase;

final class DetallesListaxCatButtonsSetup implements Runnable {
    DetallesListaxCatButtonsSetup(DetallesListaxCat listaCat, Intent intent, PositionDatabase database){
        activity = listaCat;
        this.intent = intent;
        this.database = database;
    }

    public final void run() {
        activity.titleView.setText(activity.positionName);
        activity.titleView.setTypeface(activity.titleTypeface);
        activity.titleView.startAnimation(activity.itemAnim);
        activity.subtitleView.setText(activity.positionDescription);
        activity.subtitleView.setTypeface(activity.subtitleTypeface);
        activity.subtitleView.startAnimation(activity.itemAnim);
        // The buttons are looked up here rather than earlier, so the activity's button fields are
        // only valid after this run.
        activity.randomButton = (ImageButton)activity.findViewById(R.id.detalle_btnRandom);
        activity.randomButton.setBackgroundResource(R.anim.detalles_dados_animacion);
        // The cast expects the animation resource set on the line above to inflate to an
        // AnimationDrawable; any other kind of drawable would throw ClassCastException.
        activity.randomAnim = (AnimationDrawable)activity.randomButton.getBackground();
        activity.randomButton.startAnimation(activity.itemAnim);
        // The frame animation starts only after the drawable is kept in randomAnim, so the
        // activity still holds a reference to the running drawable.
        activity.randomAnim.start();
        activity.randomLabel.setText(R.string.detalleRand);
        activity.randomLabel.setTypeface(activity.subtitleTypeface);
        activity.randomLabel.startAnimation(activity.itemAnim);
        activity.shareButton = (ImageButton)activity.findViewById(R.id.detalle_btnShare);
        activity.shareButton.setBackgroundResource(R.drawable.detalle_share);
        activity.shareButton.startAnimation(activity.itemAnim);
        activity.favoriteButton = (ToggleButton)activity.findViewById(R.id.detalle_btnFavorite);
        activity.favoriteButton.setBackgroundResource(R.drawable.check_fav);
        activity.favoriteButton.setVisibility(View.VISIBLE);
        activity.favoriteButton.startAnimation(activity.itemAnim);
        activity.favoriteLabel.setText(R.string.detalleFav);
        activity.favoriteLabel.setTypeface(activity.subtitleTypeface);
        activity.favoriteLabel.startAnimation(activity.itemAnim);
        // Any nonzero favoriteFlag counts as checked. Only 0 leaves the toggle off.
        if(this.activity.favoriteFlag == 0){
            activity.favoriteButton.setChecked(false);
        }else{
            activity.favoriteButton.setChecked(true);
        }
        activity.tryButton = (ToggleButton)activity.findViewById(R.id.detalle_btnTry);
        activity.tryButton.setBackgroundResource(R.drawable.check_try);
        activity.tryButton.setVisibility(View.VISIBLE);
        activity.tryButton.startAnimation(activity.itemAnim);
        activity.tryLabel.setText(R.string.detalleTry);
        activity.tryLabel.setTypeface(activity.subtitleTypeface);
        activity.tryLabel.startAnimation(activity.itemAnim);
        // Any nonzero madeFlag counts as checked. Only 0 leaves the toggle off.
        if(this.activity.madeFlag == 0){
            activity.tryButton.setChecked(false);
        }else{
            activity.tryButton.setChecked(true);
        }
        // Listeners are attached only after both setChecked calls, so restoring the saved state
        // does not fire them or write the same flags back to the database.
        this.activity.randomButton.setOnClickListener(new DetallesListaxCatRandomClick(this, intent));
        this.activity.favoriteButton.setOnCheckedChangeListener(new DetallesListaxCatFavoriteListener(this, database));
        this.activity.tryButton.setOnCheckedChangeListener(new DetallesListaxCatTryListener(this, database));
        this.activity.shareButton.setOnClickListener(new DetallesListaxCatShareClick(this));
    }
    /**
     * The listeners built in run read the activity's itemId and views through this field.
     */
    final DetallesListaxCat activity;
    /**
     * This is the next screen's Intent; the random-click handler adds the language extra to it and
     * starts it.
     */
    private final Intent intent;
    private final PositionDatabase database;
}
