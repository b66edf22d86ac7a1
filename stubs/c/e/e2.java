// Stand-in for the push notification SDK (minified names kept). No push server here: s records
// the registration it was given.
package c.e;

import android.content.Context;

public class e2 {
    /** Settings of an init, filled by the app. */
    public static class f {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public int e;

        public f(Context context, Object handler) {
            this.a = context;
        }
    }

    /** The current settings; the app replaces them with its own. */
    public static f G = new f(null, null);

    public static Context context;
    public static String senderId;
    public static String appId;

    /** Registers the app with the push service. */
    public static void s(Context context, String senderId, String appId, Object opened, Object received) {
        e2.context = context;
        e2.senderId = senderId;
        e2.appId = appId;
    }
}
