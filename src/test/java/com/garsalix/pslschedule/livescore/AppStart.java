/*
 * Runs the app's launcher screen under Robolectric with native graphics on a 360 by 640 dp
 * configuration, so the screen can be drawn into a real bitmap. The launcher is looked up through
 * the package manager rather than named as a class. Button texts are collected by a depth-first
 * walk of the view tree.
 */
package com.garsalix.pslschedule.livescore;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the README's start. Launches the activity that the manifest names as the launcher,
 * prints the button texts of the screen and saves a screenshot of a phone-sized screen to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. It is null when no activity
        // declares one, and the next line turns that into a failed assertion with the given
        // message.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // The class named in the intent's component is loaded and checked to be an Activity so
        // buildActivity can create it. asSubclass throws if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, post-create, resume and visible, so the view tree is laid
        // out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getSimpleName() + ", titled \"" + activity.getTitle() + "\"; its buttons:");
        printButtons(screen);
        // The bitmap takes the decor view's laid-out size. The quality argument of 100 has no
        // effect on PNG, which is lossless.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory. Try-with-resources closes the stream even
        // if compress throws.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    /**
     * A Button is printed and not searched further. Any other ViewGroup is walked child by child,
     * so texts come out depth first in layout order. Plain views are skipped.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
