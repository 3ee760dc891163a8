/*
 * Shares a screenshot of the detail layout, taken through the activity that
 * GustoShareClickListener's parent holds. The saved file is sent as a file URI stream with a fixed
 * link as text, in a chooser titled by shareIMGTitle plus an ellipsis.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;

final class ShareImageRunnable implements Runnable
{
	final GustoShareClickListener listener;

	ShareImageRunnable(final GustoShareClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("image/*");
		View screenshot = (this.listener.parent.activity.findViewById(R.id.detalle_layout));
		File imageFile = this.listener.parent.activity.saveScreenshot(screenshot);

		Uri uri = Uri.fromFile(imageFile);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.putExtra(android.content.Intent.EXTRA_TEXT, "http://www.app.example");

		this.listener.parent.activity.startActivity(Intent.createChooser(share, this.listener.parent.activity.getResources().getString(R.string.shareIMGTitle) + "..."));
	}

}
