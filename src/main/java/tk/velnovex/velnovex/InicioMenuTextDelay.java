/*
 * Middle step of the start-menu sequence. It sets three menu labels and fades them in with
 * fadeInShortA, schedules InicioMenuLogoDelay 200 ms later, and gives the settings button its
 * icon.
 */
package tk.velnovex.velnovex;

import android.os.Handler;

final class InicioMenuTextDelay implements Runnable {
    InicioMenuTextDelay(InicioMenuAnimations menuAnimations){
        this.animations = menuAnimations;
    }

    public final void run() {
        animations.activity.todasText.setText(R.string.menuTodas);
        animations.activity.noProvadasText.setText(R.string.menuASuGusto);
        animations.activity.provadasText.setText(R.string.menuAleatorio);
        animations.activity.todasText.startAnimation(animations.activity.fadeInShortA);
        animations.activity.noProvadasText.startAnimation(animations.activity.fadeInShortA);
        animations.activity.provadasText.startAnimation(animations.activity.fadeInShortA);
        // The posted step runs only after this run returns, so setting the settings icon after
        // posting does not change the order.
        new Handler().postDelayed(new InicioMenuLogoDelay(this), 200);
        animations.activity.ajustesButton.setBackgroundResource(R.drawable.hamenu25x25);
    }
    final InicioMenuAnimations animations;
}
