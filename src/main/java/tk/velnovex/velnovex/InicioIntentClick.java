/*
 * Navigates away from the start screen. It adds the current languageId to the supplied Intent,
 * starts it with a fade transition, clears the screen's backgrounds and finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class InicioIntentClick implements View.OnClickListener {
    InicioIntentClick(Inicio inicio, Intent intent){
        this.activity = inicio;
        this.intent = intent;
    }

    public final void onClick(View view){
        intent.putExtra("language_id", activity.languageId);
        activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity directly for the fade to apply to
        // this screen change.
        activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        activity.clearBackgrounds();
        activity.finish();
    }
    final Inicio activity;
    private final Intent intent;
}
