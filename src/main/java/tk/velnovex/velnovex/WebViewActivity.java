package tk.velnovex.velnovex;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
    Funciona para la actividad de la Página Web. La URL a mostrar llega como
    extra del Intent que lanza esta actividad.
 */
public class WebViewActivity extends Activity {
    private WebView webView;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_layout);

        // Busca el extra "visitaWeb" (URL) del intent anterior para cargar
        // en el WebView que se encuentra en el layout "webview_layout".
        Bundle bundle = getIntent().getExtras();
        // url is null when "visitaWeb" is missing, and getExtras itself is null when the intent
        // has no extras.
        url = bundle.getString("visitaWeb");

        webView = (WebView) findViewById(R.id.webview);
        // JavaScript runs for every page shown here, including links followed inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            // Si el WebView intenta cargar otro contenido (ej. un link), lo
            // carga adentro en vez de abrir otro navegador del sistema.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
    }
}
