/*
 * Reveals ListaTodos' list, then its total line, then its search button, each with the shared
 * fade-in animation.
 */
package tk.velnovex.velnovex;

import android.view.View;

import tk.velnovex.velnovex.data.PositionDatabase;

final class AllTotalRunnable implements Runnable {
    private final PositionDatabase counter;
    final ListaTodos todos;

    AllTotalRunnable(ListaTodos listaTodos, PositionDatabase totalCount) {
        this.todos = listaTodos;
        this.counter = totalCount;
    }

    @Override
    public final void run() {
        this.todos.listView.setVisibility(View.VISIBLE);
        this.todos.listView.startAnimation(this.todos.fadeInAnimation);
        this.todos.countView.setText(R.string.total);
        // Shows the rows in the list against the database count for the language. For example, 12
        // rows of 40 reads as the total text followed by " 12/40".
        this.todos.countView.append(" " + this.todos.listView.getCount() + "/" + this.counter.getPositionCount(this.todos.languageId));
        this.todos.countView.startAnimation(this.todos.fadeInAnimation);
        this.todos.searchButton.setVisibility(View.VISIBLE);
        this.todos.searchButton.startAnimation(this.todos.fadeInAnimation);
    }
}
