/*
 * Reveals the sixth category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the sixth button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuSixthRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuSixthRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton6.setVisibility(View.VISIBLE);
        this.menu.categoryImage6.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage6.startAnimation(this.menu.buttonAnimation6);
        this.menu.categoryButton6.startAnimation(this.menu.buttonAnimation6);
    }
}
