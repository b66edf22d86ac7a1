// Stand-in for the mediation ad SDK (minified names kept): the banner listener; a: load failed.
package c.d.e.b2;

import c.d.e.z1.c_2;

public interface a_2 {
    void a(c_2 error);
}
