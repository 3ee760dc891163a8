/*
 * Opens the intent's activity for a tapped row of the ListaTodos list. The reused intent gets the
 * list's language id and the key that the position adapter gives for the tapped position. The
 * activity then starts and slides in from the right, and ListaTodos clears its backgrounds and
 * finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.velnovex.velnovex.data.PositionAdapter;

final class AllItemClickListener implements AdapterView.OnItemClickListener {
    private final PositionAdapter itemIds;
    private final Intent intent;
    final ListaTodos todos;

    AllItemClickListener(ListaTodos listaTodos, Intent intent, PositionAdapter itemIds) {
        this.todos = listaTodos;
        this.intent = intent;
        this.itemIds = itemIds;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.intent.putExtra("language_id", this.todos.languageId);
        // The key comes from the adapter's getImageKey for the position; the id argument is not
        // used.
        this.intent.putExtra("id", this.itemIds.getImageKey(position));
        this.todos.startActivity(this.intent);
        this.todos.overridePendingTransition(R.anim.transicion_right_in_activity, R.anim.transicion_left_out_activity);
        this.todos.clearBackgrounds();
        this.todos.finish();
    }
}
