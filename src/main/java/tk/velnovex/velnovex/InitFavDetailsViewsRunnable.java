/*
 * Populates the DetallesListaFav detail screen. Title and body get their text, fonts and the
 * shared fadeIn500Anim. The dice, share, favorite and try controls are found, styled and faded in,
 * and the dice background frame animation is started. Both toggles are set from the activity's fav
 * and made values before any listener is attached. Clicks are then wired to
 * LaunchFavActivityClickListener, FavoriteToggleListener, TryToggleListener and
 * FavShareClickListener, each handed this runnable so it can reach the activity, and found views
 * are stored back into activity fields.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;
import tk.velnovex.velnovex.data.PositionDatabase;

 final class InitFavDetailsViewsRunnable
    implements Runnable
{

    /**
     * Keeps the activity, the intent later started by the dice button, and the database passed to
     * both toggle listeners.
     */
    InitFavDetailsViewsRunnable(DetallesListaFav detallesListaFav, Intent intent1, PositionDatabase positiondatabase)
    {
        activity = detallesListaFav;
        intent = intent1;
        database = positiondatabase;
    }

    @Override
    public final void run()
    {
        activity.titleView.setText(activity.titulo);
        activity.titleView.setTypeface(activity.fontBold);
        activity.titleView.startAnimation(activity.fadeIn500Anim);
        activity.bodyView.setText(activity.texto);
        activity.bodyView.setTypeface(activity.regularFont);
        activity.bodyView.startAnimation(activity.fadeIn500Anim);
        activity.randomButton = (ImageButton)activity.findViewById(R.id.detalle_btnRandom);
        activity.randomButton.setBackgroundResource(R.anim.detalles_dados_animacion);
        // The background set from detalles_dados_animacion is read back as an AnimationDrawable so
        // that its frames can be started below.
        activity.backgroundAnimation = (AnimationDrawable)activity.randomButton.getBackground();
        activity.randomButton.startAnimation(activity.fadeIn500Anim);
        activity.backgroundAnimation.start();
        activity.randomView.setText(R.string.detalleRand);
        activity.randomView.setTypeface(activity.regularFont);
        activity.randomView.startAnimation(activity.fadeIn500Anim);
        activity.shareButton = (ImageButton)activity.findViewById(R.id.detalle_btnShare);
        activity.shareButton.setBackgroundResource(R.drawable.detalle_share);
        activity.shareButton.startAnimation(activity.fadeIn500Anim);
        activity.favoriteToggle = (ToggleButton)activity.findViewById(R.id.detalle_btnFavorite);
        activity.favoriteToggle.setBackgroundResource(R.drawable.check_fav);
        activity.favoriteToggle.setVisibility(View.VISIBLE);
        activity.favoriteToggle.startAnimation(activity.fadeIn500Anim);
        activity.favoriteView.setText(R.string.detalleFav);
        activity.favoriteView.setTypeface(activity.regularFont);
        activity.favoriteView.startAnimation(activity.fadeIn500Anim);
        // A zero fav shows the favorite as unchecked; any other value shows it checked.
        if(activity.fav == 0)
        {
            activity.favoriteToggle.setChecked(false);
        } else
        {
            activity.favoriteToggle.setChecked(true);
        }
        activity.tryToggle = (ToggleButton)activity.findViewById(R.id.detalle_btnTry);
        activity.tryToggle.setBackgroundResource(R.drawable.check_try);
        activity.tryToggle.setVisibility(View.VISIBLE);
        activity.tryToggle.startAnimation(activity.fadeIn500Anim);
        activity.probabilityView.setText(R.string.detalleTry);
        activity.probabilityView.setTypeface(activity.regularFont);
        activity.probabilityView.startAnimation(activity.fadeIn500Anim);
        // Same rule for the try toggle, driven by made.
        if(activity.made == 0)
        {
            activity.tryToggle.setChecked(false);
        } else
        {
            activity.tryToggle.setChecked(true);
        }
        // Listeners are attached only after the setChecked calls above, so restoring the saved
        // state is not passed to these new listeners.
        activity.randomButton.setOnClickListener(new LaunchFavActivityClickListener(this, intent));
        activity.favoriteToggle.setOnCheckedChangeListener(new FavoriteToggleListener(this, database));
        activity.tryToggle.setOnCheckedChangeListener(new TryToggleListener(this, database));
        activity.shareButton.setOnClickListener(new FavShareClickListener(this));
    }

    /**
     * Reused by every click of the dice button; LaunchFavActivityClickListener puts language_id
     * into it each time.
     */
    private final Intent intent;
    private final PositionDatabase database;
    final DetallesListaFav activity;
}
