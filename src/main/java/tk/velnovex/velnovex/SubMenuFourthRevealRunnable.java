/*
 * Reveals the fourth category button of ListaSubMenu by making it visible and giving its image the
 * shadow background. It then starts the fourth button animation on the image and the button
 * together.
 */
package tk.velnovex.velnovex;

import android.view.View;

final class SubMenuFourthRevealRunnable implements Runnable {
    final ListaSubMenu menu;

    SubMenuFourthRevealRunnable(ListaSubMenu listaSubMenu) {
        this.menu = listaSubMenu;
    }

    @Override
    public final void run() {
        this.menu.categoryButton4.setVisibility(View.VISIBLE);
        this.menu.categoryImage4.setBackgroundResource(R.drawable.ajustes_sombra);
        this.menu.categoryImage4.startAnimation(this.menu.buttonAnimation4);
        this.menu.categoryButton4.startAnimation(this.menu.buttonAnimation4);
    }
}
