/*
 * Closes WebActivity with finish on click instead of onBackPressed, so the activity below it in
 * the back stack comes forward.
 */
package app.ui.handlers;

import android.view.View;

import com.norvivan.xnnbrowser.browser.WebActivity;

public final class HomeButtonListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }


    public HomeButtonListener(WebActivity activity) {
        this.activity = activity;
    }

}
