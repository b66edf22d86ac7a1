/*
 * Click handler for one guide entry: each click builds an explicit intent from the stored activity
 * to DetailsActivity, puts the stored number under the "id" extra, and starts it from that
 * activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.norvivan.xnnbrowser.browser.DetailsActivity;
import com.norvivan.xnnbrowser.browser.GuideActivity;

/**
 * Opens DetailsActivity for one guide entry, passing its number as the "id" extra.
 */
public final class GuideEntryListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final int id;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public GuideEntryListener(GuideActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }
}
