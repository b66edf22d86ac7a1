/*
 * Home screen that wires the browser and guide buttons to their listeners and fills
 * banner_container with two banners. An AdView is appended and loaded first, then a g0 view is
 * inserted at index 0 so it sits above it. Only the AdView is kept in a field, and onDestroy
 * releases it.
 */
package com.norvivan.xnnbrowser.browser;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.d.e.d0;
import c.d.e.g0;
import c.d.e.h0;
import c.d.e.w;
import app.ui.handlers.BannerAdListener;
import app.ui.handlers.BrowserClickListener;
import app.ui.handlers.GuideClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.norvivan.xnnbrowser.R;

import java.util.Objects;

public class FirstActivity extends AppCompatActivity {
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        findViewById(R.id.browserBtn).setOnClickListener(new BrowserClickListener(this));
        findViewById(R.id.guideBtn).setOnClickListener(new GuideClickListener(this));

        LinearLayout adsLayout = findViewById(R.id.banner_container);
        adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adView);
        adView.loadAd();

        // Second, mediated banner placed at the top of the same container
        c.b.a.a.c.a_2.y0(this, "YOUR_APP_KEY", d0.BANNER);
        // This is the same container as adsLayout, looked up again by id.
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        w bannerSize = w.a;
        h0.c_2.a.h_2.a(c.d.e.z1.d_2.a_2.API, "createBanner()", 1);
        c.d.e.e2.c_2 activityHolder = c.d.e.e2.c_2.b();
        Objects.requireNonNull(activityHolder);
        // The holder receives this activity before the g0 view is constructed.
        activityHolder.b = this;
        g0 banner = new g0(this, bannerSize);
        // Index 0 places this banner ahead of the AdView added earlier; it takes the full width
        // and wraps its height.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener is given the container as well as the activity.
        banner.setBannerListener(new BannerAdListener(this, bannerContainer));
        h0.c_2.a.t(banner, "");
        // t is called twice on the same banner: first with an empty string, then with
        // "DefaultBanner".
        h0.c_2.a.t(banner, "DefaultBanner");
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate stopped before assigning it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
