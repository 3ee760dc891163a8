/*
 * Shows the details of one position from PositionDatabase. onCreate picks a layout by screen
 * density and reads the filter values and the position id from the intent extras. It loads the
 * name, description, favorite and made flags in one database pass, then schedules two delayed
 * runnables that animate and fill the views. A banner ad is built hidden, added to the ad
 * container and loaded, and its pause, resume and destroy calls follow the activity lifecycle.
 * Going back and tapping the ad container both start another activity, detach view background
 * drawables through clearBackgrounds and finish this one.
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

public class DetallesListaGusto extends Activity implements View.OnClickListener {


    /**
     * Name and description of the position, both read from the database in onCreate.
     */
    String title;
    String text;

    LinearLayout adContainer;
    /**
     * id is the position shown. intensity, strength and difficulty come from the intent and go
     * back unchanged to ListaGusto on back. madeFlag and favoriteFlag are the stored flags read in
     * onCreate.
     */
    int id, intensity, strength, madeFlag, difficulty, favoriteFlag;

    com.google.android.gms.ads.AdView adView;

    Animation fadeIn500Animation;
    Typeface lbold;
    Typeface llight;
    Animation topFondo;
    Animation botFondoTrasRands;
    Animation botfondo;
    Animation botDetallestop;
    AnimationDrawable animationDrawable;
    ToggleButton tryToggle;
    ToggleButton favoriteToggle;
    ImageButton shareButton;
    ImageButton randomButton;
    ImageView image;
    ImageView adImage;
    ImageView detallesInferior;
    ImageView detalleFondoTexto;
    TextView desc;
    TextView titleText;
    TextView probText;

    TextView favtext;
    TextView randomText;

    /**
     * Length in milliseconds of the clicky press fade, which goes from full opacity to 0.2.
     */
    final int duration = 200;
    AlphaAnimation clicky;
    final float fadeAlpha = 0.2f;

    int languageId;
    // Offset of the id range the position belongs to; id - rango indexes the images array
    int rango = 0;

    final int delay = 500;
    final int longdelay = 1000;
    final int delaytexto = 750;
    final int delaybottom = 500;


    /**
     * Drawable resources in a fixed order. An entry is picked by its position, so inserting or
     * reordering entries changes which picture an existing id gets.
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
     * Sets each background drawable's callback to null so the drawables stop holding a reference
     * back to this activity's views once it finishes. Every id looked up here must exist in both
     * the xhdpi and the default layout. findViewById returns null for a missing id, and the
     * getBackground call would then throw.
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
     * Captures v through its drawing cache and writes it as a JPEG at quality 100 to a SaveCapture
     * folder in external storage. The file is named after the app name, so each call overwrites
     * the previous capture. The bitmap is also inserted into the device media store. Any exception
     * is only logged, and the File is returned even when writing failed, so the return value does
     * not show success.
     */
    public final File saveScreenshot(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = v.getDrawingCache();
        File imagePath = null;
        String mPath = Environment.getExternalStorageDirectory().toString() + "/SaveCapture";
        File f = new File(mPath);
        // mkdir creates only the last folder level and its result is not checked; a failure
        // surfaces as the FileNotFoundException caught below.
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
     * Starts the list screen with the same three filters and language so it reopens as the user
     * left it. The transition override must follow startActivity to apply to it. Backgrounds are
     * detached before finish.
     */
    public void onBackPressed() {
        Intent listagusto = new Intent(this, ListaGusto.class);
        listagusto.putExtra("intensity", intensity);
        listagusto.putExtra("difficulty", difficulty);
        listagusto.putExtra("strength", strength);
        listagusto.putExtra("language_id", languageId);
        this.startActivity(listagusto);
        overridePendingTransition(R.anim.transicion_left_in_activity, R.anim.transicion_right_out_activity);

        clearBackgrounds();

        finish();
    }

    /**
     * Only the ad container id is handled, and clicks from any other view fall through the switch
     * with no effect. The ad click opens the web view activity with the site address in the
     * visitaWeb extra and closes this screen.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.detalle_AD:
                adImage.startAnimation(clicky);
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
        // Extra-high and extra-extra-high densities share the xhdpi layout; every other density
        // gets the default layout. Example: densityDpi 480 equals DENSITY_XXHIGH and loads
        // activity_detalles_xhdpi, while 640 falls to default.
        final int densityValue = getResources().getDisplayMetrics().densityDpi;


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


        // The banner starts as GONE, so it takes no space in the container until it is made
        // visible. The keep-screen-on flag lasts while this window is shown.
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // getExtras returns null when the intent carries no extras, so the next line would throw.
        // A missing int key reads as 0.
        Bundle b = getIntent().getExtras();

        languageId = b.getInt("language_id");
        final Intent random = new Intent(this, DetallesRandom.class);
        final PositionDatabase database = new PositionDatabase(DetallesListaGusto.this);


        intensity = b.getInt("intensity");
        difficulty = b.getInt("difficulty");
        strength = b.getInt("strength");
        id = b.getInt("id");


        // Picks the start of the id block the position belongs to, and ids outside every block
        // leave rango at 0. Example: id 1203 fails the first five tests and matches 1199 < 1203 <
        // 1399, so rango is 1200 and the offset is 3.
        if (id > 199 && id < 400) rango = 200;
        else if (id > 999 && id < 1199) rango = 1000;
        else if (id > 1999 && id < 2999) rango = 2000;
        else if (id > 4999 && id < 5999) rango = 5000;
        else if (id > 499 && id < 699) rango = 500;
        else if (id > 1199 && id < 1399) rango = 1200;
        else if (id > 1499 && id < 1699) rango = 1500;


        // One open/read/close cycle for the four values shown. database is final so the random
        // button listener can reopen the same helper.
        database.open();
        title = database.getPositionName(id);
        text = database.getPositionDescription(id);
        favoriteFlag = database.getPositionFavorite(id);
        madeFlag = database.getPositionMade(id);
        database.databaseHelper.close();
        desc = (TextView) findViewById(R.id.detalle_texto);

        titleText = (TextView) findViewById(R.id.detalle_titulo);

        favtext = (TextView) findViewById(R.id.detalle_txtFav);

        randomText = (TextView) findViewById(R.id.detalle_txtRandom);
        probText = (TextView) findViewById(R.id.detalle_txtProb);

        image = (ImageView) findViewById(R.id.detalle_postura);


        detallesInferior = (ImageView) findViewById(R.id.detalle_inferior);


        detalleFondoTexto = (ImageView) findViewById(R.id.detalle_fondoTexto);


        // Fades from full to 0.2 alpha over duration ms. Without setFillAfter, the view returns to
        // full opacity when the fade ends.
        clicky = new AlphaAnimation(1f, 0.2f);
        clicky.setDuration(duration);

        // Both fonts are read from the assets folder; createFromAsset throws if a file is missing.
        llight = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
        lbold = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");


        final Handler clear = new Handler();

        // Two separate Animation objects are loaded from the same resource so they can run on
        // different views without sharing start time or state.
        botfondo = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
        botFondoTrasRands = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);

        topFondo = AnimationUtils.loadAnimation(this, R.anim.detalles_top_in_fondo);

        fadeIn500Animation = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
        botDetallestop = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);



        // Timeline from onCreate: the picture fade starts at 500 ms, the texts and buttons at 750
        // ms, where the toggles are restored before their listeners are set. The
        // Handler was created on the main thread, so both runnables run on the UI thread.
        clear.postDelayed(new AnimateGustoDetailsRunnable(this), 500);
        clear.postDelayed(new InitGustoDetailsViewsRunnable(this, random, database), 750);


        // This is the same detalle_AD view that onClick handles. The AdView goes into it before
        // the request is loaded.
        adContainer = (LinearLayout) findViewById(R.id.detalle_AD);

        adView.setAdListener(new DetallesGustoAdListener(this));

        adContainer.addView(adView);
        // A default request built with no extra options; the listener set above receives the load
        // result.
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
    }

    /** Called when leaving the activity */
    @Override
    public void onDestroy() {
        // Destroys the ad view before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when hibernating the activity */
    @Override
    public void onPause() {
        // Pauses the ad before the superclass. onResume does the reverse, resuming after the
        // superclass.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when restarting the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
