// Stand-in for the mediation ad SDK (minified names kept): its ad units. No ad server here.
package c.d.e;

public enum d0 {
    BANNER,
    INTERSTITIAL
}
