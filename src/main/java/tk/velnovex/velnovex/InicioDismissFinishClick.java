/*
 * Closes the start screen's dialog and then finishes the activity, so this click leaves the start
 * screen.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class InicioDismissFinishClick implements View.OnClickListener {
    InicioDismissFinishClick(Inicio inicio){
        this.activity = inicio;
    }

    public final void onClick(View view) {
        this.activity.dialog.dismiss();
        this.activity.finish();
    }
    final Inicio activity;
}
