// Stand-in for the mediation ad SDK (minified names kept): an error handed to listeners.
package c.d.e.z1;

public class c_2 {
    /** The error's message. */
    public final String a;

    public c_2(String message) {
        this.a = message;
    }
}
