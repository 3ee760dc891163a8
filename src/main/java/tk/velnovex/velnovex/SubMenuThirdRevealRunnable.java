/*
 * Reveals the third category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the third button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuThirdRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuThirdRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton3.setVisibility(View.VISIBLE);
        this.menu.categoryImage3.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage3.startAnimation(this.menu.buttonAnimation3);
        this.menu.categoryButton3.startAnimation(this.menu.buttonAnimation3);
    }
}
