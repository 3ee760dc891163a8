/*
 * Final step of the start-menu sequence, run after InicioMenuTextDelay. It sets the remaining
 * three labels and fades them in with fadeInShortB, finds the logo and fades it in, then may show
 * the rating prompt. It reaches the activity through the text-delay step's animations object.
 */
package tk.velnovex.velnovex;

import android.content.SharedPreferences;
import android.widget.ImageView;

final class InicioMenuLogoDelay implements Runnable {
    InicioMenuLogoDelay(InicioMenuTextDelay textDelay) {
        this.delay = textDelay;
    }

    public final void run() {
        this.delay.animations.activity.favoritasText.setText(R.string.menuFavoritas);
        this.delay.animations.activity.aSuGustoText.setText(R.string.menuProvadas);
        this.delay.animations.activity.randomText.setText(R.string.menuNoProvadas);
        this.delay.animations.activity.favoritasText.startAnimation(this.delay.animations.activity.fadeInShortB);
        this.delay.animations.activity.aSuGustoText.startAnimation(this.delay.animations.activity.fadeInShortB);
        this.delay.animations.activity.randomText.startAnimation(this.delay.animations.activity.fadeInShortB);
        // The logo view is looked up only here, so the activity's logoView field is unset until
        // this step runs.
        this.delay.animations.activity.logoView = (ImageView)this.delay.animations.activity.findViewById(R.id.menu_logo);
        this.delay.animations.activity.logoView.setBackgroundResource(R.drawable.logo_menu);
        this.delay.animations.activity.logoView.startAnimation(this.delay.animations.activity.fadeInLong);
        // Only when launched from the launcher, and then clear the flag
        if(this.delay.animations.activity.numVeces < 50 && this.delay.animations.activity.vieneDeLauncher){
            // Because of the check above, a numVeces of 49 still shows the prompt, while 50 or
            // more never does.
            this.delay.animations.activity.showRatingPrompt(this.delay.animations.activity.numVeces);
            SharedPreferences.Editor editor = this.delay.animations.activity.prefs.edit();
            editor.putBoolean("vieneDeInicioLauncher", false);
            // commit writes the preference synchronously on this thread; its success result is not
            // checked.
            editor.commit();
        }
    }
    final InicioMenuTextDelay delay;
}
