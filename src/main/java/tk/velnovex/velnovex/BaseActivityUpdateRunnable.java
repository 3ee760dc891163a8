package tk.velnovex.velnovex;

final class BaseActivityUpdateRunnable implements Runnable {
    BaseActivityUpdateRunnable(SettingsToggleListener listener){
        this.base = listener;
    }

    /**
     * Refreshes the settings state first, then applies it only when mostrarOpciones is true.
     */
    public final void run() {
        this.base.settings.hideBanderas();
        if(this.base.settings.mostrarOpciones){
            this.base.settings.hideSelectionButtons();
        }
    }
    final SettingsToggleListener base;
}
