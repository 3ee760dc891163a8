package tk.velnovex.velnovex;

final class BaseActivityUpdateRunnable implements Runnable {
    BaseActivityUpdateRunnable(SettingsToggleListener listener){
        this.base = listener;
    }

    /**
     * Hides the language flags, then calls hideSelectionButtons() only when mostrarOpciones is true.
     */
    public final void run() {
        this.base.settings.hideBanderas();
        if(this.base.settings.mostrarOpciones){
            this.base.settings.hideSelectionButtons();
        }
    }
    final SettingsToggleListener base;
}
