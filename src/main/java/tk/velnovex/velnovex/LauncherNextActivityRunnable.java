/*
 * Leaves the launcher by passing its languageIndex as "language_id" in the given intent and
 * starting that activity with a fade. It then releases the launcher's backgrounds through a static
 * helper and finishes the launcher.
 */
package tk.velnovex.velnovex;

import android.content.Intent;

final class LauncherNextActivityRunnable implements Runnable {
    private final Intent intent;
    final InicioLauncher launcher;

    LauncherNextActivityRunnable(InicioLauncher inicioLauncher, Intent intent) {
        this.launcher = inicioLauncher;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.intent.putExtra("language_id", this.launcher.languageIndex);
        this.launcher.startActivity(this.intent);
        this.launcher.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        InicioLauncher.releaseBackgrounds(this.launcher);
        this.launcher.finish();
    }
}
