package com.obveria.live114.community;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.server.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the 冰城圈 screens: the feed tab, rows found by their text, pulls and popups. */
public abstract class CommunityTest extends ServerTest {

    /** The tab host feed() opened, to pause it as Android would. */
    protected static ActivityController<HomeActivity> host;

    /** The 冰城圈 tab of a fresh tab host (as the splash opens it), once its first page has arrived. */
    protected static RecyclerView feed() {
        host = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class)).setup();
        HomeActivity home = host.get();
        click(home.findViewById(R.id.home_tab_record));
        RecyclerView list = home.findViewById(R.id.xrecycler_item_community);
        waitFor("the feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return list;
    }

    /** The posts a list without header views shows (its rows less the refresh header and footer). */
    protected static int posts(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    /** The row at a list position (0 is the refresh header), scrolled into view. */
    protected static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? list : holder.itemView;
    }

    /** Scrolls the list (and through the pages it loads) until a row shows the text; returns that row. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            if (row != list && withText(row, text) != null) {
                return row;
            }
            int rows = list.getAdapter().getItemCount();
            for (long end = System.currentTimeMillis() + 2000; i == rows - 1 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                rows = list.getAdapter().getItemCount();
            }
        }
        fail("no row shows " + text);
        return null;
    }

    /** The row of the table that the user has for the article (a like, a save), or null. */
    protected static JsonObject mine(String table, String articleId, String userBaseId) {
        for (JsonObject row : server.store().where(table, "articleId", articleId)) {
            if (Store.text(row, "userBaseId").equals(userBaseId)) {
                return row;
            }
        }
        return null;
    }

    /** Opens a post's details from its feed row; returns the comment list once it has loaded. */
    protected static RecyclerView details(View row) {
        CommunityDetailsActivity details = open(row.findViewById(R.id.ll_common_details), CommunityDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.xrecycler_community_details);
        waitFor("the post", () -> comments.getAdapter() != null);
        at(comments, 1);
        return comments;
    }

    /** Taps the view and brings up the screen it starts (some start once the server has answered). */
    protected static <T extends Activity> T open(View view, Class<T> screen) {
        click(view);
        waitFor(screen.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(screen);
    }
}
