/*
 * On a click, puts Inicio's language id into the given intent and starts it with a fade
 * transition. Inicio then clears its backgrounds and finishes, so one class serves any target
 * intent.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class InicioIntentClickListener implements View.OnClickListener {
    private final Intent intent;
    final Inicio inicio;

    InicioIntentClickListener(Inicio inicio, Intent intent) {
        this.inicio = inicio;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        this.intent.putExtra("language_id", this.inicio.languageId);
        this.inicio.startActivity(this.intent);
        this.inicio.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        this.inicio.clearBackgrounds();
        this.inicio.finish();
    }
}
