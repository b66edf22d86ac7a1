package com.norvivan.xnnbrowser.browser;

import android.os.Bundle;

import b.b.c.h;

import c.d.e.d0;
import com.app.ui.listeners.GuideBackListener;
import com.app.ui.listeners.InterstitialListener;

import com.norvivan.xnnbrowser.R;

/**
 * Guide list screen that also sets up and loads an interstitial on creation.
 */
public class GuideActivity extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        findViewById(R.id.backBtn).setOnClickListener(new GuideBackListener(this));

        c.b.a.a.c.a_2.y0(this, "YOUR_APP_KEY", d0.INTERSTITIAL);
        // The listener is set before U0 is called, so events from that call reach it.
        c.b.a.a.c.a_2.p1(new InterstitialListener(this));
        c.b.a.a.c.a_2.U0();
    }
}
