/*
 * Guide index screen that gives the back button a GuideBackListener and each of the eight entry
 * views a GuideEntryListener carrying its number. It ends with three calls on a_2, registering an
 * InterstitialListener for this activity before U0.
 */
package com.norvivan.xnnbrowser.browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.d.e.d0;
import app.ui.handlers.GuideBackListener;
import app.ui.handlers.GuideEntryListener;
import app.ui.handlers.InterstitialListener;

import com.norvivan.xnnbrowser.R;

public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        findViewById(R.id.backBtn).setOnClickListener(new GuideBackListener(this));
        // Entry N opens the details of guide N.
        int[] entries = {R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4,
                R.id.guide5, R.id.guide6, R.id.guide7, R.id.guide8};
        // n runs 1 to 8 while the array index is n - 1, so guide1 gets 1, the same 1-based
        // numbering as DetailsActivity's cases.
        for (int n = 1; n <= entries.length; n++) {
            findViewById(entries[n - 1]).setOnClickListener(new GuideEntryListener(this, n));
        }

        c.b.a.a.c.a_2.y0(this, "YOUR_APP_KEY", d0.INTERSTITIAL);
        c.b.a.a.c.a_2.p1(new InterstitialListener(this));
        c.b.a.a.c.a_2.U0();
    }
}
