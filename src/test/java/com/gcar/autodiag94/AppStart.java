/*
 * Native graphics mode gives the decor view real pixels to draw, so the PNG shows the rendered
 * screen. The test only prints whether a consent dialog appeared and asserts nothing about the
 * screen.
 */
package com.gcar.autodiag94;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// The app's start: launches MainActivity, runs the main looper and saves what shows as a PNG.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted during setup, such as a dialog shown later, before the capture.
        Shadows.shadowOf(activity.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view still measures zero in either dimension.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        Dialog form = ShadowDialog.getLatestDialog();
        boolean formShown = form != null && form.isShowing();
        // The dialog's window is drawn onto the same canvas from its top-left corner, not at its
        // on-screen position.
        if (formShown) form.getWindow().getDecorView().draw(canvas);
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started MainActivity; consent form shown: " + formShown
                + "; screenshot " + screen.getWidth() + "x" + screen.getHeight() + " in target/start.png");
    }
}
