/*
 * Reveals the first category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the first button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuFirstRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuFirstRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton1.setVisibility(View.VISIBLE);
        this.menu.categoryImage1.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage1.startAnimation(this.menu.buttonAnimation1);
        this.menu.categoryButton1.startAnimation(this.menu.buttonAnimation1);
    }
}
