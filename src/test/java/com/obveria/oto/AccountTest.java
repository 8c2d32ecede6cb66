package com.obveria.oto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.obveria.oto.utils.ToolUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The account screens: opened for the logged-in user 1 as the host opens them, their lists read row by row. */
public abstract class AccountTest extends O2OTest {

    /** Opens the screen as the host opens one that needs a login (ToolUtil.LoginIntent), logging in user 1 on the way. */
    protected static <T extends Activity> T startLoggedIn(Class<T> screen, Intent extras) {
        ToolUtil.LoginIntent(context(), extras, screen);
        logInHere("13900000001", "123456");
        return next(screen);
    }

    /** Lets time pass (the lists load after a delay) until the condition holds. */
    protected static void settle(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The list's rows, without its header and footer. */
    protected static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row at the position, scrolled into sight. */
    protected static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the row at the position. */
    protected static void tapRow(ListView list, int position) {
        View row = row(list, position);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
