/*
 * Reveals the ListaProb list with a fade-in. When the list has rows, it writes the total text plus
 * " rows/count" for its language into the given text view and fades that view in.
 */
package tk.velnovex.velnovex;

import android.view.View;
import android.widget.TextView;

import tk.velnovex.velnovex.data.PositionDatabase;

final class ProbTotalRunnable implements Runnable {
    private final TextView view;
    private final PositionDatabase counter;
    final ListaProb prob;

    ProbTotalRunnable(ListaProb listaProb, TextView textView, PositionDatabase totalCount) {
        this.prob = listaProb;
        this.view = textView;
        this.counter = totalCount;
    }

    @Override
    public final void run() {
        this.prob.listView.setVisibility(View.VISIBLE);
        this.prob.listView.startAnimation(this.prob.fadeInAnimation);
        // An empty list leaves the text view unset. For example, 9 rows of 40 gives " 9/40".
        if (this.prob.listView.getCount() > 0) {
            this.view.setText(R.string.total);
            this.view.append(" " + this.prob.listView.getCount() + "/" + this.counter.getPositionCount(this.prob.languageId));
            this.view.startAnimation(this.prob.fadeInAnimation);
        }
    }
}
