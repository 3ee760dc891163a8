/*
 * Reveals the fifth category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the fifth button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuFifthRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuFifthRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton5.setVisibility(View.VISIBLE);
        this.menu.categoryImage5.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage5.startAnimation(this.menu.buttonAnimation5);
        this.menu.categoryButton5.startAnimation(this.menu.buttonAnimation5);
    }
}
