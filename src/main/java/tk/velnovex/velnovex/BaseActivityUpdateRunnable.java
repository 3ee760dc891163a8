package tk.velnovex.velnovex;

final class BaseActivityUpdateRunnable implements Runnable {
    BaseActivityUpdateRunnable(SettingsToggleListener listener){
        this.base = listener;
    }

    /**
     * Refreshes the settings state first, then applies it only when applyEnabled is true.
     */
    public final void run() {
        this.base.settings.refreshState();
        if(this.base.settings.applyEnabled){
            this.base.settings.applyState();
        }
    }
    final SettingsToggleListener base;
}
