/*
 * Opens the intent's activity for a tapped ListaFav row, passing the key the position adapter
 * gives for that position and the list's language id. The new activity slides in from the right,
 * and ListaFav clears its list background and finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.velnovex.velnovex.data.PositionAdapter;

final class FavItemClickListener implements AdapterView.OnItemClickListener {
    private final PositionAdapter itemIds;
    private final Intent intent;
    final ListaFav fav;

    FavItemClickListener(ListaFav listaFav, Intent intent, PositionAdapter itemIds) {
        this.fav = listaFav;
        this.intent = intent;
        this.itemIds = itemIds;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The key comes from the adapter, not from the id argument, which is ignored.
        this.intent.putExtra("id", this.itemIds.getImageKey(position));
        this.intent.putExtra("language_id", this.fav.languageId);
        this.fav.startActivity(this.intent);
        this.fav.overridePendingTransition(R.anim.transicion_right_in_activity, R.anim.transicion_left_out_activity);
        this.fav.clearListBackground();
        this.fav.finish();
    }
}
