/*
 * Shows the details screen for one position, reached from the probability list: onCreate picks a
 * layout by screen density, reads the position's name, description, favorite and made flags from
 * PositionDatabase by the "id" extra, and stores them with the views and animations in fields. Two
 * runnables posted with delays then take this activity and work from those fields, while a banner
 * ad loads into the detalle_AD container. Leaving goes through onBackPressed, which reopens
 * ListaProb, or through an ad-container click, which opens WebViewActivity. Both clear background
 * drawable callbacks before finish().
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import tk.velnovex.velnovex.data.PositionDatabase;

public class DetallesListaProb extends Activity implements View.OnClickListener{

	/**
	 * Id taken from the "id" extra; it is the key for all four database lookups and the input for
	 * groupBase.
	 */
	int itemId;
	/**
	 * Lower bound of the id range that holds itemId, set in onCreate; stays 0 when itemId falls in
	 * none of the listed ranges.
	 */
	int groupBase;
	int languageId;
	/**
	 * Flags read from the database in onCreate; nothing in this class reads them after that.
	 */
	int madeFlag;
	int favoriteFlag;
	String name, description;
	final int shortDelay = 500;
	final int longDelay = 1000;
	final int mediumDelay = 750;
	final int halfSecondDelay = 500;
	final int animationDuration = 200;
	final float endAlpha = 0.2f;
	TextView favoriteText, randomText, probabilityText, bodyText, titleText;
	ToggleButton toggleButton;
	Animation topSlideInAnim, bottomSlideInAnim, fadeIn1000Anim, fadeIn500Anim, bottomSlideInAltAnim;
	AnimationDrawable backgroundAnimation;
	ImageButton randomButton, shareButton;
	Typeface lightTypeface, boldTypeface;
	LinearLayout adContainer;
	AdView adView;
	AlphaAnimation fadeOutAnim;
	ImageView bottomImage, postureImage, backgroundImage, clickedImage;
	ToggleButton favoriteToggle;
	
	/**
	 * Fixed table of drawable resource ids; no method in this class indexes it.
	 */
	int[] imageIds = new int[] {R.drawable.k0003, R.drawable.k0007, R.drawable.k0013, R.drawable.k0023,
			R.drawable.k0027, R.drawable.k0029, R.drawable.k0044, R.drawable.k0050,
			R.drawable.k0314, R.drawable.k0056, R.drawable.k0060, R.drawable.k0061,
			R.drawable.k0065, R.drawable.k0066, R.drawable.k0067, R.drawable.k0078,
			R.drawable.k0079, R.drawable.k0083, R.drawable.k0084, R.drawable.k0088,
			R.drawable.k0095, R.drawable.k0111, R.drawable.k0125, R.drawable.k0137,
			R.drawable.k0144, R.drawable.k0161, R.drawable.k0172, R.drawable.k0234,
			R.drawable.k0333, R.drawable.k0359, R.drawable.k0366, R.drawable.k0390,
			R.drawable.k0439, R.drawable.k0475, R.drawable.k0490, R.drawable.k0504,
			R.drawable.k0515, R.drawable.k0545, R.drawable.k0546, R.drawable.k0557};
	
	/**
	 * Sets each listed view's background drawable callback to null so the drawable stops holding a
	 * reference to its view once the activity finishes. Each view is looked up twice, and a null
	 * background is skipped. Called just before finish() in onBackPressed and onClick.
	 */
	final void clearBackgroundCallbacks(){
		if(findViewById(R.id.detalle_postura).getBackground() != null){
			findViewById(R.id.detalle_postura).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_inferior).getBackground() != null){
			findViewById(R.id.detalle_inferior).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_fondoTexto).getBackground() != null){
			findViewById(R.id.detalle_fondoTexto).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_btnRandom).getBackground() != null){
			findViewById(R.id.detalle_btnRandom).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_btnShare).getBackground() != null){
			findViewById(R.id.detalle_btnShare).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_btnFavorite).getBackground() != null){
			findViewById(R.id.detalle_btnFavorite).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_btnTry).getBackground() != null){
			findViewById(R.id.detalle_btnTry).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_marcadeagua).getBackground() != null){
			findViewById(R.id.detalle_marcadeagua).getBackground().setCallback(null);
		}
		if(findViewById(R.id.detalle_AD).getBackground() != null){
			findViewById(R.id.detalle_AD).getBackground().setCallback(null);
		}
	}
	
	/**
	 * Uses the view's drawing cache as the bitmap and writes it as a quality-100 JPEG to
	 * SaveCapture/<app name>.jpg on external storage, replacing the file on every call. It then
	 * inserts the same bitmap into the MediaStore. Exceptions are only logged, and the File is
	 * returned whether or not the write worked.
	 */
	public final File saveScreenshot(View view)
	{
	    view.setDrawingCacheEnabled(true);
	    Bitmap b = view.getDrawingCache();

	    String extR = Environment.getExternalStorageDirectory().toString();
	    File myPath = new File(extR + "/SaveCapture");
	    // mkdir creates only this last directory level and its result is not checked; if it fails,
	    // the FileOutputStream below throws FileNotFoundException.
	    if (!myPath.exists()) {
	        myPath.mkdir();
	    }

	    File file = new File(myPath,(getString(R.string.app_name)) + ".jpg");
	    try {
	        FileOutputStream fos = new FileOutputStream(file);
	        try {
	            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	            fos.flush();
	        } finally {
	            fos.close();
	        }
	        MediaStore.Images.Media.insertImage(getContentResolver(), b, "Screenshot" , "Share");
	    } catch (FileNotFoundException e1){
	        Log.e("Error", e1 + "");
	    } catch (Exception e1){
	        Log.e("Error", e1 + "");
	    }
	    return file;
	}
	
	@Override
	public void onBackPressed(){
		Intent IntentBack = new Intent (this, ListaProb.class);
		IntentBack.putExtra("language_id", languageId);
		this.startActivity(IntentBack);
		overridePendingTransition(R.anim.transicion_left_in_activity, R.anim.transicion_right_out_activity);
		clearBackgroundCallbacks();
		DetallesListaProb.this.finish();
	}
	
	@Override
	public void onClick(View v){
		if (v.getId() == R.id.detalle_AD){
			clickedImage.startAnimation(fadeOutAnim);
			Intent openBrowser = new Intent(DetallesListaProb.this, WebViewActivity.class);
			openBrowser.putExtra("visitaWeb", "http://www.positions-app.example");
			startActivity(openBrowser);
			clearBackgroundCallbacks();
			DetallesListaProb.this.finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int densit = getResources().getDisplayMetrics().densityDpi;

		// XHIGH and XXHIGH both use the xhdpi layout, and every other density uses the default
		// one; setContentView must run before any findViewById below.
		switch(densit)
		{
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
		
		// The banner starts GONE; nothing in this class makes it visible.
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.GONE);
		
		// Keeps the screen on while this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt gives 0 for a missing key. The chain below maps 200–399 to 200, 1000–1198
		// to 1000, 2000–2998 to 2000, 5000–5998 to 5000, 500–698 to 500, 1200–1398 to 1200 and
		// 1500–1698 to 1500. For example, id 1250 gives 1200, while 1199 matches no range and
		// leaves 0. The ranges do not overlap, so the order of the tests does not change the
		// result.
		languageId = bundle.getInt("language_id");
		itemId = bundle.getInt("id");
		// Base id of the group the position belongs to
		if(itemId > 199 && itemId < 400){groupBase = 200;}
		else if(itemId > 999 && itemId < 1199){groupBase = 1000;}
		else if(itemId > 1999 && itemId < 2999){groupBase = 2000;}
		else if(itemId > 4999 && itemId < 5999){groupBase = 5000;}
		else if(itemId > 499 && itemId < 699){groupBase = 500;}
		else if(itemId > 1199 && itemId < 1399){groupBase = 1200;}
		else if(itemId > 1499 && itemId < 1699){groupBase = 1500;}
		// Opens the database, reads the four values for itemId and closes the helper; the same
		// database object is later handed to the init runnable.
		PositionDatabase database = new PositionDatabase(this);
		database.open();
		name = database.getPositionName(itemId);
		description = database.getPositionDescription(itemId);
		favoriteFlag = database.getPositionFavorite(itemId);
		madeFlag = database.getPositionMade(itemId);
		database.databaseHelper.close();
		
		// Intent for DetallesRandom, built here but not started here; it is passed to the init
		// runnable.
		Intent IntentPost = new Intent (this, DetallesRandom.class);
		bodyText = (TextView)findViewById(R.id.detalle_texto);
		titleText = (TextView)findViewById(R.id.detalle_titulo);
		favoriteText = (TextView)findViewById(R.id.detalle_txtFav);
		randomText = (TextView)findViewById(R.id.detalle_txtRandom);
		probabilityText = (TextView)findViewById(R.id.detalle_txtProb);
		postureImage = (ImageView)findViewById(R.id.detalle_postura);
		bottomImage = (ImageView)findViewById(R.id.detalle_inferior);
		backgroundImage = (ImageView)findViewById(R.id.detalle_fondoTexto);
		// Fades from full opacity to endAlpha (0.2); the 200 ms literal matches animationDuration.
		fadeOutAnim = new AlphaAnimation(1.0f, (float) endAlpha);
		fadeOutAnim.setDuration(200);
		
		lightTypeface = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");
		
		bottomSlideInAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		// Loaded again from the same resource so the two Animation objects can run on different
		// views without sharing state.
		bottomSlideInAltAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_bot_in_fondo);
		topSlideInAnim = AnimationUtils.loadAnimation(this, R.anim.detalles_top_in_fondo);
		fadeIn500Anim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
		fadeIn1000Anim = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		
		// Both posts run on the main thread after onCreate returns, the animator at 500 ms and the
		// init runnable at 750 ms, so every field assigned in this method is set before either
		// runs.
		new Handler().postDelayed(new DetallesProbAnimator(this), halfSecondDelay);	
		
		new Handler().postDelayed(new DetallesProbInitRunnable(this, IntentPost, database), mediumDelay);
		
		// The ad container is also the view id that onClick acts on.
		adContainer = (LinearLayout) findViewById(R.id.detalle_AD);
		adView.setAdListener(new DetallesProbAdListener(this));
		adContainer.addView(adView);
		
		// Request for Ads
	    AdRequest adRequest = new AdRequest.Builder()
	                          .build();
	    // Plain request with no extra targeting; the result is handled by DetallesProbAdListener.
	    adView.loadAd(adRequest);
		
	}
	
	@Override
	public void onDestroy() {
		// The ad view is destroyed and paused before the super call, and resumed after it.
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if(adView != null){
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		if(adView != null) {
			adView.resume();
		}
	}
}
