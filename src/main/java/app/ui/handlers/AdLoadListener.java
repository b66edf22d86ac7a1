/*
 * Implements the callbacks of interface h for MainActivity. a and d log a debug line under
 * TEST_TAG without the error's details, b logs and then calls t1 with "DefaultInterstitial" only
 * when J0 returns true, and the other callbacks do nothing.
 */
package app.ui.handlers;

import android.util.Log;

import com.norvivan.xnnbrowser.browser.MainActivity;

public class AdLoadListener implements c.d.e.b2.h {

    public AdLoadListener(MainActivity activity) {
    }

    @Override
    public void a(c.d.e.z1.c_2 error) {
        Log.d("TEST_TAG", "onInterstitialAdLoadFailed: ");
    }

    @Override
    public void b() {
        Log.d("TEST_TAG", "onInterstitialAdReady: ");
        if (c.b.a.a.c.a_2.J0()) {
            c.b.a.a.c.a_2.t1("DefaultInterstitial");
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d(c.d.e.z1.c_2 error) {
        Log.d("TEST_TAG", "onInterstitialAdShowFailed: ");
    }

    @Override
    public void e() {

    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }

}
