/*
 * Handles the confirm button of a download dialog. It builds a DownloadManager request for the
 * stored URL, attaches the WebView's cookies for that URL and the given user agent, and enqueues
 * it. The file is saved in the public Downloads folder under fileName.
 */
package app.ui.handlers;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.norvivan.xnnbrowser.browser.WebActivity;

import java.util.Objects;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final WebActivity activity;
    public final String url;
    public final String userAgent;
    public final String fileName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        String cookies = CookieManager.getInstance().getCookie(url);
        // Passing the browser's cookies lets the download reach files that need the same session
        // as the page that linked to them.
        req.addRequestHeader("Cookie", cookies);
        req.addRequestHeader("User-Agent", userAgent);
        req.allowScanningByMediaScanner();
        // The notification stays after the download finishes.
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager man = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The destination must be set before enqueue, because the request is handed to the system
        // service at that point and later changes to it are not seen.
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        man.enqueue(req);
    }

    public DownloadConfirmListener(WebActivity activity, String url, String userAgent, String fileName) {
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }
}
