/*
 * Tests WebActivity with its WebView clients driven by hand: page load and progress, the back and
 * home buttons, the timed banner, downloads through DownloadManager behind a storage permission
 * and a confirm dialog, geolocation prompts answered from the location permission, file chooser
 * results, and fullscreen video. Each test opens a fresh activity on LINK. The chrome client is
 * taken from the WebView's shadow, so its callbacks can be called directly.
 */
package com.norvivan.xnnbrowser.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvivan.xnnbrowser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The web screen, downloads, location, uploads and fullscreen video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebScreenTest.ShadowFileChooserParams.class)
public class WebScreenTest {
    /**
     * Stands in for the phone's WebView provider, which the host lacks, in reading a chooser's
     * result: the chosen file when the chooser answers OK, else null.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        /**
         * Returns a one-element array only when all three checks pass. For example,
         * RESULT_CANCELED with a null intent gives null, which is what chooserCancelledHandsNull
         * expects the callback to receive.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null;
        }
    }

    private static final String LINK = "https://example.org/";

    private ActivityController<WebActivity> controller;
    private WebActivity activity;
    private WebView webView;
    private WebChromeClient chrome;
    /**
     * Each geolocation answer is recorded in call order as origin, allow and retain, so a test can
     * check both the count and the values.
     */
    private final List<Object[]> answers = new ArrayList<>();

    @Before
    public void open() {
        // setup() runs create, start and resume, so the link is loaded and the clients are set
        // before any test body runs.
        controller = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("link", LINK)).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        chrome = shadowOf(webView).getWebChromeClient();
    }

    private void grant(String permission) {
        shadowOf(activity.getApplication()).grantPermissions(permission);
    }

    /**
     * Simulates a page asking for location. The callback only records the answer it is given.
     */
    private void prompt() {
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example.org",
                (origin, allow, retain) -> answers.add(new Object[]{origin, allow, retain}));
    }

    private void assertAnswer(boolean allowed) {
        assertEquals(1, answers.size());
        // Allow and retain must match: a grant is also retained, and a refusal is not.
        assertArrayEquals(new Object[]{"https://maps.example.org", allowed, allowed}, answers.get(0));
    }

    private void assertLocationRequested() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Location uses request code 100, the same code that the file chooser's activity start
        // uses.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
    }

    @Test
    public void loadsTheLinkFollowsProgressAndHandlesBackAndHome() {
        assertEquals(LINK, shadowOf(webView).getLastLoadedUrl());
        ProgressBar bar = activity.findViewById(R.id.progressBar);
        // Below 100 the bar shows the progress and stays visible; at 100 it is hidden with GONE.
        chrome.onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // While the WebView has history, back navigates in it and leaves the screen open. Without
        // history, back finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.backBtn).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeClosesTheScreen() {
        // Home finishes the screen even when the WebView could still go back.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.homeBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAttachedOnResumeAndItsTaskStopsOnPause() {
        // The banner is attached through main-looper work, so the looper is idled before its
        // parent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        assertSame(container, activity.adView.getParent());

        // After pause the banner is removed by hand. Two minutes of looper time must not put it
        // back, which shows that the attach task does not run while paused.
        controller.pause();
        container.removeView(activity.adView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(0, container.getChildCount());

        controller.resume();
        // After resume the container stays empty through 29 seconds and has the banner back at 30,
        // which pins the re-attach to the thirty-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(container, activity.adView.getParent());
    }

    @Test
    public void downloadWithoutStoragePermissionAsksForIt() {
        // Without WRITE_EXTERNAL_STORAGE, the listener requests that permission with code 1 and
        // shows no confirm dialog.
        shadowOf(webView).getDownloadListener().onDownloadStart(LINK + "report.pdf", "agent", null, "application/pdf", 10);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadConfirmedIsEnqueuedWithCookiesAndUserAgent() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = LINK + "files/report.pdf";
        // The cookie stored for the exact download URL must come back as a request header.
        CookieManager.getInstance().setCookie(url, "session=42");
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "TestAgent/1.0", null, "application/pdf", 10);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog names report.pdf, the last path segment of the URL.
        assertEquals("Do you want to download report.pdf ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button's work is idled through before DownloadManager is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(Uri.parse(url), request.getUri());
        // The headers are compared as an ordered list: Cookie first, then User-Agent with the
        // value the WebView reported.
        assertEquals(List.of(Pair.create("Cookie", "session=42"), Pair.create("User-Agent", "TestAgent/1.0")),
                request.getRequestHeaders());
        // The file goes under a Download directory with the same name that the dialog showed, and
        // its notification stays after completion.
        assertTrue(request.getDestination().getPath().endsWith("Download/report.pdf"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
    }

    @Test
    public void downloadRefusedOnlyDismisses() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(webView).getDownloadListener().onDownloadStart(LINK + "a.zip", "agent", null, "application/zip", 10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog, and no request reaches DownloadManager.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void locationAlreadyGrantedIsAllowedAndRetained() {
        // With the permission already held, the answer is immediate and no permission request is
        // made.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        prompt();
        assertAnswer(true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void locationRationaleAsksOnOkAndAGrantAllows() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION, true);
        prompt();
        // When a rationale should be shown, the screen explains first in a dialog and does not
        // request yet.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's neutral button is the one that triggers the request.
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLocationRequested();
        // The result is fed back by hand, as the system would do after the user answers; a grant
        // allows and retains.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertAnswer(true);
    }

    @Test
    public void locationRequestedAtOnceAndADenialOrNoAnswerRefuses() {
        prompt();
        assertLocationRequested();
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertAnswer(false);
        // The list is cleared so that the second answer is counted on its own.
        answers.clear();
        // An empty result with no permissions and no grants also counts as a refusal.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertAnswer(false);
    }

    /**
     * Minimal chooser parameters: open mode for any type, and createIntent gives a GET_CONTENT
     * intent for openable files.
     */
    private static class Chooser extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
    }

    /**
     * Each value handed to the callback, null included, becomes one list entry, so the list size
     * counts the calls.
     */
    private ValueCallback<Uri[]> recorder(List<Uri[]> into) {
        return into::add;
    }

    @Test
    public void chooserHandsTheChosenFileAndAnOlderCallbackGetsNull() {
        List<Uri[]> older = new ArrayList<>();
        List<Uri[]> newer = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(webView, recorder(older), new Chooser()));
        // A second chooser opens while the first is pending. The older callback gets exactly one
        // null, and the newer one waits for the result.
        assertTrue(chrome.onShowFileChooser(webView, recorder(newer), new Chooser()));
        assertEquals(1, older.size());
        assertNull(older.get(0));

        // The started chooser intent is answered with RESULT_OK and a content Uri, which
        // ShadowFileChooserParams turns into a one-element array.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/photo.jpg");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, newer.get(0));
    }

    @Test
    public void chooserCancelledHandsNull() {
        List<Uri[]> chosen = new ArrayList<>();
        chrome.onShowFileChooser(webView, recorder(chosen), new Chooser());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        // A cancel with no data intent hands the callback a single null.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));
    }

    @Test
    public void noChooserAppShowsAToastAndReturnsFalse() {
        // checkActivities makes an activity start fail when nothing resolves the intent, so the
        // chooser cannot open.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(chrome.onShowFileChooser(webView, recorder(new ArrayList<>()), new Chooser()));
        assertEquals("Cannot Open File Chooser", ShadowToast.getTextOfLatestToast());
        // A failed open must leave no callback stored, so no later result can reach one.
        assertNull(activity.filePathCallback);
    }

    @Test
    public void fullscreenVideoCoversTheWindowAndRestoresIt() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Orientation and UI flags are set to known values first, so the test can check that they
        // come back after fullscreen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        assertNull(chrome.getDefaultVideoPoster());
        // A one-element array, so that the lambda can count calls to the hide callback.
        int[] hidden = {0};
        View video = new View(activity);
        // The video view is added straight to the decor view, covering the whole window, and the
        // UI flags change to the fullscreen set asserted next.
        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());

        // A second show ends fullscreen instead of stacking a view.
        chrome.onShowCustomView(new View(activity), () -> hidden[0]++);
        // The first video is removed, the earlier flags and orientation are restored, and the
        // first show's hide callback has run exactly once.
        assertNull(video.getParent());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(1, hidden[0]);
        // No default poster is supplied, either before fullscreen or after it.
        assertNull(chrome.getDefaultVideoPoster());
    }
}
