/*
 * Mirrors the intensity seek bar into InicioGusto. Each progress change, whether from the user or
 * from code, sets the label to "<labelIntensidad>: 3" for progress 3 and stores the value in
 * valorIntensidad.
 */
package tk.velnovex.velnovex;

import android.widget.SeekBar;

final class GustoIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final InicioGusto gusto;

    GustoIntensitySeekListener(InicioGusto inicioGusto) {
        this.gusto = inicioGusto;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBarIntensity) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBarIntensity) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBarIntensity, int progress, boolean fromUser) {
        this.gusto.txtIntensidad.setText(this.gusto.labelIntensidad + ": " + progress);
        this.gusto.valorIntensidad = progress;
    }
}
