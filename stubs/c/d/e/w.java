// Stand-in for the mediation ad SDK (minified names kept): a banner size. No ad server here.
package c.d.e;

public class w {
    /** The standard banner, 50dp high. */
    public static final w a = new w(50);

    public final int heightDp;

    public w(int heightDp) {
        this.heightDp = heightDp;
    }
}
