/*
 * Boots the app under Robolectric as a launcher would and then drives it. The package manager's
 * launch intent starts the first activity. Each name in the tap property is resolved to a view and
 * clicked, and any activity that the click starts becomes the current screen. The last screen's
 * view tree is printed and drawn into a PNG under target/. Main-looper idling after each start and
 * each click lets posted work finish before the next step reads the screen.
 */
package com.norvivan.xnnbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the phone would: Robolectric creates the manifest's Application, and the
 * activity of the MAIN/LAUNCHER intent is started. Prints what the screen shows and saves a
 * screenshot in target/. -Dtap=browserBtn,Quora,... taps those views (by id, else by text) in
 * turn and follows each screen that a tap opens. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(launch);
        String tap = System.getProperty("tap", "");
        // An empty property means no taps, because splitting an empty string would yield one empty
        // name.
        for (String id : tap.isEmpty() ? new String[0] : tap.split(",")) {
            System.out.println("Tap " + id);
            // The name is looked up first as a view id in the app's package. An unknown id gives
            // 0, so findViewById returns null and the name is then matched against view text
            // instead.
            View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", app.getPackageName()));
            view = view != null ? view : withText(screen.getWindow().getDecorView(), id);
            // Climbs from a matched label to the nearest clickable ancestor, for example from a
            // site name to the grid tile that holds it.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A tap that starts no activity keeps the current screen, so later taps search that
            // same screen.
            screen = next == null ? screen : start(next);
        }
        show(screen);
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component whose class is an Activity. setup() runs
        // create, start and resume, so the layout exists before it is searched.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView().getRootView();
        print(root.findViewById(android.R.id.content), "  ");
        // The bitmap takes the decor view's laid-out size, so the image includes the window
        // decoration, while the printed tree starts at the content frame.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first search in child order for a TextView whose text equals the given string. The
     * first match wins, and null means there is no match.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof WebView ? " " + ((WebView) view).getUrl() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
