// Stand-in for the mediation ad SDK (minified names kept): holds the activity the SDK shows on.
package c.d.e.e2;

import android.app.Activity;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    /** The current activity. */
    public Activity b;

    public static c_2 b() {
        return INSTANCE;
    }
}
