/*
 * Handles the three buttons of Inicio's rating dialog by view id and records the choice in
 * Inicio's shared preferences. Rating and declining both set numVeces to 100. Choosing later
 * dismisses the dialog and sets vieneDeInicioLauncher to false. Any other id returns without
 * writing anything.
 */
package tk.velnovex.velnovex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RatingDialogClickListener implements View.OnClickListener {
    final Inicio inicio;

    RatingDialogClickListener(Inicio inicio) {
        this.inicio = inicio;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        SharedPreferences.Editor prefedit = this.inicio.prefs.edit();
        Uri uri;
        switch (id) {
            case R.id.valorar:
                uri = Uri.parse("market://details?id=" + this.inicio.getBaseContext().getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    this.inicio.startActivity(goToMarket);
                    // numVeces is written only after the market intent starts. On the web fallback
                    // below, it stays unchanged, so that path does not count as rated.
                    prefedit.putInt("numVeces", 100);
                    prefedit.commit();
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market URI, the Play Store web page is opened instead.
                    this.inicio.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.inicio.getBaseContext().getPackageName())));
                }
                // The dialog is dismissed whichever of the two start paths ran.
                this.inicio.dismissDialog(this.inicio.dialogId);
                return;
            case R.id.masTarde:
                this.inicio.dismissDialog(this.inicio.dialogId);
                prefedit.putBoolean("vieneDeInicioLauncher", false);
                prefedit.commit();
                return;
            case R.id.noGracias:
                this.inicio.dismissDialog(this.inicio.dialogId);
                prefedit.putInt("numVeces", 100);
                prefedit.commit();
                return;
            default:
                return;
        }
    }
}
