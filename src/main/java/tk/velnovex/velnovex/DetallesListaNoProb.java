/*
 * Shows one position's details for the ListaNoProb list. onCreate selects a layout by density and
 * takes only the language and position id from the intent. It reads the name, description,
 * favorite and made flags in a single open and close of PositionDatabase, then posts two delayed
 * runnables that animate and fill the screen. A hidden banner ad is attached to the ad container
 * and loaded, with its lifecycle tied to onPause, onResume and onDestroy. Leaving by back or
 * through the ad click starts the next activity, detaches background drawables and finishes.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Random;

import tk.velnovex.velnovex.data.PositionDatabase;

public class DetallesListaNoProb extends Activity implements View.OnClickListener {

    LinearLayout adContainer;
    /**
     * id is the shown position. madeFlag and favoriteFlag hold the stored flags read in onCreate.
     */
    int id, madeFlag, favoriteFlag;
    ImageButton randomButton;
    ImageButton shareButton;
    ToggleButton favoriteToggle;
    ToggleButton tryToggle;
    /**
     * Position name and description, filled from the database in onCreate.
     */
    String title;
    String text;
    int languageId;
    ImageView imageFavNoProb;
    ImageView adimage;
    ImageView detallesInferior;
    ImageView detalleFondoTexto;
    TextView tdetalles;
    TextView titledetalles;
    TextView tfav;
    TextView trandom;
    TextView tprob;
    Animation longFadeIn;
    Typeface lbold;
    Typeface llight;
    Animation fadeIn500Animation;
    Animation botfondo;
    Animation botFondoTrasRands;
    Animation topFondo;
    com.google.android.gms.ads.AdView adView;
    // Offset of the id range the position belongs to; id - rango indexes the images array
    int rango = 0;



    AnimationDrawable animationDrawable;


    final int delay = 500;
    final int longdelay = 1000;
    final int delaytexto = 750;
    final int delaybottom = 500;

    /**
     * Entries are picked by position through id - rango, so adding or moving entries changes the
     * picture an existing id shows.
     */
    int[] images = new int[]{
            R.drawable.k0003,
            R.drawable.k0007,
            R.drawable.k0013,
            R.drawable.k0023,
            R.drawable.k0027,
            R.drawable.k0029,
            R.drawable.k0044,
            R.drawable.k0050,
            R.drawable.k0314,
            R.drawable.k0056,
            R.drawable.k0060,
            R.drawable.k0061,
            R.drawable.k0065,
            R.drawable.k0066,
            R.drawable.k0067,
            R.drawable.k0078,
            R.drawable.k0079,
            R.drawable.k0083,
            R.drawable.k0084,
            R.drawable.k0088,
            R.drawable.k0095,
            R.drawable.k0111,
            R.drawable.k0125,
            R.drawable.k0137,
            R.drawable.k0144,
            R.drawable.k0161,
            R.drawable.k0172,
            R.drawable.k0234,
            R.drawable.k0333,
            R.drawable.k0359,
            R.drawable.k0366,
            R.drawable.k0390,
            R.drawable.k0439,
            R.drawable.k0475,
            R.drawable.k0490,
            R.drawable.k0504,
            R.drawable.k0515,
            R.drawable.k0545,
            R.drawable.k0546,
            R.drawable.k0557,
    };


    /**
     * Duration in ms of clicky, the tap fade from 1 to 0.2 alpha.
     */
    final int duration = 200;
    AlphaAnimation clicky;
    final float fadeAlpha = 0.2f;

    /**
     * Nulls each background drawable's callback so no drawable keeps pointing at this activity's
     * views after finish. Both density layouts must contain all nine ids. A missing one makes
     * findViewById return null, and the getBackground call then throws.
     */
    final void clearBackgrounds() {

        if (findViewById(R.id.detalle_postura).getBackground() != null) {
            findViewById(R.id.detalle_postura).getBackground().setCallback(null);
        }

        if (findViewById(R.id.detalle_inferior).getBackground() != null) {
            findViewById(R.id.detalle_inferior).getBackground().setCallback(null);
        }
        if (findViewById(R.id.detalle_fondoTexto).getBackground() != null) {
            findViewById(R.id.detalle_fondoTexto).getBackground().setCallback(null);
        }

        if (findViewById(R.id.detalle_btnRandom).getBackground() != null) {
            findViewById(R.id.detalle_btnRandom).getBackground().setCallback(null);
        }


        if (findViewById(R.id.detalle_btnShare).getBackground() != null) {
            findViewById(R.id.detalle_btnShare).getBackground().setCallback(null);
        }

        if (findViewById(R.id.detalle_btnFavorite).getBackground() != null) {
            findViewById(R.id.detalle_btnFavorite).getBackground().setCallback(null);
        }
        if (findViewById(R.id.detalle_btnTry).getBackground() != null) {
            findViewById(R.id.detalle_btnTry).getBackground().setCallback(null);
        }

        if (findViewById(R.id.detalle_marcadeagua).getBackground() != null) {
            findViewById(R.id.detalle_marcadeagua).getBackground().setCallback(null);
        }
        if (findViewById(R.id.detalle_AD).getBackground() != null) {
            findViewById(R.id.detalle_AD).getBackground().setCallback(null);
        }
    }



    /**
     * Renders v through its drawing cache into a JPEG at quality 100 in external storage under
     * SaveCapture, named after the app, so a new capture replaces the old one. The same bitmap is
     * also added to the media store. Errors are only logged, and the path comes back whether or
     * not the file was written.
     */
    public final File saveScreenshot(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = v.getDrawingCache();
        File imagePath = null;
        String mPath = Environment.getExternalStorageDirectory().toString() + "/SaveCapture";
        File f = new File(mPath);
        if (!f.exists()) {
            f.mkdir();
        }

        imagePath = new File(mPath, getString(R.string.app_name) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Screenshot", "Share");
        } catch (FileNotFoundException e) {
            Log.e("Error", "" + e);
        } catch (Exception e) {
            Log.e("Error", "" + e);
        }
        return imagePath;
    }





    /**
     * Only language_id is passed back, since this list is opened without filter values. The
     * transition override comes after startActivity so it applies to that launch. Drawables are
     * detached before finish.
     */
    public void onBackPressed() {
        Intent listanoprob = new Intent(this, ListaNoProb.class);
        listanoprob.putExtra("language_id", languageId);
        this.startActivity(listanoprob);
        overridePendingTransition(R.anim.transicion_left_in_activity, R.anim.transicion_right_out_activity);
        clearBackgrounds();

        finish();
    }


    /**
     * Handles only the ad container; any other id leaves the switch without action. The ad tap
     * opens the web view activity with the site address in visitaWeb, then detaches drawables and
     * finishes.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.detalle_AD:
                adimage.startAnimation(clicky);

                Intent web = new Intent(this, WebViewActivity.class);
                web.putExtra("visitaWeb", "http://www.sample-site.example");
                startActivity(web);
                clearBackgrounds();

                finish();
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        final int densityValue = getResources().getDisplayMetrics().densityDpi;



        // Extra-high and extra-extra-high screens use the xhdpi layout; any other densityDpi,
        // lower or higher, falls to the default layout.
        switch (densityValue) {
            case DisplayMetrics.DENSITY_XHIGH:
                setContentView(R.layout.activity_detalles_xhdpi);
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
                setContentView(R.layout.activity_detalles_xhdpi);
                break;

            default:
                setContentView(R.layout.activity_detalles);
                break;

        }

        // Created as GONE so the banner occupies no space until made visible. The window also
        // keeps the screen on while shown.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The activity must be started with extras, because getExtras is null otherwise and the
        // next line throws. An absent key reads as 0.
        Bundle b = getIntent().getExtras();

        languageId = b.getInt("language_id");

        id = b.getInt("id");
        // Finds the block start for id; any id outside the seven blocks keeps rango at 0. Example:
        // id 215 fails nothing before the first test, matches 199 < 215 < 400, and gives rango 200
        // and offset 15.
        if(id>199&&id<400) rango=200;
        else if(id>999&&id<1199) rango=1000;
        else if(id>1999&&id<2999) rango=2000;
        else if(id>4999&&id<5999) rango=5000;
        else if(id>499&&id<699) rango=500;
        else if(id>1199&&id<1399) rango=1200;
        else if(id>1499&&id<1699) rango=1500;


        // The helper is closed right after the four reads. The database object stays final so the
        // delayed runnable receives the same instance.
        final PositionDatabase database = new PositionDatabase(DetallesListaNoProb.this);
        database.open();
        title = database.getPositionName(id);
        text = database.getPositionDescription(id);
        favoriteFlag = database.getPositionFavorite(id);
        madeFlag = database.getPositionMade(id);
        database.databaseHelper.close();


        final Intent random = new Intent(this, DetallesRandom.class);

        tdetalles = (TextView) findViewById(R.id.detalle_texto);

        titledetalles = (TextView) findViewById(R.id.detalle_titulo);

        tfav = (TextView) findViewById(R.id.detalle_txtFav);

        trandom = (TextView) findViewById(R.id.detalle_txtRandom);
        tprob = (TextView) findViewById(R.id.detalle_txtProb);

        imageFavNoProb = (ImageView) findViewById(R.id.detalle_postura);
        detallesInferior = (ImageView) findViewById(R.id.detalle_inferior);


        detalleFondoTexto = (ImageView) findViewById(R.id.detalle_fondoTexto);

        // Without setFillAfter, the view snaps back to full opacity when this fade ends.
        clicky = new AlphaAnimation(1f, 0.2f);
        clicky.setDuration(duration);

        // Fonts come from the assets folder; a missing file makes createFromAsset throw.
        llight = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
        lbold = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");



        final Handler clear = new Handler();


        // Loaded twice from one resource so each Animation object keeps its own timing when
        // started on different views.
        botfondo = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);

        botFondoTrasRands = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);

        topFondo = AnimationUtils.loadAnimation(this, R.anim.detalles_top_in_fondo);

        fadeIn500Animation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);

        longFadeIn = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);



        // Picture fade at 500 ms and details at 750 ms. Details restore the toggles before they set
        // their listeners. All of it runs on the UI thread, since the
        // Handler was built there.
        clear.postDelayed(new DetallesNoProbAnimator(this), 500);
        clear.postDelayed(new DetallesNoProbInitRunnable(this, random, database), 750);




        // Same detalle_AD view that onClick reacts to. The AdView is added here before the request
        // is sent.
        adContainer = (LinearLayout) findViewById(R.id.detalle_AD);
        adView.setAdListener(new DetallesNoProbAdListener(this));

        adContainer.addView(adView);
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onDestroy() {
        // Releases the ad view before the superclass destroys the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called when hibernating the activity
     */
    @Override
    public void onPause() {
        // Pauses the ad first, while onResume resumes it only after the superclass.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when restarting the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
