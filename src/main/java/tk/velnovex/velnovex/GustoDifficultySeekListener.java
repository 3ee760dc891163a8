/*
 * Mirrors the difficulty seek bar into InicioGusto. Each progress change, whether from the user or
 * from code, sets the label to "<labelDificultad>: 3" for progress 3 and stores the value in
 * valorDificultad.
 */
package tk.velnovex.velnovex;

import android.widget.SeekBar;

final class GustoDifficultySeekListener implements SeekBar.OnSeekBarChangeListener {
    final InicioGusto gusto;

    GustoDifficultySeekListener(InicioGusto inicioGusto) {
        this.gusto = inicioGusto;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBarDifficulty) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBarDifficulty) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBarDifficulty, int progress, boolean fromUser) {
        this.gusto.txtDificultad.setText(this.gusto.labelDificultad + ": " + progress);
        this.gusto.valorDificultad = progress;
    }
}
