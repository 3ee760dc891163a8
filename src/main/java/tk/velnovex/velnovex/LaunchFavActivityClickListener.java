/*
 * Starts the stored intent from the dice button with the activity's idIdioma as language_id, plays
 * a fade transition, clears background callbacks and finishes DetallesListaFav.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

 final class LaunchFavActivityClickListener
    implements android.view.View.OnClickListener
{

    LaunchFavActivityClickListener(InitFavDetailsViewsRunnable r, Intent intent1)
    {
        parent = r;
        intent = intent1;
    }

    @Override
    public final void onClick(View view)
    {
        // The same Intent is reused on each click, so this overwrites any earlier language_id.
        intent.putExtra("language_id", parent.activity.idIdioma);
        parent.activity.startActivity(intent);
        parent.activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        parent.activity.clearBackgroundCallbacks();
        parent.activity.finish();
    }

    private final Intent intent;
    final InitFavDetailsViewsRunnable parent;
}
