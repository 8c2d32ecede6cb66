package com.obveria.oto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.oto.activity.MainActivity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's second start command (mvn -B test -Dtest=StartO2O): the host's part only. It starts
 * the server stand-in, starts the oto module's MainActivity by intent, lets it run until the O2O
 * home has loaded, prints the texts on screen and writes target/screens/o2o.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartO2O extends ServerTest {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup().get();
        PullToRefreshListView list = main.findViewById(R.id.index_list_refresh_listview);
        waitFor("the home", () -> list.getRefreshableView().getAdapter().getCount() > 2);
        // The pictures load and the slides move on as the clock goes.
        long imagesLoaded = System.currentTimeMillis() + 3000;
        waitFor("the pictures", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return System.currentTimeMillis() > imagesLoaded;
        });

        View screen = main.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        printTexts(screen, shown);
        System.out.println("On screen:\n" + shown);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screens/o2o.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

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
