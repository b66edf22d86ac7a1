package app.ui.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.norvivan.xnnbrowser.browser.WebActivity;

public final class WebDownloadListener implements DownloadListener {
    public final WebActivity activity;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Ask for storage permission first; otherwise start the download right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // On this branch the download's arguments are kept, and onRequestPermissionsResult
            // starts it once granted.
            activity.pendingDownload = new String[]{url, userAgent, contentDisposition, mimetype};
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(activity, permissions, 1);
        } else {
            // Reached below API 23, where this permission is granted at install, or once it is
            // already granted.
            activity.downloadFile(url, userAgent, contentDisposition, mimetype);
        }
    }

    public WebDownloadListener(WebActivity activity) {
        this.activity = activity;
    }
}
