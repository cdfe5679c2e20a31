/*
 * Runs the app's start once, end to end, for a person to watch rather than to check. It starts a
 * StubServer and points the app's services at it. It then launches the app, signs in, and passes
 * each resulting screen to show. show prints the screen's dialog and visible texts and draws the
 * screen to a PNG. The server is stopped in a finally block whether or not the run fails.
 */
package com.ixranix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The app's start on this machine (see README, "Start"): the stand-in server on a free port, the
 * launcher, the intro, the login with -Dstart.company, -Dstart.user and -Dstart.password (by default
 * the stand-in company's employee), and the home screen. Prints each screen's visible texts and
 * draws it to target/start-<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when start.port is unset or is not a number.
        StubServer server = StubServer.start(Integer.getInteger("start.port", 0));
        AppDriver.pointServicesAt(server);
        // The tenant gets a mobile SDK key only when the flags property is set; otherwise its key
        // is left as it was.
        if (System.getProperty(com.launchdarkly.sdk.android.LDClient.FLAGS_PROPERTY) != null) {
            server.tenant().ldMobileSdkKey = "mob-stand-in";
        }
        try {
            Activity first = AppDriver.launch();
            show(first);
            // Each credential falls back to its default when its property is unset; show accepts a
            // null screen and prints "no screen" for it.
            Activity home = AppDriver.signIn(first, System.getProperty("start.company", server.companyField()),
                    System.getProperty("start.user", "ellen"), System.getProperty("start.password", "ellen-pass"));
            show(home);
        } finally {
            server.stop();
        }
    }

    private static void show(Activity screen) throws Exception {
        System.out.println("== " + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
        for (String text : AppDriver.dialogTexts()) {
            System.out.println("   [dialog] " + text);
        }
        if (screen != null) {
            for (String text : AppDriver.visibleTexts(screen)) {
                System.out.println("   " + text);
            }
            View root = screen.getWindow().getDecorView();
            // A view not yet laid out has zero width or height, and Bitmap.createBitmap rejects a
            // zero size, so such a screen is printed but not drawn.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(picture));
                File file = new File("target/start-" + screen.getClass().getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   (drawn to " + file.getAbsolutePath() + ")");
            }
        }
    }
}
