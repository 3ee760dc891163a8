/*
 * Downloads one image on a background thread and shows it in Inicio's adView. Only the first URL
 * given to execute is used. On an IO failure the stack trace is printed and null is returned, and
 * onPostExecute still passes that null to setImageBitmap, which leaves the view with no image.
 */
package tk.velnovex.velnovex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    final Inicio inicio;

    ImageDownloadTask(Inicio inicio) {
        this.inicio = inicio;
    }

    @Override
    protected final Bitmap doInBackground(String... urls) {
        Bitmap result = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            try {
                // decodeStream returns null when the data cannot be decoded as an image, and that
                // null also reaches adView.
                result = BitmapFactory.decodeStream(connection.getInputStream());
            } finally {
                // Closes the connection's socket, and with it the input stream.
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // onPostExecute runs on the UI thread, so the view can be touched here.
        this.inicio.adView.setImageBitmap(bitmap);
    }
}
