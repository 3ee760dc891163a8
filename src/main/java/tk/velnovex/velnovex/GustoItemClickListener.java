/*
 * Opens the intent's activity for a tapped ListaGusto row. It passes the row's key from the
 * position adapter, the language id, and the list's intensity, difficulty and strength. It then
 * slides to that activity, clears the list background and finishes ListaGusto.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.velnovex.velnovex.data.PositionAdapter;

final class GustoItemClickListener implements AdapterView.OnItemClickListener {
    private final PositionAdapter itemIds;
    private final Intent intent;
    final ListaGusto gusto;

    GustoItemClickListener(ListaGusto listaGusto, Intent intent, PositionAdapter itemIds) {
        this.gusto = listaGusto;
        this.intent = intent;
        this.itemIds = itemIds;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.intent.putExtra("id", this.itemIds.getImageKey(position));
        this.intent.putExtra("language_id", this.gusto.languageId);
        // These three extras use the same names that GustoStartClickListener uses when it sends
        // the seek bar values.
        this.intent.putExtra("intensity", this.gusto.intensity);
        this.intent.putExtra("difficulty", this.gusto.difficulty);
        this.intent.putExtra("strength", this.gusto.strength);
        this.gusto.startActivity(this.intent);
        this.gusto.overridePendingTransition(R.anim.transicion_right_in_activity, R.anim.transicion_left_out_activity);
        this.gusto.clearListBackground();
        this.gusto.finish();
    }
}
