/*
 * On a click, passes ListaTodos' language id in the given intent and starts that activity with a
 * fade transition. ListaTodos then clears its backgrounds and finishes.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class AllStartClickListener implements View.OnClickListener {
    private final Intent intent;
    final ListaTodos todos;

    AllStartClickListener(ListaTodos listaTodos, Intent intent) {
        this.todos = listaTodos;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        this.intent.putExtra("language_id", this.todos.languageId);
        this.todos.startActivity(this.intent);
        this.todos.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
        this.todos.clearBackgrounds();
        this.todos.finish();
    }
}
