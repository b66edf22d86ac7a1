package com.norvivan.xnnbrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.norvivan.xnnbrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import c.d.e.g0;
import c.d.e.h0;
import c.e.e2;

/** The app's start and its start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartRegistersPushWithTheManifestIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof dd4you);
        assertEquals("123456789012", e2.senderId);
        assertEquals("YOUR_ONESIGNAL_APP_ID", e2.appId);
        assertEquals(3, e2.G.e);
        assertTrue(e2.G.d);
        assertNull(e2.G.a);
    }

    @Test
    public void startScreenButtonsOpenBrowserAndGuide() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(R.id.browserBtn).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.guideBtn).performClick();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersShareTheContainerAndAFailedLoadEmptiesIt() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.banner_container);
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof g0);
        assertTrue(container.getChildAt(1) instanceof AdView);

        c.b.a.a.c.a_2.started.clear();
        h0.c_2.a.t((g0) container.getChildAt(0), "DefaultBanner");
        // The looper is idled so that any posted reaction has run before the children are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(0, container.getChildCount());
    }
}
