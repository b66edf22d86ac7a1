/*
 * Sends a click on any view that has this listener to MainActivity's onBackPressed, so that view
 * behaves like the system back key.
 */
package app.ui.handlers;

import android.view.View;

import com.norvivan.xnnbrowser.browser.MainActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    // Click-listener bridge for a back affordance.
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public BackButtonListener(MainActivity activity) {
        this.activity = activity;
    }
}
