// Stand-in for the mediation ad SDK (minified names kept): the interstitial listener. a: load
// failed, b: ready, d: show failed; the SDK stand-in sends no other event.
package c.d.e.b2;

import c.d.e.z1.c_2;

public interface h {
    void a(c_2 error);

    void b();

    void c();

    void d(c_2 error);

    void e();

    void f();

    void g();
}
