/*
 * Opens the intent's activity for a tapped ListaxCategoria row. It passes the row's key from the
 * position adapter, the list's language id and its category id, then slides to that activity,
 * clears the list background and finishes ListaxCategoria.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.velnovex.velnovex.data.PositionAdapter;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final PositionAdapter itemIds;
    private final Intent intent;
    final ListaxCategoria categoria;

    CategoryItemClickListener(ListaxCategoria listaxCategoria, Intent intent, PositionAdapter itemIds) {
        this.categoria = listaxCategoria;
        this.intent = intent;
        this.itemIds = itemIds;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.intent.putExtra("id", this.itemIds.getImageKey(position));
        this.intent.putExtra("language_id", this.categoria.languageId);
        // Only this listener adds the "boto" extra; the other list listeners send the key and
        // language, and the Gusto listener adds its three values.
        this.intent.putExtra("boto", this.categoria.categoryId);
        this.categoria.startActivity(this.intent);
        this.categoria.overridePendingTransition(R.anim.transicion_right_in_activity, R.anim.transicion_left_out_activity);
        this.categoria.clearListBackground();
        this.categoria.finish();
    }
}
