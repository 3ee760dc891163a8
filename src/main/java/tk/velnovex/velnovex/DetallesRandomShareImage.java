/*
 * Runs after the watermark delay. It asks the activity to save the detail layout to a file, then
 * offers that image, together with fixed link text, to the sharing app the user picks.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DetallesRandomShareImage implements Runnable {
    DetallesRandomShareImage(DetallesRandomShareClick shareClick){
        this.click = shareClick;
    }

    public final void run() {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images match, whatever format the
        // saved file uses.
        share.setType("image/*");
        View fondo = this.click.setup.activity.findViewById(R.id.detalle_layout);
        // The Uri wraps the File returned by saveViewToFile, and EXTRA_STREAM passes it to the chosen
        // app.
        Uri uri = Uri.fromFile(this.click.setup.activity.saveViewToFile(fondo));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, "http://www.sampleapp.example");
        // The chooser title is the shareIMGTitle string with three dots appended, and the user
        // must choose the receiving app each time.
        this.click.setup.activity.startActivity(Intent.createChooser(share, this.click.setup.activity.getResources().getString(R.string.shareIMGTitle)+"..."));
    }
    final DetallesRandomShareClick click;
}
