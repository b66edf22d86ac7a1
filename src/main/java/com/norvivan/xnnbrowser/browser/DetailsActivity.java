/*
 * Shows the text of one guide, picked by the integer "id" extra of the launching intent, and wires
 * the back button to a DetailsBackListener. It also adds a 50-high banner AdView to
 * banner_container and starts loading it, keeping it in a field so onDestroy can destroy it.
 */
package com.norvivan.xnnbrowser.browser;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.DetailsBackListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.norvivan.xnnbrowser.R;

public class DetailsActivity extends AppCompatActivity {
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // When the extra is missing the default 0 is used, which matches no case below.
        int i = getIntent().getIntExtra("id", 0);
        TextView textView = findViewById(R.id.contentTv);

        findViewById(R.id.backBtn).setOnClickListener(new DetailsBackListener(this));

        // Ids 1 to 8 map to guide_1_content to guide_8_content, so id 3 shows guide_3_content; any
        // other value sets no text, and the view keeps what the layout gives it.
        switch (i) {
            case 1:
                textView.setText(getString(R.string.guide_1_content));
                break;
            case 2:
                textView.setText(getString(R.string.guide_2_content));
                break;
            case 3:
                textView.setText(getString(R.string.guide_3_content));
                break;
            case 4:
                textView.setText(getString(R.string.guide_4_content));
                break;
            case 5:
                textView.setText(getString(R.string.guide_5_content));
                break;
            case 6:
                textView.setText(getString(R.string.guide_6_content));
                break;
            case 7:
                textView.setText(getString(R.string.guide_7_content));
                break;
            case 8:
                textView.setText(getString(R.string.guide_8_content));
                break;
        }

        LinearLayout adsLayout = findViewById(R.id.banner_container);
        // The placement id comes from the banner_id string resource, and the view is attached to
        // the container before loadAd is called.
        adView = new AdView(this, getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
        adsLayout.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that ended before adView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
