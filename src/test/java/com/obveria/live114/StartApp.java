/*
 * Starts the app's home screen with native graphics rendering, waits until the home list holds
 * more than three items and then a further 1.5 seconds, prints the visible non-empty texts on
 * screen, and renders the decor view into a PNG under target/screens. The waits come first because
 * the text walk and the drawing only capture what has loaded before they run.
 */
package com.obveria.live114;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obveria.live114.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the host's part only. It starts the
 * server stand-in, launches the app's launcher activity, lets it run until the home tab has
 * loaded, prints the texts on screen and writes target/screens/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        HomeActivity home = startApp();
        View list = home.findViewById(R.id.xrecycler_home_);
        // The view is cast because findViewById is typed as View here; more than three items is
        // the condition taken as the home tab having loaded.
        waitFor("the home tab", () -> ((android.support.v7.widget.RecyclerView) list).getAdapter().getItemCount() > 3);
        // The deadline is fixed once, before the wait starts, so the second wait passes only when
        // 1500 ms after this line have gone by.
        long imagesLoaded = System.currentTimeMillis() + 1500;
        waitFor("the pictures", () -> System.currentTimeMillis() > imagesLoaded);

        View screen = home.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        printTexts(screen, shown);
        System.out.println("On screen:\n" + shown);

        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps alpha, so
        // transparent areas stay transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screens/start.png");
        // mkdirs creates target/screens on the first run; its result is ignored, so a directory
        // that already exists does no harm.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the compressor ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE, or that has no
     * visible rectangle on screen, is skipped together with its whole subtree. Texts are therefore
     * appended in layout order, one per line, and a TextView with empty text adds nothing.
     */
    private static void printTexts(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
