/*
 * Mirrors the strength seek bar into InicioGusto. Each progress change, whether from the user or
 * from code, sets the label to "<labelFuerza>: 3" for progress 3 and stores the value in
 * valorFuerza.
 */
package tk.velnovex.velnovex;

import android.widget.SeekBar;

final class GustoStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final InicioGusto gusto;

    GustoStrengthSeekListener(InicioGusto inicioGusto) {
        this.gusto = inicioGusto;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBarStrength) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBarStrength) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBarStrength, int progress, boolean fromUser) {
        this.gusto.txtFuerza.setText(this.gusto.labelFuerza + ": " + progress);
        this.gusto.valorFuerza = progress;
    }
}
