/*
 * Reveals the ListaxCategoria list with a fade-in. Only if the list has rows does it fill the
 * given text view with a total line that ends in the category title.
 */
package tk.velnovex.velnovex;

import android.view.View;
import android.widget.TextView;

import tk.velnovex.velnovex.data.PositionDatabase;

final class CategoryTotalRunnable implements Runnable {
    private final TextView view;
    private final PositionDatabase counter;
    final ListaxCategoria categoria;

    CategoryTotalRunnable(ListaxCategoria listaxCategoria, TextView textView, PositionDatabase totalCount) {
        this.categoria = listaxCategoria;
        this.view = textView;
        this.counter = totalCount;
    }

    @Override
    public final void run() {
        this.categoria.listView.setVisibility(View.VISIBLE);
        this.categoria.listView.startAnimation(this.categoria.fadeInAnimation);
        // An empty list leaves the text view unset and unanimated. For example, 5 rows of 40 in a
        // category titled X gives " 5/40 X" after the total text.
        if (this.categoria.listView.getCount() > 0) {
            this.view.setText(R.string.total);
            this.view.append(" " + this.categoria.listView.getCount() + "/" + this.counter.getPositionCount(this.categoria.languageId) + " " + this.categoria.categoryTitle);
            this.view.startAnimation(this.categoria.fadeInAnimation);
        }
    }
}
