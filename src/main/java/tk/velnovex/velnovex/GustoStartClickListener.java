/*
 * Starts the intent's activity with the language id and the three values that the seek bars stored
 * in InicioGusto. InicioGusto then clears its button background and finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class GustoStartClickListener implements View.OnClickListener {
    private final Intent intent;
    final InicioGusto gusto;

    GustoStartClickListener(InicioGusto inicioGusto, Intent intent) {
        this.gusto = inicioGusto;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        this.intent.putExtra("language_id", this.gusto.languageId);
        this.intent.putExtra("intensity", this.gusto.valorIntensidad);
        this.intent.putExtra("difficulty", this.gusto.valorDificultad);
        this.intent.putExtra("strength", this.gusto.valorFuerza);
        // Unlike the list listeners, no transition override follows here, so the platform's
        // default activity animation applies.
        this.gusto.startActivity(this.intent);
        this.gusto.clearButtonBackground();
        this.gusto.finish();
    }
}
