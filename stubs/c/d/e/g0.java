// Stand-in for the mediation ad SDK (minified names kept): the banner layout that h0.t loads into.
// No ad server here: a loaded banner is a plain coloured strip.
package c.d.e;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

public class g0 extends FrameLayout {
    public final w size;
    public c.d.e.b2.a_2 listener;

    public g0(Activity activity, w size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(c.d.e.b2.a_2 listener) {
        this.listener = listener;
    }

    void showLoaded() {
        setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(255, 224, 130));
    }
}
