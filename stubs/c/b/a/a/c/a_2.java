// Stand-in for the mediation ad SDK (minified names kept): its entry point. No ad server here: a
// load is ready once y0 started the unit, else it fails through the listener; t1 shows (uses up)
// the ready interstitial.
package c.b.a.a.c;

import android.app.Activity;

import c.d.e.d0;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class a_2 {
    public static final Set<d0> started = EnumSet.noneOf(d0.class);
    public static String appKey;
    public static c.d.e.b2.h interstitialListener;
    public static boolean interstitialReady;
    /** The placement of the last interstitial shown. */
    public static String shownPlacement;

    /** Starts the SDK for the given ad units. */
    public static void y0(Activity activity, String key, d0... units) {
        appKey = key;
        started.addAll(Arrays.asList(units));
    }

    public static void p1(c.d.e.b2.h listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial. */
    public static void U0() {
        if (started.contains(d0.INTERSTITIAL)) {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.b();
            }
        } else if (interstitialListener != null) {
            interstitialListener.a(new c.d.e.z1.c_2("Interstitial unit not initialized"));
        }
    }

    /** Whether an interstitial is ready to show. */
    public static boolean J0() {
        return interstitialReady;
    }

    /** Shows the ready interstitial for a placement. */
    public static void t1(String placement) {
        if (!interstitialReady) {
            if (interstitialListener != null) {
                interstitialListener.d(new c.d.e.z1.c_2("No interstitial ready"));
            }
            return;
        }
        interstitialReady = false;
        shownPlacement = placement;
    }
}
