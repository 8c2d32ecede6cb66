/*
 * Calls AppAction's O2O requests with no screen at all. Each callback is recorded in an Answer, so
 * a test can compare the exact sequence a request produced. answer builds the handler, runs the
 * call, and waits for a finish, cache or no-cache event. The tests page the shop list until an
 * empty page and read a page back from the cache. They register first with a wrong code and then
 * with the sent SMS code, then log in. They also point the server address at a closed port to
 * drive the failure path.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.live114.ServerTest;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.entity.ShopItemEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The O2O calls through AppAction against the server stand-in. */
public class AppActionTest extends ServerTest {

    /** Keeps what reached it, in order: "ok", "refused:msg", "failed:msg", "finish", "cache", "no cache". */
    private static class Answer extends HttpResponseHandler implements OnGetPageCacheLis {
        /**
         * Tests compare the whole list, so a callback that is missing or extra fails them.
         */
        final List<String> events = new ArrayList<>();
        final int page;
        /**
         * The raw body of the last success or cache answer, parsed later by the tests.
         */
        String obj;

        Answer(int page) {
            this.page = page;
        }

        @Override
        public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
            obj = baseJson.getObj();
            events.add("ok");
        }

        @Override
        public void onResponeseFail(BaseJsonEntity baseJson) {
            events.add("refused:" + baseJson.getMessage());
        }

        @Override
        public void onResponeseFail(Throwable reason, String message) {
            events.add("failed:" + message);
        }

        @Override
        public void onResponesefinish() {
            events.add("finish");
        }

        @Override
        public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
            obj = baseJson.getObj();
            events.add("cache");
        }

        @Override
        public void onGetCacheFail(boolean hasCache) {
            events.add("no cache");
        }

        @Override
        public int getPage() {
            // The page this handler reports to the cache lookup.
            return page;
        }
    }

    private static Answer answer(int page, Consumer<Answer> call) {
        Answer answer = new Answer(page);
        call.accept(answer);
        // A cache read ends with cache or no cache and never with finish, so any of the three
        // counts as done. A call that sends none of them times out here.
        waitFor("the answer", () -> answer.events.contains("finish") || answer.events.contains("cache") || answer.events.contains("no cache"));
        return answer;
    }

    @Test
    public void shopListComesPageByPageAndCacheAnswersWhatWasStored() {
        List<String> pages = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Fetches pages 1, 2, 3 and so on until the latest body is []. The isEmpty check lets page
        // 1 run before any body exists.
        for (int page = 1; pages.isEmpty() || !pages.get(pages.size() - 1).equals("[]"); page++) {
            final int p = page;
            Answer answer = answer(p, h -> AppAction.getInstance().getIndexList(context(), DataFormType.HTTP, p, "1", h));
            assertEquals(Arrays.asList("ok", "finish"), answer.events);
            pages.add(answer.obj);
            FastJsonUtils.getObjectsList(answer.obj, ShopItemEntity.class).forEach(shop -> names.add(shop.getShop_name()));
        }
        // Three pages, the last one empty. The 10 names over the first two pages are all
        // different, so no shop repeats across pages.
        assertEquals(3, pages.size());
        assertEquals(10, names.size());
        assertEquals(10, names.stream().distinct().count());
        // The value "1" passed to getIndexList keeps 冰城大酒店 and leaves out 油城宾馆.
        assertTrue(names.contains("冰城大酒店") && !names.contains("油城宾馆"));

        // The call passes page 1 but the handler reports page 2, and the cached body equals the
        // second page fetched. So the cache lookup follows the handler's page.
        Answer cached = answer(2, h -> AppAction.getInstance().getIndexList(context(), DataFormType.CACHE, 1, "1", h));
        assertEquals(Arrays.asList("cache"), cached.events);
        assertEquals(pages.get(1), cached.obj);
        // Nothing was fetched with "2", so the cache has nothing and answers only no cache.
        Answer none = answer(1, h -> AppAction.getInstance().getIndexList(context(), DataFormType.CACHE, 1, "2", h));
        assertEquals(Arrays.asList("no cache"), none.events);
    }

    @Test
    public void registerNeedsTheSentCodeAndLoginTheNewPassword() {
        String phone = "13900000099";
        Answer sent = answer(1, h -> AppAction.getInstance().sendPhoneCode(context(), "1", phone, h));
        assertEquals(smsCode(phone), sent.obj);
        // Picks a code sure to differ from the sent one: 000000, or 111111 when the sent code is
        // 000000.
        String wrong = sent.obj.equals("000000") ? "111111" : "000000";
        Answer refused = answer(1, h -> AppAction.getInstance().register(context(), phone, "secret", "", "", wrong, h));
        assertEquals(Arrays.asList("refused:验证码错误", "finish"), refused.events);
        // This register's answer is not checked. The login with its password below shows that it
        // worked.
        answer(1, h -> AppAction.getInstance().register(context(), phone, "secret", "", "", sent.obj, h));

        Answer badLogin = answer(1, h -> AppAction.getInstance().login(context(), phone, "guess", h));
        assertEquals(Arrays.asList("refused:密码错误", "finish"), badLogin.events);
        Answer login = answer(1, h -> AppAction.getInstance().login(context(), phone, "secret", h));
        assertEquals(phone, FastJsonUtils.getStr(login.obj, "user_name"));
    }

    @Test
    public void unreachableServerFailsWithTheBusyMessage() {
        // Nothing is expected to accept on port 1 of the loopback address, so the request fails.
        // The finally block restores the server's URL for later tests.
        System.setProperty("live114.server", "http://127.0.0.1:1");
        try {
            Answer answer = answer(1, h -> AppAction.getInstance().getIndexServer(context(), h));
            assertEquals(Arrays.asList("failed:服务器繁忙，确保网络通畅后重试", "finish"), answer.events);
        } finally {
            System.setProperty("live114.server", server.baseUrl());
        }
    }
}
