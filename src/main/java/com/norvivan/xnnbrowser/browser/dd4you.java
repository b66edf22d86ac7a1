/*
 * At application start-up, installs a configured e2.f as e2.G, reads two manifest meta-data
 * strings for e2.s, and then initializes the Audience Network ads SDK.
 */
package com.norvivan.xnnbrowser.browser;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import c.e.e2;

import com.facebook.ads.AudienceNetworkAds;

import java.util.Objects;

public class dd4you extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        e2.f builder = new e2.f(this, null);
        builder.e = 3;
        builder.d = true;
        // Throws NullPointerException outside the try below if e2.G is still null at this point.
        Objects.requireNonNull(e2.G);
        e2.G = builder;
        Context context = builder.a;
        builder.a = null;
        // Read the push notification ids from the manifest meta-data
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A value longer than four characters loses its first four; for example, 10 characters
            // keep the last 6. Shorter or null values pass through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4
                    ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            e2.f current = e2.G;
            e2.s(context, senderId, appId, current.b, current.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }
}
