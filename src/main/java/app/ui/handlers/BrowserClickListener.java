/*
 * Starts MainActivity on top of FirstActivity when the bound view is clicked.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.norvivan.xnnbrowser.browser.FirstActivity;
import com.norvivan.xnnbrowser.browser.MainActivity;

import java.util.Objects;

public final class BrowserClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    @Override
    public final void onClick(View v) {
        // Throws NullPointerException right away if the listener was built with a null activity,
        // before startActivity is reached.
        Objects.requireNonNull(activity);

        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public BrowserClickListener(FirstActivity activity) {
        this.activity = activity;
    }
}
