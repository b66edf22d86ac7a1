// Stand-in for the mediation ad SDK (minified names kept): the banner side of the SDK. No ad
// server here: a load succeeds once c.b.a.a.c.a_2.y0 started the BANNER unit, else it fails.
package c.d.e;

public class h0 {
    /** Holder of the SDK's single instance. */
    public static class c_2 {
        public static final h0 a = new h0();
    }

    public final c.d.e.z1.d_2 h_2 = new c.d.e.z1.d_2();

    /** Loads a banner for a placement into the layout and tells its listener of a failure. */
    public void t(g0 banner, String placement) {
        h_2.a(c.d.e.z1.d_2.a_2.API, "loadBanner(" + placement + ")", 1);
        if (c.b.a.a.c.a_2.started.contains(d0.BANNER)) {
            banner.showLoaded();
        } else if (banner.listener != null) {
            banner.listener.a(new c.d.e.z1.c_2("Banner unit not initialized"));
        }
    }
}
