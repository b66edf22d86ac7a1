/*
 * Sends a click on the bound view to GuideActivity's onBackPressed, so the view behaves like the
 * system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.norvivan.xnnbrowser.browser.GuideActivity;

public final class GuideBackListener implements View.OnClickListener {
    public final GuideActivity activity;

    // Click-listener bridge for a back affordance.
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public GuideBackListener(GuideActivity activity) {
        this.activity = activity;
    }
}
