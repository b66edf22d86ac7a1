package com.norvivan.xnnbrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivan.xnnbrowser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.handlers.SiteAdapter;

/** The site grid and opening a site. */
@RunWith(RobolectricTestRunner.class)
public class SiteGridTest {

    @Before
    public void resetAds() {
        c.b.a.a.c.a_2.shownPlacement = null;
        c.b.a.a.c.a_2.interstitialReady = false;
    }

    @Test
    public void gridShowsTheSitesAndTheReadyInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(((GridLayoutManager) list.getLayoutManager()).getSpanCount() > 1);
        SiteAdapter adapter = (SiteAdapter) list.getAdapter();
        // There are 160 sites, and Yatra is at index 159, the last one. Any change to the site
        // list changes both numbers.
        assertEquals(160, adapter.getItemCount());
        assertEquals("Yatra", adapter.sites.get(159).name);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("LinkedIn", ((TextView) first.itemView.findViewById(R.id.siteName)).getText().toString());
        assertNotNull(((ImageView) first.itemView.findViewById(R.id.siteIcon)).getDrawable());
        // Positions 0 and 1 share a top edge, which shows that the grid puts them on one row.
        assertEquals(first.itemView.getTop(), list.findViewHolderForAdapterPosition(1).itemView.getTop());

        // The screen showed the interstitial for placement DefaultInterstitial. Showing it used it
        // up, so none is ready afterwards.
        assertEquals("DefaultInterstitial", c.b.a.a.c.a_2.shownPlacement);
        assertFalse(c.b.a.a.c.a_2.J0());

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tileOpensItsSiteInTheWebScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 2 is the Quora tile, and its click passes that site's address as the "link"
        // extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.quora.com/", started.getStringExtra("link"));
    }
}
