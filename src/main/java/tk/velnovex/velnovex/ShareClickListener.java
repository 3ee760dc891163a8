/*
 * Builds a plain-text SEND intent and starts it from Ajustes through a chooser titled Share. Its
 * text is the app name, a blank line and the market_link string.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

/**
 * Opens the share chooser with a plain text naming the app and its market link.
 */
final class ShareClickListener implements View.OnClickListener {
    final Ajustes ajustes;

    ShareClickListener(Ajustes ajustes) {
        this.ajustes = ajustes;
    }

    @Override
    public final void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, this.ajustes.getString(R.string.app_name) + "\n \n "
                + this.ajustes.getString(R.string.market_link));
        this.ajustes.startActivity(Intent.createChooser(share, "Share"));
    }
}
