/*
 * Tests the shop list, a shop's page and its comments, and a pushed store/list link, all for the
 * city saved before each test. The shop list is opened through ARouterManage with a store/list URL
 * and waited on until its rows load. A shop is then opened by tapping the row that shows its name.
 * One test first places an order with a shop and comments on it through UserService, so the
 * comment appears on that shop's page and on the all-comments screen. Every started screen is
 * taken from the next intent by startNext, which checks its class and then starts it.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.placeOrder;
import static qualador.aihuishouapp.AppTestRun.quote;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity2;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.SubmitComment;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.service.UserService;

/**
 * The shop list (the app's store/list route) opens a shop's page, whose "all comments" shows the users' rated orders; a
 * pushed store/list link opens the list with the nearest shop on top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShopCommentsTest {
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    /**
     * Routing and the saved city are set before each test; the shop list queries shops for the
     * saved city id, 101.
     */
    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
        LocationUtil.saveCity("Northport", 101); // the city picked on the home page
    }

    @Test
    public void shopListShowsTheCitysShopsAndATapOpensThatShopsPage() {
        // openStoreList already waits for one shop name, so the other shop's row can be checked
        // straight away.
        Activity stores = openStoreList();
        assertNotNull(findText(stores.findViewById(R.id.shop_rv), "Market Square Store"));
        Activity shop = openShop(stores, "Harbour Street Store");
        // The shop page fills in its name and street after loading, so both are awaited together.
        awaitTrue(() -> visibleTexts(shop.getWindow().getDecorView()).containsAll(List.of("Harbour Street Store", "12 Harbour Street")));
    }

    @Test
    public void commentOnAnOrderAtTheShopShowsOnItsPageAndAmongAllComments() {
        signIn("13800138091");
        // A comment needs an order the user placed at a shop; the 5 and 301 handed to placeOrder
        // are what tie this order to the shop whose page is checked.
        SubmitComment comment = new SubmitComment();
        comment.setOrderNo(placeOrder(quote(501, 9002), 5, 301));
        comment.setContent("Quick and fair");
        // Empty score and file lists are sent rather than null, so the request carries no ratings
        // and no images.
        comment.setCommentScores(new ArrayList<>());
        comment.setFileNames(new ArrayList<>());
        // The comment is posted and awaited before any screen opens, so the shop page's first load
        // already includes it.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class).submitComment(comment));

        Activity shop = openShop(openStoreList(), "Harbour Street Store");
        View page = shop.getWindow().getDecorView();
        // The page must show its comment count, the comment's text and the order line naming the
        // shop, all once loading finishes.
        awaitTrue(() -> visibleTexts(page).containsAll(List.of("1条评论", "Quick and fair", "在Harbour Street Store回收了一台")));
        // Draining here leaves the comments screen as the only intent that the tap below can
        // produce.
        drainStartedActivities();
        shop.findViewById(R.id.rl_comment_all).performClick();
        Activity comments = startNext(CommentActivity.class);
        View list = comments.findViewById(R.id.rv_user_comment);
        // The all-comments list repeats the content and shows a percentage figure of 100.0%.
        awaitTrue(() -> visibleTexts(list).containsAll(List.of("Quick and fair", "100.0%")));
    }

    @Test
    public void pushedStoreListLinkShowsTheShopsWithTheNearestOnesOnlineContact() {
        // The scheme activity is started directly, as a push would start it, with the link in its
        // url extra.
        drainStartedActivities();
        AppTestRun.start(new Intent(RuntimeEnvironment.getApplication(), SchemeActivity2.class).putExtra("url", "https://m.aihuishouapp.com/store/list"));
        // The scheme activity resolves the link and starts the shop check screen, whose intent is
        // awaited here.
        Activity shops = startNext(ShopCheckActivity.class);
        View page = shops.getWindow().getDecorView();
        // The city's two shops come in (the list's first tab counts them); the nearest heads the list: Harbour Street
        // Store, a full store, which takes questions online.
        awaitTrue(() -> findText(page, "全部(2)") != null);
        assertEquals("Harbour Street Store", ((TextView) shops.findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(shops.findViewById(R.id.online_contact).isShown());
    }

    /** The shop list as the app's routes open it (the store/list link of the route table). */
    private static Activity openStoreList() {
        // Intents left over from earlier steps are drained first, so that startNext picks up the
        // list this navigation starts.
        drainStartedActivities();
        // The new-task flag is passed because navigation starts from the application context and
        // not from an activity.
        ARouterManage.navigate(RuntimeEnvironment.getApplication(), "ahs://app.qualador.com/store/list", Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity stores = startNext(SelectStoreActivity.class);
        awaitTrue(() -> findText(stores.findViewById(R.id.shop_rv), "Harbour Street Store") != null);
        return stores;
    }

    private static Activity openShop(Activity stores, String name) {
        // The shop name is matched in the list's text views and the click goes to its nearest
        // clickable view, since the text itself may not take taps.
        clickable(findText(stores.findViewById(R.id.shop_rv), name)).performClick();
        return startNext(ShopMapNewActivity.class);
    }

    /**
     * Awaits the next started intent, asserts its target class, and starts it through
     * AppTestRun.start.
     */
    private static Activity startNext(Class<? extends Activity> screen) {
        Intent started = awaitStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return AppTestRun.start(started);
    }
}
