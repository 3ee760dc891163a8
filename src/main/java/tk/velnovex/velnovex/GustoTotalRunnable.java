/*
 * Reveals the ListaGusto list with a fade-in. Only if the list has rows does it write the total
 * line into the given text view, adding the approximate-result message when the list's
 * fallbackUsed flag is set.
 */
package tk.velnovex.velnovex;

import android.view.View;
import android.widget.TextView;

import tk.velnovex.velnovex.data.PositionDatabase;

final class GustoTotalRunnable implements Runnable {
    private final TextView view;
    private final PositionDatabase counter;
    final ListaGusto gusto;

    GustoTotalRunnable(ListaGusto listaGusto, TextView textView, PositionDatabase totalCount) {
        this.gusto = listaGusto;
        this.view = textView;
        this.counter = totalCount;
    }

    @Override
    public final void run() {
        this.gusto.listView.setVisibility(View.VISIBLE);
        this.gusto.listView.startAnimation(this.gusto.fadeInAnimation);
        if (this.gusto.listView.getCount() > 0) {
            this.view.setText(R.string.total);
            this.view.append(" " + this.gusto.listView.getCount() + "/" + this.counter.getPositionCount(this.gusto.languageId));
            // For example, 3 rows of 40 with fallbackUsed set gives the total text, then " 3/40",
            // then a space and the msgAprox string.
            if (this.gusto.fallbackUsed) {
                this.view.append(" " + this.gusto.getString(R.string.msgAprox));
            }
            this.view.startAnimation(this.gusto.fadeInAnimation);
        }
    }
}
