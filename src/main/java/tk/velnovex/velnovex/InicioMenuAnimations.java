/*
 * Starts the start menu's entrance. Each of the six menu buttons gets a frame-animation
 * background, which starts at once, and an entry animation held by the activity. It then chains
 * the rest of the sequence: after 100 ms InicioMenuTextDelay sets three labels, and that step
 * posts InicioMenuLogoDelay 200 ms later for the other labels and the logo. The AnimationDrawables
 * are kept in the activity's fields.
 */
package tk.velnovex.velnovex;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

final class InicioMenuAnimations implements Runnable {
    InicioMenuAnimations(Inicio inicio){
        this.activity = inicio;
    }

    public final void run() {
        this.activity.likesButton.setBackgroundResource(R.anim.menu_von_animacion);
        // Each cast expects the animation resource set on the line above to inflate to an
        // AnimationDrawable; any other drawable would throw ClassCastException.
        this.activity.likesAnimDrawable = (AnimationDrawable)this.activity.likesButton.getBackground();
        this.activity.likesAnimDrawable.start();
        // The buttons enter from different directions and sides, and favoritas and provadas use
        // slide animations instead of diagonal ones.
        this.activity.likesButton.startAnimation(this.activity.diagBotTopLeftRightIn);
        this.activity.todasButton.setBackgroundResource(R.anim.menu_todas_animacion);
        this.activity.todasAnimDrawable = (AnimationDrawable)this.activity.todasButton.getBackground();
        this.activity.todasAnimDrawable.start();
        this.activity.todasButton.startAnimation(this.activity.diagTopBotLeftRightIn);
        this.activity.randomButton.setBackgroundResource(R.anim.menu_voff_animacion);
        this.activity.randomAnimDrawable = (AnimationDrawable)this.activity.randomButton.getBackground();
        this.activity.randomAnimDrawable.start();
        this.activity.randomButton.startAnimation(this.activity.diagBotTopRightLeftIn);
        this.activity.favoritasButton.setBackgroundResource(R.anim.menu_estrella_animacion);
        this.activity.favoritasAnimDrawable = (AnimationDrawable)this.activity.favoritasButton.getBackground();
        this.activity.favoritasAnimDrawable.start();
        this.activity.favoritasButton.startAnimation(this.activity.slideBotIconAnim);
        this.activity.noProvadasButton.setBackgroundResource(R.anim.menu_corazon_animacion);
        this.activity.noProvadasAnimDrawable = (AnimationDrawable)this.activity.noProvadasButton.getBackground();
        this.activity.noProvadasAnimDrawable.start();
        this.activity.noProvadasButton.startAnimation(this.activity.diagTopBotRightLeftIn);
        this.activity.provadasButton.setBackgroundResource(R.anim.menu_dados_animacion);
        this.activity.provadasAnimDrawable = (AnimationDrawable)this.activity.provadasButton.getBackground();
        this.activity.provadasAnimDrawable.start();
        this.activity.provadasButton.startAnimation(this.activity.slideTopIconAnim);
        // The Handler is bound to the calling thread's looper, so the text step runs later on that
        // same thread.
        new Handler().postDelayed(new InicioMenuTextDelay(this), 100);
    }

    final Inicio activity;
}
