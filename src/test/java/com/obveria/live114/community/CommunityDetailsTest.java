/*
 * Opens post details from the 冰城圈 feed and checks several things: what each kind of post shows,
 * that an earlier details screen keeps its own post after a login refresh, and how the comment
 * list sorts, pages and sends comments and replies. Rows are found by text through row, which
 * scrolls and waits for further pages, so each bare row call also asserts that the text appears.
 * Store rows are read at the end to check what the sends wrote.
 */
package com.obveria.live114.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.server.Store;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.jzvd.JZVideoPlayerStandard;

public class CommunityDetailsTest extends CommunityTest {

    @Test
    public void detailsOfEachKindShowLikersAndComments() {
        RecyclerView list = feed();
        // Text post: the body must be among the details' texts, and both of its comments must be
        // reachable by scrolling.
        RecyclerView text = details(row(list, "求推荐滑雪场"));
        assertTrue(texts(text).contains("周末想去滑雪，亚布力和帽儿山哪个更适合新手？"));
        row(text, "新手推荐帽儿山，离市区近");
        row(text, "亚布力雪质更好，就是远一点");

        RecyclerView pictures = details(row(list, "冰雪大世界夜景"));
        // The third image slot being visible shows the picture post's three-image layout.
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.iv_community_three_img_three).getVisibility());
        // The likers arrive after the post itself, so they are waited for instead of being read at
        // once.
        waitFor("the likers", () -> texts(pictures).contains("中央大街的猫"));
        assertTrue(texts(pictures).containsAll(Arrays.asList("太阳岛上", "松花江畔")));
        row(pictures, "回复太阳岛上:私信发你");

        RecyclerView video = details(row(list, "第一次单板落叶飘"));
        JZVideoPlayerStandard player = video.findViewById(R.id.jc_community_play_video);
        // The player's first data source must carry the post's video path.
        assertTrue(player.dataSourceObjects[0].toString().contains("/video/31.mp4"));
        waitFor("the likers", () -> texts(video).contains("太阳岛上"));
        row(video, "厉害了，进步好快");

        RecyclerView web = details(row(list, "冰城冬季出行指南"));
        // The web-content post's body container must hold exactly four child views.
        assertEquals(4, ((ViewGroup) web.findViewById(R.id.iv_community_details_fwb_ll)).getChildCount());
        assertTrue(texts(web).contains("详情请关注冰城114后续报道。"));
        waitFor("the likers", () -> texts(web).contains("冰城小雪"));
    }

    @Test
    public void anEarlierDetailsScreenKeepsItsPostWhenALoginRefreshesIt() {
        RecyclerView list = feed();
        RecyclerView first = details(row(list, "求推荐滑雪场"));
        // The layout manager instance is kept so a new one on the same list can show that the
        // first screen has been rebuilt by the login refresh.
        RecyclerView.LayoutManager shown = first.getLayoutManager();
        // A second details screen is opened on top, so the refresh reaches a screen that is no
        // longer the newest one.
        details(row(list, "冰雪大世界夜景"));
        login("13800000001");
        waitFor("the refresh", () -> first.getLayoutManager() != shown);
        // Position 1 is the first item below the refresh header; scrolling there brings the post
        // body into view for the check.
        at(first, 1);
        assertTrue(texts(first).contains("周末想去滑雪，亚布力和帽儿山哪个更适合新手？"));
    }

    @Test
    public void commentReplyOrderAndPaging() {
        login("13800000001");
        RecyclerView list = feed();
        RecyclerView comments = details(row(list, "冰雪大世界夜景"));
        // The first page gives 13 adapter items; scrolling to the last one loads the next page,
        // which brings the count to 15.
        assertEquals(13, comments.getAdapter().getItemCount());
        // the last comment shown asks for the next page
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> comments.getAdapter().getItemCount() == 15);
        row(comments, "太美了！今年的主塔好高");
        // oldest first, then newest first again
        click(at(comments, 1).findViewById(R.id.iv_common_jc_new_layout));
        waitFor("the earliest first", () -> texts(at(comments, 2)).contains("太美了！今年的主塔好高"));
        assertEquals("最早", text(at(comments, 1), R.id.iv_common_zz_new_tv));
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        // The last item is scrolled to again so that the remaining comments load in the new order,
        // with the newest reply ending up at position 13.
        waitFor("the next page, earliest first", () -> comments.getAdapter().getItemCount() == 15);
        assertTrue(texts(at(comments, 13)).contains("回复太阳岛上:私信发你"));
        click(at(comments, 1).findViewById(R.id.iv_common_jc_new_layout));
        waitFor("the newest first", () -> texts(at(comments, 2)).contains("回复太阳岛上:私信发你"));

        View activity = comments.getRootView();
        EditText input = activity.findViewById(R.id.ev_community_details_comment);
        // The store count is taken before the empty send, so the assertion after it proves the
        // empty send wrote nothing; only the toast for missing content appears.
        int stored = server.store().where("comments", "articleId", "3").size();
        click(activity.findViewById(R.id.tv_community_details_send));
        assertEquals("亲！忘记了填写评论内容", lastToast());
        assertEquals(stored, server.store().where("comments", "articleId", "3").size());

        input.setText("好看");
        click(activity.findViewById(R.id.tv_community_details_send));
        waitFor("the comment", () -> texts(at(comments, 2)).contains("好看"));
        // a reply goes to the one whose comment was tapped, the next comment to the post again
        click(row(comments, "周末一起去吗").findViewById(R.id.ll_common_details_item));
        assertEquals("回复:松花江畔", input.getHint().toString());
        input.setText("一起");
        click(activity.findViewById(R.id.tv_community_details_send));
        waitFor("the reply", () -> texts(at(comments, 2)).contains("回复松花江畔:一起"));
        assertEquals("填写评论", input.getHint().toString());
        input.setText("再来");
        click(activity.findViewById(R.id.tv_community_details_send));
        waitFor("the comment", () -> texts(at(comments, 2)).contains("再来"));

        // The user's comments, newest first: the two plain comments have an empty receiveUserId,
        // and the reply carries 2, the id of the commenter whose comment was tapped. Joining
        // comment and receiver with a | checks both in one assertion.
        List<JsonObject> sent = Store.newestFirst(server.store().where("comments", "sendUserId", "1"));
        assertEquals("再来|", Store.text(sent.get(0), "comment") + "|" + Store.text(sent.get(0), "receiveUserId"));
        assertEquals("一起|2", Store.text(sent.get(1), "comment") + "|" + Store.text(sent.get(1), "receiveUserId"));
        assertEquals("好看|", Store.text(sent.get(2), "comment") + "|" + Store.text(sent.get(2), "receiveUserId"));
    }
}
