// Stand-in for the mediation ad SDK (minified names kept): its logger, which writes to logcat.
package c.d.e.z1;

import android.util.Log;

public class d_2 {
    /** Log tags. */
    public enum a_2 {
        API
    }

    public void a(a_2 tag, String message, int level) {
        Log.d(tag.name(), message + " (level " + level + ")");
    }
}
