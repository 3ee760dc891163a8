package tk.velnovex.velnovex;

import android.content.Intent;
import android.net.Uri;

 /**
  * Saves the detail layout as an image file and offers it through a share chooser.
  */
 final class FavShareImageRunnable
    implements Runnable
{

    FavShareImageRunnable(FavShareClickListener shareListener)
    {
        parent = shareListener;
    }

    @Override
    public final void run()
    {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // The capture happens only when this runnable runs, so the image holds whatever the
        // watermark fade has drawn by then.
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(parent.parent.activity.saveViewAsImage(parent.parent.activity.findViewById(R.id.detalle_layout))));
        intent.putExtra("android.intent.extra.TEXT", "http://www.shareapp.example");
        // Chooser title is the shareIMGTitle string followed by "...".
        parent.parent.activity.startActivity(Intent.createChooser(intent, parent.parent.activity.getResources().getString(R.string.shareIMGTitle) + "..."));
    }

    final FavShareClickListener parent;
}
