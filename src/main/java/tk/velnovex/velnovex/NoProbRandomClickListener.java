/*
 * Leaves this detail screen for the activity the given Intent names. It launches that Intent with
 * a fade transition, clears the activity's backgrounds and finishes this screen.
 */
package tk.velnovex.velnovex;

import android.content.Intent;
import android.view.View;

final class NoProbRandomClickListener implements View.OnClickListener
{
  final DetallesNoProbInitRunnable runnable;
  private final Intent intent;

  NoProbRandomClickListener(final DetallesNoProbInitRunnable runnable, final Intent intent)
  {
    this.runnable = runnable;
    this.intent = intent;
  }

  @Override
  public final void onClick(final View view)
  {
    // The same Intent object is reused, so each click overwrites its language_id extra.
    this.intent.putExtra("language_id", this.runnable.activity.languageId);
    this.runnable.activity.startActivity(this.intent);
    this.runnable.activity.overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
    this.runnable.activity.clearBackgrounds();
    this.runnable.activity.finish();
  }
}
