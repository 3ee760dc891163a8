/*
 * Handles the dice button on the random detail screen: it starts the supplied Intent with the
 * current language, fades across and finishes this screen.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class DetallesRandomClick implements View.OnClickListener {
    DetallesRandomClick(DetallesRandomButtonsSetup buttonsSetup, Intent intent){
        this.setup = buttonsSetup;
        this.intent = intent;
    }

    public final void onClick(View view) {
        // The Intent is shared across clicks, so this extra is overwritten with the current
        // languageId on each click.
        this.intent.putExtra("language_id", this.setup.activity.languageId);
        this.setup.activity.startActivity(this.intent);
        this.setup.activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        this.setup.activity.clearBackgrounds();
        this.setup.activity.finish();
    }
    final DetallesRandomButtonsSetup setup;
    private final Intent intent;
}
