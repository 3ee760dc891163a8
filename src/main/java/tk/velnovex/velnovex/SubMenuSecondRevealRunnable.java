/*
 * Reveals the second category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the second button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuSecondRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuSecondRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton2.setVisibility(View.VISIBLE);
        this.menu.categoryImage2.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage2.startAnimation(this.menu.buttonAnimation2);
        this.menu.categoryButton2.startAnimation(this.menu.buttonAnimation2);
    }
}
