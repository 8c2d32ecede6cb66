package com.obveria.live114.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.server.Store;

/** Gestures on the home area's lists and pagers. */
abstract class HomeTest extends ServerTest {

    /** Rows of a list, less the XRecyclerView's refresh header, added header and footer. */
    static int rows(RecyclerView list, int headers) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 2 - headers;
    }

    /** Whether the list, scrolled to its end, shows that there is no more. */
    static boolean ended(RecyclerView list) {
        toEnd(list);
        return withText(list, "没有更多了") != null;
    }

    /**
     * Shows row i (counting the refresh header) and returns it, scrolling again while a header
     * still filling up pushes the row off the screen.
     */
    static View row(RecyclerView list, int i) {
        View[] row = new View[1];
        waitFor("row " + i, () -> {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            row[0] = list.getLayoutManager().findViewByPosition(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** The item of the home header's topic menu with the name, or null before the topics came. */
    static View topic(RecyclerView list, String name) {
        View menu = list.findViewById(R.id.root_layout);
        View text = menu == null ? null : withText(menu, name);
        return text == null ? null : (View) text.getParent();
    }

    /** Whether row i of the list, brought on screen, shows the text. */
    static boolean shows(RecyclerView list, int i, String text) {
        View row = row(list, i);
        return row != null && withText(row, text) != null;
    }

    /** Turns the pager to page i and returns that page. */
    static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        int width = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == pager.getPaddingLeft() + i * width) {
                return pager.getChildAt(c);
            }
        }
        throw new AssertionError("no page " + i);
    }

    /** Brings up the details screen the app opened and waits for it to show the post. */
    static void opensPost(String articleId) {
        CommunityDetailsActivity details = next(CommunityDetailsActivity.class);
        String title = Store.text(server.store().find("articles", "articleId", articleId), "title");
        waitFor("the post " + title, () -> texts(details.getWindow().getDecorView()).contains(title));
    }
}
