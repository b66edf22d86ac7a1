/*
 * Handles acceptance of a location rationale dialog. It stores the requesting origin and the
 * geolocation callback on the WebActivity, then asks the system for fine location permission with
 * request code 100.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import androidx.core.app.ActivityCompat;

import com.norvivan.xnnbrowser.browser.WebActivity;

public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final WebActivity.BrowserChromeClient chromeClient;
    public final String origin;
    public final GeolocationPermissions.Callback callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebActivity activity = chromeClient.webActivity;
        // These are stored before asking because requestPermissions returns at once and the answer
        // reaches the activity later, so the pending origin and callback must live on after this
        // listener.
        activity.geolocationOrigin = origin;
        activity.geolocationCallback = callback;
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    public PermissionRationaleListener(WebActivity.BrowserChromeClient chromeClient, String origin,
                                       GeolocationPermissions.Callback callback) {
        this.chromeClient = chromeClient;
        this.origin = origin;
        this.callback = callback;
    }

}
