/*
 * Reacts to a click by giving the watermark view its drawable and a fade-in animation, then
 * posting FavShareImageRunnable 500 ms later on a new Handler. The runnable reaches the activity
 * through this listener's parent.
 */
package tk.velnovex.velnovex;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

 /**
  * Shows the watermark, then shares a snapshot of the detail screen.
  */
 final class FavShareClickListener
    implements android.view.View.OnClickListener
{

    FavShareClickListener(InitFavDetailsViewsRunnable r)
    {
        parent = r;
    }

    @Override
    public final void onClick(View view)
    {
        // The watermark is shown first and the capture runs 500 ms later, so it appears in the
        // shared image.
        ImageView watermarkImageView = (ImageView) parent.activity.findViewById(R.id.detalle_marcadeagua);
        watermarkImageView.setBackgroundResource(R.drawable.detalle_marca_agua);
        watermarkImageView.startAnimation(parent.activity.fadeIn500Anim);
        (new Handler()).postDelayed(new FavShareImageRunnable(this), 500L);
    }

    /**
     * Gives access to the activity whose views and animation are used here; FavShareImageRunnable
     * also reads it.
     */
    final InitFavDetailsViewsRunnable parent;
}
