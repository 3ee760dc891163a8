/*
 * Sets the launcher logo view's background to the intro logo and fades it in with the launcher's
 * long fade-in animation.
 */
package tk.velnovex.velnovex;

final class LauncherLogoRunnable implements Runnable {
    final InicioLauncher launcher;

    LauncherLogoRunnable(InicioLauncher inicioLauncher) {
        this.launcher = inicioLauncher;
    }

    @Override
    public final void run() {
        this.launcher.logoView.setBackgroundResource(R.drawable.logo_intro);
        this.launcher.logoView.startAnimation(this.launcher.fadeInLongAnim);
    }
}
