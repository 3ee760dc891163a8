/*
 * Builds a SENDTO intent with a bare mailto URI, so only mail apps answer, with the subject set to
 * the app name and no recipient. Ajustes starts it through a chooser titled Mail.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the system mail chooser with the app's name as subject.
 */
final class MailClickListener implements View.OnClickListener {
    final Ajustes ajustes;

    MailClickListener(Ajustes ajustes) {
        this.ajustes = ajustes;
    }

    @Override
    public final void onClick(View v) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, this.ajustes.getString(R.string.app_name));
        this.ajustes.startActivity(Intent.createChooser(mail, "Mail"));
    }
}
