/*
 * Closes the start screen's dialog when its button is clicked and leaves the activity running.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class InicioDialogDismiss implements View.OnClickListener {
    InicioDialogDismiss(Inicio inicio){
        this.activity = inicio;
    }

    public final void onClick(View v) {
        this.activity.dialog.dismiss();
    }
    final Inicio activity;
}
