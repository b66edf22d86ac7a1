/*
 * Implements callback a of a_2. It logs the error's a field under TEST_TAG and removes every view
 * from the given banner container.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.LinearLayout;

import com.norvivan.xnnbrowser.browser.FirstActivity;

public class BannerAdListener implements c.d.e.b2.a_2 {

    public void a(c.d.e.z1.c_2 error) {
        Log.d("TEST_TAG", "onBannerAdLoadFailed: " + error.a);
        // runOnUiThread runs the view removal on the main thread, whichever thread called a.
        activity.runOnUiThread(() -> adContainer.removeAllViews());
    }

    public final FirstActivity activity;

    public final LinearLayout adContainer;

    public BannerAdListener(FirstActivity activity, LinearLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }
}
