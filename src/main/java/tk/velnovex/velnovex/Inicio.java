/*
 * Runs the app's main menu. onCreate picks a layout by screen density, reads the visit count and
 * launcher flag from the Numero_de_Veces preferences, and takes language_id from the starting
 * intent before binding views, fonts and animations. Entrance effects are staged on Handler
 * delays: the background slide after 500 ms (given the screen height), the button animations after
 * 1250 ms and the banner download after 1500 ms. Six menu buttons hand prebuilt intents to
 * separate listener classes, while the ad image and the settings button share this activity's
 * onClick. Back opens a confirm-exit dialog, and showRatingPrompt goes through showDialog to
 * onCreateDialog.
 */
package tk.velnovex.velnovex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;

public class Inicio extends Activity implements View.OnClickListener{
	
	//prefs
	SharedPreferences prefs;
	/**
	 * Both are read in onCreate from the Numero_de_Veces preferences that InicioLauncher writes,
	 * so numVeces never exceeds the 50 the launcher stops counting at.
	 */
	int numVeces;
	boolean vieneDeLauncher;
		
	//fondos y logo
	ImageView fondoTopView;
	ImageView fondoBottomView;
	ImageView logoView;
	Animation slideTopAnim;
	Animation slideBotAnim;
	Animation slideTopIconAnim;
	Animation slideBotIconAnim;
	Animation diagTopBotLeftRightIn;
	Animation diagTopBotRightLeftIn;
	Animation diagBotTopLeftRightIn;
	Animation diagBotTopRightLeftIn;
	Animation fadeInShortA;
	Animation fadeInShortB;
	Animation fadeInLong;

	//botones principales
	ImageButton todasButton;
	ImageButton likesButton;
	ImageButton favoritasButton;
	ImageButton provadasButton;
	ImageButton noProvadasButton;
	ImageButton randomButton;
	ImageButton ajustesButton;
	
	//iconos principales
	AnimationDrawable likesAnimDrawable;
	AnimationDrawable todasAnimDrawable;
	AnimationDrawable randomAnimDrawable;
	AnimationDrawable favoritasAnimDrawable;
	AnimationDrawable noProvadasAnimDrawable;
	AnimationDrawable provadasAnimDrawable;	
	
	
	//Ad
	ImageView adView;
	AlphaAnimation clickAlphaAnim; 	

	//tipografia
	Typeface typefaceLato;
	Typeface typefaceBold;
	
	//textos
	TextView todasText;
	TextView provadasText;
	TextView noProvadasText;
	TextView aSuGustoText;
	TextView favoritasText;
	TextView randomText;

	//delays
	final int delayShort = 500;
	/**
	 * Of these, onCreate uses delayShort (background slide), delayMedium (button animations),
	 * delayAd (banner download) and delayTwo (ad click fade length); fadeAlpha is where that click
	 * fade ends.
	 */
	final int delayLong = 1000;
	final int delayMedium = 1250;
	final int delayTiny = 100;
	final int delayTwo = 200;
	final int delayAd = 1500;
	final int delayThree = 200;
	final float fadeAlpha = 0.2f;

	//idioma
	int languageId;
	
	//dialog
	Dialog dialog = null;
	/**
	 * dialog is replaced by whichever dialog onCreate or onBackPressed builds last; dialogId is
	 * the id handed to showDialog, and onCreateDialog builds the same rating dialog whatever the
	 * id.
	 */
	int dialogId = 0;

	// Vaciado de Background y soltado de callbacks
	final void clearBackgrounds() {
		// Setting each drawable's callback to null stops it holding a reference back to its view
		// once the activity finishes; onClick calls this just before finish().
		if(findViewById(R.id.menu_Todas).getBackground() != null)findViewById(R.id.menu_Todas).getBackground().setCallback(null);
		if(findViewById(R.id.menu_Provadas).getBackground() != null)findViewById(R.id.menu_Provadas).getBackground().setCallback(null);
		if(findViewById(R.id.menu_NoProvadas).getBackground() != null)findViewById(R.id.menu_NoProvadas).getBackground().setCallback(null);
		if(findViewById(R.id.menu_Favoritas).getBackground() != null)findViewById(R.id.menu_Favoritas).getBackground().setCallback(null);
		if(findViewById(R.id.menu_Likes).getBackground() != null)findViewById(R.id.menu_Likes).getBackground().setCallback(null);
		if(findViewById(R.id.menu_Random).getBackground() != null)findViewById(R.id.menu_Random).getBackground().setCallback(null);	
		if(findViewById(R.id.menu_fondoTop) != null)findViewById(R.id.menu_fondoTop).getBackground().setCallback(null);
		if(findViewById(R.id.menu_fondoBottom) != null)findViewById(R.id.menu_fondoBottom).getBackground().setCallback(null);
		if(findViewById(R.id.menu_logo) != null)findViewById(R.id.menu_logo).getBackground().setCallback(null);
		if(findViewById(R.id.botoAjustes) != null)findViewById(R.id.botoAjustes).getBackground().setCallback(null);	
	}

	/**
	 * Shows the rating dialog only at visit counts 2, 5, 10, 15, 20 and 25: numVeces 5 prompts, 6
	 * does nothing. The Activity's managed-dialog mechanism creates the dialog through
	 * onCreateDialog on first use of an id and reuses it after that.
	 */
	public final void showRatingPrompt(int numVeces){
		switch (numVeces){
		case 2:			
			showDialog(dialogId);
			break;
		case 5:			
			showDialog(dialogId);
			break;
		case 10:
			showDialog(dialogId);
			break;
		case 15:
			showDialog(dialogId);
			break;
		case 20:
			showDialog(dialogId);
			break;
		case 25:
			showDialog(dialogId);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {

		// Instead of leaving at once, back builds a non-cancelable exit confirmation, so neither
		// the back key nor an outside tap can close it; only aceptar (InicioDismissFinishClick) or
		// cancelar (InicioPopupDismiss) ends it.
		dialog = new Dialog(Inicio.this,R.style.Theme_Dialog_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_personalizado);    
		TextView textTitulo = (TextView)dialog.findViewById(R.id.titulo);
		textTitulo.setTypeface(typefaceBold);
		textTitulo.setText(R.string.msgTitulo);
		TextView textContenido = (TextView)dialog.findViewById(R.id.contenido);
		textContenido.setTypeface(typefaceBold);
		textContenido.setText(R.string.msgTextAlert);
		Button aceptar =(Button)dialog.findViewById(R.id.aceptar);
		Button cancelar =(Button)dialog.findViewById(R.id.cancelar);		
		aceptar.setOnClickListener(new InicioDismissFinishClick(this));
		cancelar.setOnClickListener(new InicioPopupDismiss(this));
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Only the ad image and the settings button register this activity as their listener in
		// onCreate, so one of the two branches below sets i.
		Intent i = null;
		if(v.getId() == R.id.detalle_AD){
			// The 200 ms fade from full to 0.2 alpha is the visual feedback that the ad was
			// tapped.
			adView.startAnimation(clickAlphaAnim);
			i = new Intent(this, WebViewActivity.class);
			i.putExtra("visitaWeb", "http://www.example-site.example/link"); 
		}
		else if(v.getId() == R.id.botoAjustes){
			i = new Intent(this, Ajustes.class);
			// The settings screen gets the same language id this activity received, so the choice
			// carries on.
			i.putExtra("language_id", languageId);
		}
		// The order is: launch the target, swap in the fade transition, release drawable
		// callbacks, then finish so this menu is not left behind on the back stack.
		startActivity(i);
		overridePendingTransition(R.anim.transicion_fade_in_activity, R.anim.transicion_fade_out_activity);
		clearBackgrounds();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Low and medium density share the compact layout; every other density, including unlisted
		// ones, falls to the default layout.
		int screenDPI = getResources().getDisplayMetrics().densityDpi;
		switch (screenDPI){
		case DisplayMetrics.DENSITY_LOW:
			setContentView(R.layout.activity_inicio_ldpi_mdpi);
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			setContentView(R.layout.activity_inicio_ldpi_mdpi);
			break;
		default:
			setContentView(R.layout.activity_inicio);
			break;
		}
		
		//SharedPreferences para veces
		prefs = getSharedPreferences("Numero_de_Veces", MODE_PRIVATE);
		// The count defaults to 0 and the flag to true when the launcher has not yet stored them.
		numVeces = prefs.getInt("numVeces", 0);		
		vieneDeLauncher = prefs.getBoolean("vieneDeInicioLauncher", true);		
		
		// Keeps the display awake while this activity's window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//idioma
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();		
		// Callers must start this activity with extras; within the bundle, a missing language_id
		// key yields 0.
		languageId = bundle.getInt("language_id");

		//animaciones de entrada de los fondos
		slideBotAnim = AnimationUtils.loadAnimation(this, R.anim.menu_bot_in_fondo);
		slideTopAnim = AnimationUtils.loadAnimation(this, R.anim.menu_top_in_fondo);	
		fadeInShortA = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);
		// Loaded twice as separate objects so two views can run the same 500 ms fade without
		// sharing one animation's state.
		fadeInShortB = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_500);		
		fadeInLong = AnimationUtils.loadAnimation(this, R.anim.transicion_fade_in_1000);
		//animaciones de entrada de los botones
		slideBotIconAnim = AnimationUtils.loadAnimation(this, R.anim.menu_bot_in_icon);
		slideTopIconAnim = AnimationUtils.loadAnimation(this, R.anim.menu_top_in_icon);		

		diagTopBotLeftRightIn = AnimationUtils.loadAnimation(this, R.anim.menu_diagonal_topbot_leftright_in);
		diagTopBotRightLeftIn = AnimationUtils.loadAnimation(this, R.anim.menu_diagonal_topbot_rightleft_in);
		diagBotTopLeftRightIn = AnimationUtils.loadAnimation(this, R.anim.menu_diagonal_bottop_leftright_in);
		diagBotTopRightLeftIn = AnimationUtils.loadAnimation(this, R.anim.menu_diagonal_bottop_rightleft_in);		

		//imageViews para la animacion
		fondoTopView = (ImageView) findViewById(R.id.menu_fondoTop);
		fondoBottomView = (ImageView) findViewById(R.id.menu_fondoBottom);
		
		todasButton = (ImageButton) findViewById(R.id.menu_Todas);
		provadasButton = (ImageButton) findViewById(R.id.menu_Provadas);
		noProvadasButton = (ImageButton) findViewById(R.id.menu_NoProvadas);
		favoritasButton = (ImageButton) findViewById(R.id.menu_Favoritas);
		likesButton = (ImageButton) findViewById(R.id.menu_Likes);
		randomButton = (ImageButton) findViewById(R.id.menu_Random);
		ajustesButton = (ImageButton) findViewById(R.id.botoAjustes);
		
		todasText = (TextView) findViewById(R.id.menu_todasText);
		provadasText = (TextView) findViewById(R.id.menu_provadasText);
		noProvadasText = (TextView) findViewById(R.id.menu_noProvadasText);
		aSuGustoText = (TextView) findViewById(R.id.menu_aSuGustoText);
		favoritasText = (TextView) findViewById(R.id.menu_favoritasText);
		randomText = (TextView) findViewById(R.id.menu_randomText);

		adView = (ImageView) findViewById(R.id.detalle_AD); 		
		adView.setOnClickListener(this);	
		ajustesButton.setOnClickListener(this);
		
		// Runs from 1.0 to 0.2 alpha over delayTwo (200 ms) and is played on the ad image in
		// onClick.
		clickAlphaAnim = new AlphaAnimation(1.0F, fadeAlpha);
		clickAlphaAnim.setDuration(delayTwo);			
		// The light face styles the six menu labels; the bold face styles the dialog texts.
		typefaceLato = Typeface.createFromAsset(getAssets(), "Lato-Lig.ttf");	
		typefaceBold = Typeface.createFromAsset(getAssets(), "Lato-Bol.ttf");
		 
		todasText.setTypeface(typefaceLato);
		aSuGustoText.setTypeface(typefaceLato);
		randomText.setTypeface(typefaceLato);
		noProvadasText.setTypeface(typefaceLato);
		favoritasText.setTypeface(typefaceLato);
		provadasText.setTypeface(typefaceLato);
		
		Display display = getWindowManager().getDefaultDisplay();
		int resolutionHeight;

		// Display.getSize exists from API 13 (Honeycomb MR2); older systems fall back to the
		// deprecated getHeight. The height feeds the background animation runnable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			resolutionHeight = size.y;
		} else {
			resolutionHeight = display.getHeight();
		}
		
		//animacion fondos del menu
		new Handler().postDelayed(new InicioMenuBackgroundAnimation(this, resolutionHeight), delayShort);		
		//animacion transicion botones del menu
		new Handler().postDelayed(new InicioMenuAnimations(this), delayMedium);		

		// The resolution-warning dialog is built and stored in the dialog field here without
		// show() being called; being non-cancelable, only its aviso_aceptar button
		// (InicioDialogDismiss) closes it.
		dialog = new Dialog(Inicio.this, R.style.Theme_Dialog_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_resoluciones);    
		TextView textTituloAviso = (TextView)dialog.findViewById(R.id.aviso_titulo);
		textTituloAviso.setTypeface(typefaceBold);
		textTituloAviso.setText(R.string.msgTitulo);
		TextView textContenidoAviso = (TextView)dialog.findViewById(R.id.aviso_contenido);
		textContenidoAviso.setTypeface(typefaceBold);
		textContenidoAviso.setText("ESTA RESOLUCION PODRIA CONTENER ERRORES, UTILIZA NUESTRO REPORTE DE BUGS");
		Button reportar =(Button)dialog.findViewById(R.id.aviso_aceptar);
		reportar.setOnClickListener(new InicioDialogDismiss(this));
				
		// The task is created now, but InicioBannerDownload only receives it together with the
		// display metrics when the 1500 ms delay expires.
		ImageDownloadTask adTask = new ImageDownloadTask(this);
		DisplayMetrics displayMetrics = this.getResources()
				.getDisplayMetrics();
		new Handler().postDelayed(new InicioBannerDownload(this, displayMetrics, adTask), delayAd);

		// Each listener below receives this activity and one of these intents. Which screen a
		// button opens depends only on the intent passed beside it, not on the button's name.
		Intent todas = new Intent(this, ListaTodos.class);
		Intent random = new Intent(this, DetallesRandom.class);
		Intent favoritas = new Intent(this, ListaFav.class);
		Intent provadas = new Intent(this, ListaProb.class);
		Intent porProbar = new Intent(this, ListaNoProb.class);
		Intent gusto = new Intent(this, InicioGusto.class);

		provadasButton.setOnClickListener(new InicioNavigationClickA(this, random));
		todasButton.setOnClickListener(new InicioNavigationClickB(this, todas));
		favoritasButton.setOnClickListener(new InicioNavigationClickC(this, favoritas));
		likesButton.setOnClickListener(new InicioNavigationClickD(this, provadas));
		randomButton.setOnClickListener(new InicioIntentClickListener(this, porProbar));
		noProvadasButton.setOnClickListener(new InicioIntentClick(this, gusto));		
		
		//Ad
		AppnextAdHelper adHelper = new AppnextAdHelper(getBaseContext());
		
		// Configures the interstitial's button text and colour, skip label, categories and
		// postback; setBackButtonCanClose(false) means the back key cannot close the ad, and it
		// autoplays with sound.
		InterstitialConfig config = new InterstitialConfig();
		config.setButtonText("Install");
		config.setButtonColor("#6AB344");
		config.setSkipText("SKIP");
		
		config.setCategories("category1,category2");
		config.setPostback("posback");
		
		config.setBackButtonCanClose(false);
		
		config.setAutoPlay(true);
		
		config.setMute(false);
		
		config.setCreativeType("managed");
		
		Interstitial interstitialAd = new Interstitial(adHelper.context,"YOUR_PLACEMENT_ID", config);
		interstitialAd.loadAd();
		// The ad is shown here only if isAdLoaded already reports true right after loadAd; the
		// four callbacks attached next all share the same AppnextAdHelper.
		if (interstitialAd.isAdLoaded()) interstitialAd.showAd();
			interstitialAd.setOnAdLoadedCallback(
				new AdLoadedCallback(adHelper));

			interstitialAd.setOnAdClickedCallback(
				new AdClickedCallback(adHelper));

			interstitialAd.setOnAdClosedCallback(
				new AdClosedCallback(adHelper));

			interstitialAd.setOnAdErrorCallback(
				new AdErrorCallback(adHelper));		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// The id argument is not consulted: every call returns a fresh, untitled, dithered rating
		// dialog whose valorar, masTarde and noGracias controls share one
		// RatingDialogClickListener instance.
		Dialog dialog = new Dialog(this);		
		dialog.getWindow().setFlags(LayoutParams.FLAG_DITHER,
				LayoutParams.FLAG_DITHER);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_valora_la_app);
		Button valorar = (Button) dialog.findViewById(R.id.valorar);
		Button masTarde = (Button) dialog.findViewById(R.id.masTarde);
		TextView noGracias = (TextView) dialog.findViewById(R.id.noGracias);
		RatingDialogClickListener clicker = new RatingDialogClickListener(this);
		valorar.setOnClickListener(clicker);
		masTarde.setOnClickListener(clicker);
		noGracias.setOnClickListener(clicker);
		return dialog;
	}


	/**
	 * Adds no items of its own and returns whatever the default implementation returns.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

}
