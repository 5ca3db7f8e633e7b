/*
 * Robolectric tests cover a signed-in user's order comments, the home machine card with its coupon
 * price, machine serialization and price alerts, all against the backend the class rule starts.
 * Most tests sign in with their own phone number, create quotes, orders or cart entries through
 * AppTestRun helpers or the app's Retrofit services, and then build the screens directly from the
 * intents the app queues. Expected values such as prices and stored comments are read from, or
 * written into, StandInServer.store(), so UI checks and backend state are compared in both
 * directions. AppTestRun.routeInThisApplication runs before every test, ahead of any router
 * navigation the test performs.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.placeOrder;
import static qualador.aihuishouapp.AppTestRun.quote;
import static qualador.aihuishouapp.AppTestRun.quoteIntoCart;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.homeModule.activity.MachineListActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.FollowedTargetInfoEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.LocalMachineEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineAllEntity;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import standin.backend.StandInServer;

/**
 * A signed-in user rates a finished order from its detail, sees the machines quoted from the home machine card with their
 * coupons, and lists price alerts, which the machines page follows and which take a model once.
 */
@RunWith(RobolectricTestRunner.class)
// The analytics SDK's classes carry no stack map frames; instrumenting rewrites them with frames (the order detail's clicks report to it).
@Config(sdk = 35)
public class CommentMachinesPriceAlertsTest {
    /**
     * As a class rule this starts the backend once for all tests in the class; each test uses a
     * different phone number for its sign-in.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplication() {
        AppTestRun.routeInThisApplication();
    }

    @Test
    public void finishedOrderIsRatedFromItsDetailAndTheCommentIsStoredAndShown() {
        signIn("13800138021");
        // The order is placed from a fresh quote, and the returned order number is used to find
        // its record in the store.
        String orderNo = placeOrder(quote(501, 9002), 1, null);
        Map<String, Object> order = StandInServer.store().find(StandInServer.store().orders, "orderNo", orderNo);
        // Status 3 is written straight into the stored order, and the detail then shows its
        // comment entry, which the next wait depends on.
        order.put("status", 3);

        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo)).setup().get();
        awaitTrue(() -> detail.findViewById(R.id.tv_order_comment).isShown());
        detail.findViewById(R.id.tv_order_comment).performClick();
        // awaitStartedActivity yields the next queued start, so this must be the comment screen
        // opened by the click.
        Intent started = awaitStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), started.getComponent().getClassName());

        OrderCommentActivity rate = Robolectric.buildActivity(OrderCommentActivity.class, started).setup().get();
        // The three rating labels are awaited because they come from the backend and must be shown
        // before the rating bars are set.
        awaitTrue(() -> visibleTexts(rate.getWindow().getDecorView()).containsAll(List.of("Service", "Speed", "Price")));
        rate.binding.ratingbarId1.setRating(5);
        rate.binding.ratingbarId2.setRating(4);
        rate.binding.ratingbarId3.setRating(1);
        rate.binding.etCommentContent.setText("Quick pickup, fair price");
        // textView2 submits the ratings and text; the result is checked on the backend's order
        // record rather than on screen.
        rate.binding.textView2.performClick();

        // The submit is asynchronous, so the test polls until the backend has attached a comment
        // to the order.
        awaitTrue(() -> order.containsKey("comment"));
        Map<?, ?> comment = (Map<?, ?>) order.get("comment");
        assertEquals("Quick pickup, fair price", comment.get("content"));
        assertEquals(3, ((List<?>) comment.get("commentScores")).size());
        // The scores 5, 4 and 1 give a mean of 10 / 3 ≈ 3.33, which rounds to 3.
        assertEquals("the overall score is the items' rounded mean", 3, comment.get("score"));
        // After a successful submit the app opens the comment display screen, which must then show
        // the entered text.
        Intent shown = awaitStartedActivity();
        assertEquals(OrderCommentShowActivity.class.getName(), shown.getComponent().getClassName());
        Activity show = Robolectric.buildActivity(OrderCommentShowActivity.class, shown).setup().get();
        awaitTrue(() -> visibleTexts(show.getWindow().getDecorView()).contains("Quick pickup, fair price"));
    }

    @Test
    public void commentTheServerDoesNotAnswerEndsTheLoadingAndShowsTheErrorView() {
        signIn("13800138024");
        String orderNo = placeOrder(quote(501, 9002), 1, null);

        // The order has no comment yet, so the stand-in answers the comment request with a code other than 200.
        Activity show = Robolectric.buildActivity(OrderCommentShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderCommentShowActivity.class)
                        .putExtra("user_order_no", orderNo).putExtra("look_comment_type", 2)).setup().get();
        // The screen must leave loading and show its no-network layout when the comment request
        // gets a non-200 answer.
        awaitTrue(() -> show.findViewById(R.id.no_network_layout_id).isShown());
        assertFalse("the loading view ends", show.findViewById(R.id.loading_layout_id).isShown());
    }

    @Test
    public void homeMachineCardOpensMyMachinesWithTheQuotedModelAndItsPrice() {
        signIn("13800138022");
        String key = quote(503, 9012);
        HashMap<String, Object> add = new HashMap<>();
        add.put("inquiryKey", key);
        // The quote goes into the cart through the app's own CartService, and await blocks until
        // the call completes.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), CartService.class).addToCart(add));
        // The quoted price is read back from the stored inquiry so that the expected card text
        // follows the backend's data.
        int price = (Integer) StandInServer.store().inquiries.get(key).get("price");

        Activity home = Robolectric.buildActivity(RecycleIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class)).setup().get();
        awaitTrue(() -> {
            RecyclerView components = home.findViewById(R.id.rv_home_config);
            // Position 1 only exists once the config adapter holds more than one component, so the
            // scroll below waits for that.
            return components != null && components.getAdapter() != null && components.getAdapter().getItemCount() > 1;
        });
        ((RecyclerView) home.findViewById(R.id.rv_home_config)).scrollToPosition(1);
        awaitTrue(() -> home.findViewById(R.id.rl_machine_left) != null && home.findViewById(R.id.rl_machine_left).isShown());
        // The quote reaches both coupon packages (10 from 100, 30 from 1000): the card adds the best to its price, and
        // its arrow to the machine's coupons shows.
        View card = (View) home.findViewById(R.id.rl_machine_left).getParent();
        // The card shows the price plus the best coupon it reaches; with a stored price of 1000,
        // for example, it would show "1030" next to the coupon label.
        awaitTrue(() -> visibleTexts(card).containsAll(List.of(String.valueOf(price + 30), "含加价券¥30")) && card.findViewById(R.id.iv_coupon_arrow).isShown());
        // Earlier starts are drained so that the next awaited intent is the one the card's click
        // queues.
        drainStartedActivities();
        home.findViewById(R.id.rl_machine_left).performClick();
        Intent started = awaitStartedActivity();
        assertEquals(MachineListActivity.class.getName(), started.getComponent().getClassName());

        Activity machines = Robolectric.buildActivity(MachineListActivity.class, started).setup().get();
        View page = machines.getWindow().getDecorView();
        // The machines page must show the inquiry history with the model, the coupon-raised price,
        // the coupon label and the action text.
        awaitTrue(() -> visibleTexts(page).containsAll(List.of("询价历史", "Nimbus S", String.valueOf(price + 30), "含加价券¥30", "去换钱")));
    }

    @Test
    public void machinesWithALocalAndAFollowedModelSerialize() throws Exception {
        // A MachineAllEntity is built holding a followed target list and a local machine.
        MachineAllEntity machines = new MachineAllEntity(new ArrayList<>(List.of(new FollowedTargetInfoEntity(1))), null,
                new LocalMachineEntity(1, 1, 100, null, 503), null);
        // writeObject throws NotSerializableException if any object reachable from the entity is
        // not serializable, so the test passes only if nothing throws.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(machines);
    }

    @Test
    public void priceAlertsRouteListsTheUsersSubscribedModelWithItsQuotedPrice() {
        String token = signIn("13800138023");
        String key = quote(601, 9003);
        HashMap<String, Object> subscribe = new HashMap<>();
        subscribe.put("inquiryKey", key);
        subscribe.put("isOwner", false);
        // The first subscription for quote 601/9003 is made directly through ProductService and is
        // awaited to completion.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), ProductService.class).doSubscribePrice(subscribe));

        // Subscribing to the same model again from another quote's page is refused.
        UserUtils.setSupportPriceSubscribe(true);   // as the home sets it from product/getsubscribeison
        drainStartedActivities();
        // The deep link opens the quote result page for a second quote of the same product, 601,
        // so its subscribe button targets an already subscribed model.
        ARouterManageKt.INSTANCE.jumpTargetByUrl(RuntimeEnvironment.getApplication(), "ahs://app.qualador.com/inquiry/result?productid=601&inquirykey=" + quote(601, 9001));
        Activity quotePage = Robolectric.buildActivity(QuotepriceActivity.class, awaitStartedActivity()).setup().get();
        awaitTrue(() -> quotePage.findViewById(R.id.tv_price_subscribe).isShown());
        quotePage.findViewById(R.id.tv_price_subscribe).performClick();
        // The refusal is shown as a toast, polled until it is the latest one.
        awaitTrue(() -> "亲，您已订阅过该机型啦".equals(ShadowToast.getTextOfLatestToast()));

        ARouterManage.navigate(RuntimeEnvironment.getApplication(), "/order/PriceSubscribeActivity", 0);
        Intent started = awaitStartedActivity();
        assertEquals(PriceSubscribeActivity.class.getName(), started.getComponent().getClassName());
        Activity alerts = Robolectric.buildActivity(PriceSubscribeActivity.class, started).setup().get();
        int price = (Integer) StandInServer.store().inquiries.get(key).get("price");
        // The alerts list must show the subscribed model, its quoted price with the "元" suffix and
        // the subscribed label.
        awaitTrue(() -> visibleTexts(alerts.getWindow().getDecorView()).containsAll(List.of("Orchard Slate", price + "元", "已订阅")));
        // Exactly one subscription is stored: the refused second attempt added none.
        assertEquals(1, StandInServer.store().priceSubscriptions.size());

        // The machines page follows the alert's model beside the quote in the cart, priced with the best coupon its quote reaches.
        quoteIntoCart(token, 503, 9012);
        Activity machines = Robolectric.buildActivity(MachineListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MachineListActivity.class)).setup().get();
        View page = machines.getWindow().getDecorView();
        // The "关注机器" tab is loaded asynchronously; it is found first and then clicked to switch
        // the list.
        awaitTrue(() -> findText(page, "关注机器") != null);
        findText(page, "关注机器").performClick();
        View list = machines.findViewById(R.id.recyclerView);
        awaitTrue(() -> findText(list, "Orchard Slate") != null);
        // clickable resolves the text view to a clickable view to receive the click, and the
        // detail must then show the coupon-raised price.
        clickable(findText(list, "Orchard Slate")).performClick();
        awaitTrue(() -> visibleTexts(page).containsAll(List.of(String.valueOf(price + 30), "含加价券¥30")));
    }
}
