/*
 * Handles the dice button on the category detail screen: it starts the supplied Intent with the
 * current language, fades across and finishes this screen.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class DetallesListaxCatRandomClick implements View.OnClickListener {
    DetallesListaxCatRandomClick(DetallesListaxCatButtonsSetup buttonsSetup, Intent intent){
        this.setup = buttonsSetup;
        this.intent = intent;
    }

    public final void onClick(View view) {
        // The same Intent object is reused on every click, so this extra is overwritten each time
        // with the language in use at click time.
        intent.putExtra("language_id", this.setup.activity.languageId);
        this.setup.activity.startActivity(intent);
        this.setup.activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        this.setup.activity.clearBackgrounds();
        this.setup.activity.finish();
    }
    final DetallesListaxCatButtonsSetup setup;
    private final Intent intent;
}
