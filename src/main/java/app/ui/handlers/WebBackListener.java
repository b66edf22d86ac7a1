/*
 * Sends a click on the bound view to WebActivity's onBackPressed, so the view behaves like the
 * system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.norvivan.xnnbrowser.browser.WebActivity;

public final class WebBackListener implements View.OnClickListener {
    public final WebActivity activity;

    // Click-listener bridge for a back affordance.
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public WebBackListener(WebActivity activity) {
        this.activity = activity;
    }
}
