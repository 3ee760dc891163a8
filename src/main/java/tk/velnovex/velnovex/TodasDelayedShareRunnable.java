/*
 * Executes after TodasShareClickListener's delay, once the watermark has appeared. It takes a
 * screenshot of the detail layout through the activity and offers it in a share chooser.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;

final class TodasDelayedShareRunnable implements Runnable
{
  final TodasShareClickListener clickListener;

  TodasDelayedShareRunnable(final TodasShareClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void run()
  {
    Intent share = new Intent(android.content.Intent.ACTION_SEND);
    share.setType("image/*");

    View v = clickListener.runnable.activity.findViewById(R.id.detalle_layout);
    File imageFile = clickListener.runnable.activity.saveScreenshot(v);

    Uri uri = Uri.fromFile(imageFile);
    // The image travels as a file URI stream with a fixed link as text, and the chooser title is
    // shareIMGTitle plus an ellipsis.
    share.putExtra(Intent.EXTRA_STREAM, uri);
    share.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.app.example");

    clickListener.runnable.activity.startActivity(Intent.createChooser(share, clickListener.runnable.activity.getResources().getString(R.string.shareIMGTitle) + "..."));
  }
}
