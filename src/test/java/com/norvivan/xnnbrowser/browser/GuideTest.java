/*
 * Checks the guide screen and its details screen. An entry's click starts DetailsActivity with the
 * entry number in "id", the details screen shows the guide text for that number or keeps its
 * layout text, and both screens close with their back button.
 */
package com.norvivan.xnnbrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.norvivan.xnnbrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide and its details. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void entryOpensItsDetails() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The view guide7 must carry the number 7. The default of 0 on the next read would expose
        // a missing extra.
        activity.findViewById(R.id.guide7).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", 0));

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowTheGuideOfTheirId() {
        Intent intent = new Intent().putExtra("id", 7);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The text shown is the string resource for guide 7, and the first child of the banner
        // container is the ad view.
        assertEquals(activity.getString(R.string.guide_7_content), text(activity));
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsWithoutAKnownIdKeepTheLayoutText() {
        // Both a missing extra and the id 9, which has no guide, leave the text view with its
        // layout text, the guide hint.
        DetailsActivity none = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        assertEquals(none.getString(R.string.guide_hint), text(none));
        Intent outside = new Intent().putExtra("id", 9);
        DetailsActivity nine = Robolectric.buildActivity(DetailsActivity.class, outside).setup().get();
        assertEquals(nine.getString(R.string.guide_hint), text(nine));
    }

    private static String text(DetailsActivity activity) {
        return ((TextView) activity.findViewById(R.id.contentTv)).getText().toString();
    }
}
