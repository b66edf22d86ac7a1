/*
 * Sends a click on the bound view to DetailsActivity's onBackPressed, so the view behaves like the
 * system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.norvivan.xnnbrowser.browser.DetailsActivity;

public final class DetailsBackListener implements View.OnClickListener {
    public final DetailsActivity activity;

    // Click-listener bridge for a back affordance.
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public DetailsBackListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
