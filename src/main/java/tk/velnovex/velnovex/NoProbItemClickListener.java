/*
 * Opens the intent's activity for a tapped ListaNoProb row, passing the key the position adapter
 * gives for that position and the list's language id. The new activity slides in from the right,
 * and ListaNoProb clears its list background and finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.velnovex.velnovex.data.PositionAdapter;

final class NoProbItemClickListener implements AdapterView.OnItemClickListener {
    private final PositionAdapter itemIds;
    private final Intent intent;
    final ListaNoProb prob;

    NoProbItemClickListener(ListaNoProb listaNoProb, Intent intent, PositionAdapter itemIds) {
        this.prob = listaNoProb;
        this.intent = intent;
        this.itemIds = itemIds;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The key comes from the adapter's getImageKey for the position; the id argument is not
        // used.
        this.intent.putExtra("id", this.itemIds.getImageKey(position));
        this.intent.putExtra("language_id", this.prob.languageId);
        this.prob.startActivity(this.intent);
        this.prob.overridePendingTransition(R.anim.transicion_right_in_activity, R.anim.transicion_left_out_activity);
        this.prob.clearListBackground();
        this.prob.finish();
    }
}
