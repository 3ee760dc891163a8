/*
 * Start-menu click handler that adds the current languageId to its Intent, starts the screen with
 * a fade, clears the backgrounds and finishes the start screen.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class InicioNavigationClickD implements View.OnClickListener {
    InicioNavigationClickD(Inicio inicio, Intent intent){
        this.activity = inicio;
        this.intent = intent;
    }

    public final void onClick(View view) {
        intent.putExtra("language_id", activity.languageId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        // Backgrounds are cleared after the new screen has been requested and before this activity
        // finishes.
        activity.clearBackgrounds();
        activity.finish();
    }
    final Inicio activity;
    private final Intent intent;
}
