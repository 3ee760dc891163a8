/*
 * Reveals the ListaFav list with a fade-in. When the list has rows, it writes the total text plus
 * " rows/count" for its language into the count view.
 */
package tk.velnovex.velnovex;

import android.view.View;

import tk.velnovex.velnovex.data.PositionDatabase;

final class FavTotalRunnable implements Runnable {
    private final PositionDatabase counter;
    final ListaFav fav;

    FavTotalRunnable(ListaFav listaFav, PositionDatabase favCount) {
        this.fav = listaFav;
        this.counter = favCount;
    }

    @Override
    public final void run() {
        this.fav.listView.setVisibility(View.VISIBLE);
        this.fav.listView.startAnimation(this.fav.fadeInAnimation);
        // With no favourites the count view is neither set nor animated.
        if (this.fav.listView.getCount() > 0) {
            this.fav.countView.setText(R.string.total);
            this.fav.countView.append(" " + this.fav.listView.getCount() + "/" + this.counter.getPositionCount(this.fav.languageId));
            this.fav.countView.startAnimation(this.fav.fadeInAnimation);
        }
    }
}
