/*
 * Shows one web page whose address and title come from the "WEBA" and "NAM" intent extras, with a
 * banner ad and an interstitial that loads on open. A progress dialog covers the screen until the
 * interstitial loads or fails. Page loading progress flows from myChromeclient into the shared
 * static Loadingbar. Downloads started in the page go to DownloadManager once write-storage
 * permission is held. The back key walks back through web history, then needs a double press to
 * leave.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Home extends AppCompatActivity {

    WebView webView;
    /**
     * Request code sent with the write-storage permission request.
     */
    int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 57;
    AdView ad = null;
    ProgressDialog pd;
    InterstitialAd interstitialAd;
    Toolbar mToolbar;
    /**
     * Time in milliseconds of the last back press that only showed the hint. It starts at 0, so
     * the first such press never finishes the activity.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;
    /**
     * Static so that the static myChromeclient can reach it. It is assigned in onCreate before any
     * page is loaded.
     */
    public static ProgressBar Loadingbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        pd = new ProgressDialog(Home.this);
        pd.setTitle("Loading");
        pd.setIndeterminate(true);
        // The dialog is shown only when a connected network exists. Either ad listener callback
        // dismisses it.
        if (isNetworkAvailable())
            pd.show();
        interstitialAd = new InterstitialAd(Home.this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                pd.dismiss();
                // The interstitial is displayed as soon as it loads, over the page.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                pd.dismiss();
            }
        });
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The ad unit id must be set before loadAd is called further down.
        interstitialAd.setAdUnitId(getInterstitialId());
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // getExtras() is required here, so starting this activity without extras throws a
        // NullPointerException.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("NAM"));
        ad = (AdView) findViewById(R.id.paisaid);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        webView = (WebView) findViewById(R.id.myWebView);
        Loadingbar = (ProgressBar) findViewById(R.id.pbloadingbar);

        Loadingbar.setMax(100);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        ad.loadAd(bannerRequest);
        webView.clearHistory();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new myWebViewClient());
        webView.setWebChromeClient(new myChromeclient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Without the permission, this download is not queued. The link must be tapped
                // again after the permission is granted.
                if (ContextCompat.checkSelfPermission(Home.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                    // The file is always named after the "NAM" extra with ".pdf" appended,
                    // whatever the mimetype. For example, "Paper 1" becomes "Paper 1.pdf" in the
                    // public Downloads folder.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,getIntent().getExtras().getString("NAM")+".pdf");
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    dm.enqueue(request);
                    Toast.makeText(Home.this, "Downloading File", //To notify the Client that the file is being downloaded
                            Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(Home.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                }
            }
        });
        webView.loadUrl(getIntent().getExtras().getString("WEBA"));
    }

    /**
     * Holds no reference to the activity and writes only to the static Loadingbar.
     */
    public static class myChromeclient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Loadingbar.setProgress(newProgress);
            // The bar hides at 100 and shows again for any lower value, so it reappears on the
            // next navigation.
            if (newProgress == 100) {
                Loadingbar.setVisibility(ProgressBar.GONE);
            } else {
                Loadingbar.setVisibility(ProgressBar.VISIBLE);
            }
        }
    }

    public class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView v, String url) {
            v.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        boolean task = false;
        if (id == R.id.action_refresh) {
            // Refresh reloads the starting address from the intent, not the page currently shown.
            webView.loadUrl(getIntent().getExtras().getString("WEBA"));
            task = true;
        } else {
            task = super.onOptionsItemSelected(item);
        }
        return task;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Other actions fall through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                        finish();
                    } else {
                        Toast.makeText(this, "Press back button again for Main Menu", Toast.LENGTH_SHORT)
                                .show();
                        mBackPressed = System.currentTimeMillis();
                    }
                    // The back key is always consumed here, so the default behaviour never closes
                    // the activity directly.
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //for permission
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, is treated like a denial.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "Grant the Write Permission so that you can download PDF", Toast.LENGTH_LONG).show();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Replaces the last four characters of the resource string with their numeric value plus one.
     * "…1233" becomes "…1234", and "…0099" becomes "…100", one character shorter.
     */
    public String getBannerId() {
        String id = getResources().getString(R.string.banner_id);
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits + 1);
        id = id.substring(0, id.length() - 4);
        id += nextDigits;
        return id;
    }

    /**
     * Same derivation as getBannerId, applied to the interstitial resource. onCreate uses it for
     * the interstitial ad unit.
     */
    public String getInterstitialId() {
        String id = getResources().getString(R.string.interstitial_id);
        int lastDigits = Integer.parseInt(id.substring(id.length() - 4));
        String nextDigits = String.valueOf(lastDigits + 1);
        id = id.substring(0, id.length() - 4);
        id += nextDigits;
        return id;
    }

}
