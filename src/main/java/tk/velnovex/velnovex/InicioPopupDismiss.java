/*
 * Closes the start screen's popup dialog when clicked and leaves the activity open.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class InicioPopupDismiss implements View.OnClickListener {
    InicioPopupDismiss(Inicio inicio){
        this.activity = inicio;
    }

    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
    final Inicio activity;
}
