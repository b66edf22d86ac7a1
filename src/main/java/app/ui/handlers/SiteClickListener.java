/*
 * Starts WebActivity with the clicked entry's url in the "link" extra, using the owning adapter's
 * context.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.norvivan.xnnbrowser.browser.WebActivity;

import java.util.Objects;

public final class SiteClickListener implements View.OnClickListener {
    public final SiteAdapter adapter;
    public final SiteEntry site;
    @Override
    public final void onClick(View v) {
        // Throws NullPointerException right away if the listener was built with a null adapter.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("link", site.url);
        adapter.context.startActivity(intent);
    }

    public SiteClickListener(SiteAdapter adapter, SiteEntry site) {
        this.adapter = adapter;
        this.site = site;
    }
}
