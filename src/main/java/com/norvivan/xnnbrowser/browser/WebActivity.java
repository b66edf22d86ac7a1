/*
 * Hosts a WebView that opens the URL passed in the "link" extra, and handles downloads, file
 * choosing, location prompts and full-screen video for it. Two Handlers drive a banner ad refresh
 * and a self-reposting interstitial timer; both are started in onResume and removed in onPause.
 * Requests answered later park their state in fields: filePathCallback waits for onActivityResult,
 * while the geolocation fields and pendingDownload are read in onRequestPermissionsResult. The
 * inner BrowserChromeClient writes those fields and the progress bar directly.
 */
package com.norvivan.xnnbrowser.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ui.handlers.DownloadConfirmListener;
import app.ui.handlers.HomeButtonListener;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.PermissionRationaleListener;
import app.ui.handlers.WebBackListener;
import app.ui.handlers.WebDownloadListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.norvivan.xnnbrowser.R;

public class WebActivity extends AppCompatActivity {

    // Vars
    public String startUrl = null;
    public WebView webView = null;
    public ProgressBar progressBar = null;
    public AdView adView;
    public Handler bannerHandler;
    public Handler interstitialHandler;
    /**
     * 70 000 ms between interstitialTask runs, except the first run after the first resume, which
     * waits 10 s.
     */
    public int interstitialDelay = 70 * 1000;
    /**
     * 30 000 ms between banner reloads.
     */
    public int bannerRefreshDelay = 30 * 1000;
    /**
     * Lets the first onResume start both timers sooner than later resumes do.
     */
    public boolean firstResume = true;
    /**
     * The file-chooser answer still owed to the page. It is held from onShowFileChooser until
     * onActivityResult and is null when nothing is waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public LinearLayout bannerContainer;
    /**
     * Origin of a location prompt that is waiting on the permission request with code 100; the
     * callback below is stored alongside it.
     */
    public String geolocationOrigin;
    public GeolocationPermissions.Callback geolocationCallback;
    /** The link, user agent, Content-Disposition and MIME type of a download awaiting storage permission. */
    public String[] pendingDownload;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Null when the intent carries no "link" extra.
        startUrl = getIntent().getStringExtra("link");
        bannerHandler = new Handler();
        interstitialHandler = new Handler();

        // Init Webview
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);

        // Settings
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);

        // A private app directory named "database" holds the WebView's saved geolocation
        // decisions.
        String database = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(database);
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        // Set up Webview client and Load Link
        webView.loadUrl(startUrl);
        webView.setWebChromeClient(new BrowserChromeClient());
        webView.setDownloadListener(new WebDownloadListener(this));

        // Init Banner
        bannerContainer = findViewById(R.id.banner_container);
        // Created here but attached to bannerContainer only by bannerRefreshTask.
        adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Set listeners for Back and Home buttons
        findViewById(R.id.backBtn).setOnClickListener(new WebBackListener(this));
        findViewById(R.id.homeBtn).setOnClickListener(new HomeButtonListener(this));
    }

    // Asks for confirmation before downloading
    public final void downloadFile(final String link, final String useragent, final String contentDisp, final String mimeType) {
        // For example, a link ending in /report.pdf with no Content-Disposition yields report.pdf,
        // which is shown in the prompt and passed to the Yes handler. mimeType is used only for
        // this guess.
        final String localFilename = URLUtil.guessFileName(link, contentDisp, mimeType);
        AlertDialog.Builder alert_box = new AlertDialog.Builder(WebActivity.this);
        alert_box.setTitle("Download");
        alert_box.setMessage("Do you want to download " + localFilename + " ?");
        alert_box.setPositiveButton("Yes", new DownloadConfirmListener(WebActivity.this, link, useragent, localFilename));
        alert_box.setNegativeButton("No", NoOpClickListener.INSTANCE);
        alert_box.create().show();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process; resumeTimers in
        // onResume balances it.
        webView.onPause();
        webView.pauseTimers();
        // Both tasks repost themselves, so without these removals each onResume would stack
        // another running chain on top of the old one.
        bannerHandler.removeCallbacks(bannerRefreshTask);
        interstitialHandler.removeCallbacks(interstitialTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();

        // On the first resume the banner loads at once and interstitialTask first runs after 10 s.
        // Later resumes wait the full 30 s and 70 s.
        if (firstResume) {
            firstResume = false;
            bannerHandler.postDelayed(bannerRefreshTask, 0);
            interstitialHandler.postDelayed(interstitialTask, 10 * 1000);
        } else {
            bannerHandler.postDelayed(bannerRefreshTask, bannerRefreshDelay);
            interstitialHandler.postDelayed(interstitialTask, interstitialDelay);
        }
    }

    public Runnable bannerRefreshTask = new Runnable() {
        @Override
        public void run() {
            // Remove banner to avoid adding duplicates
            bannerContainer.removeView(adView);
            // Add banner to activity
            bannerContainer.addView(adView);
            adView.loadAd();
            // Reposting itself keeps a reload every bannerRefreshDelay until onPause removes it.
            bannerHandler.postDelayed(this, bannerRefreshDelay);
        }
    };

    public Runnable interstitialTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every interstitialDelay while the activity is resumed.
            interstitialHandler.postDelayed(this, interstitialDelay);
        }
    };

    /*
        Inner class that handles WebChromeClient Events
         */
    public class BrowserChromeClient extends WebChromeClient {

        public final WebActivity webActivity = WebActivity.this;

        /**
         * The video view shown over the whole window. The saved orientation and UI flags below are
         * set in onShowCustomView and restored in onHideCustomView.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            // For example, 40 shows the bar at 40, while 100 hides it until the next load reports
            // progress.
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Clears the origin and callback from any earlier prompt, so a later permission result
            // cannot answer a stale one.
            geolocationOrigin = null;
            geolocationCallback = null;
            if (WebActivity.this.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                // The rationale dialog appears only on API 23+, where runtime permissions exist.
                // Its OK button hands origin and callback to PermissionRationaleListener, and
                // nothing is requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && WebActivity.this.shouldShowRequestPermissionRationale(
                        android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(WebActivity.this);
                    alert.setMessage("");
                    alert.setNeutralButton(alert.getContext().getText(android.R.string.ok),
                            new PermissionRationaleListener(this, origin, callback));
                    alert.create().show();
                    return;
                } else {
                    // Saved so that onRequestPermissionsResult can answer this prompt when the
                    // result arrives with code 100.
                    geolocationOrigin = origin;
                    geolocationCallback = callback;
                    ActivityCompat.requestPermissions(WebActivity.this,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                            100);
                }
            } else {
                // Permission is already held: invoke(origin, allow, retain) allows the origin and
                // asks WebView to remember that choice.
                callback.invoke(origin, true, true);
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is supplied while no full-screen view is up; otherwise the platform play
            // icon is used.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), android.R.drawable.ic_media_play);
        }

        @Override
        public void onHideCustomView() {

            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;

            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Tells WebView the custom view has been dismissed.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // A show request while a view is already up only tears down the current one; the new
            // view is not displayed.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }

            this.customView = view;
            // Saved before the flags below change them, so that onHideCustomView can restore them.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;

            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // Immersive full screen: the status and navigation bars are hidden while the layout
            // stays stable underneath.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier unanswered request is resolved with null before it is replaced, so the
            // page is not left waiting on it.
            if (WebActivity.this.filePathCallback != null) {
                WebActivity.this.filePathCallback.onReceiveValue(null);
                WebActivity.this.filePathCallback = null;
            }

            WebActivity.this.filePathCallback = filePathCallback;

            Intent fileChooserIntent = fileChooserParams.createIntent();

            try {
                // Code 100 is also used for the location permission, but permission results go to
                // onRequestPermissionsResult and not to onActivityResult, so the two do not
                // collide.
                startActivityForResult(fileChooserIntent, 100);
                return true;
            } catch (ActivityNotFoundException e) {
                // Returning false tells WebView the request was not handled, so the stored
                // callback is dropped here.
                WebActivity.this.filePathCallback = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // No callback is waiting, for example after a failed chooser launch cleared it.
            if (filePathCallback == null) {
                return;
            }
            // parseResult turns a cancelled result into null and a picked file into a Uri array.
            // Clearing the field afterwards means each callback is answered once.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Code 1: a grant replays the stored download through downloadFile, which asks for
                // confirmation again. pendingDownload is cleared on both grant and denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && pendingDownload != null)
                    downloadFile(pendingDownload[0], pendingDownload[1], pendingDownload[2], pendingDownload[3]);
                pendingDownload = null;
                break;
            case 100:
                // Code 100: answers the saved location prompt. It is allowed and remembered on a
                // grant, and refused on a denial or an empty result from a cancelled request.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (geolocationCallback != null)
                        geolocationCallback.invoke(geolocationOrigin, true, true);
                } else {
                    if (geolocationCallback != null)
                        geolocationCallback.invoke(geolocationOrigin, false, false);
                }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and closes the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
