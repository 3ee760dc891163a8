/*
 * Holds the Context passed in when the helper is built, and nothing more.
 */
package tk.velnovex.velnovex;

import android.content.Context;

public final class AppnextAdHelper {
    Context context;

    AppnextAdHelper(Context context) {
        this.context = context;
    }
}
