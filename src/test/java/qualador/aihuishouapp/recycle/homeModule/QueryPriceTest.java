package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.tap;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import standin.backend.StandInServer;

/** The quote screen the catalogue opens for a model (productId 503, base price 1500): the user picks its properties, asks the stand-in's price and goes on to order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "h2000dp")
public class QueryPriceTest {

    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void pickedPropertiesGiveTheStandInsPriceOnThePricePage() {
        Activity recycle = quoteAndOpenPricePage("13800000002");
        // 1500 base, 256GB adds 200, light wear takes 250, a working screen takes nothing.
        Map<String, Object> inquiry = StandInServer.store().inquiries.get(((ProductRecycleActivity) recycle).getInquiryKey());
        assertEquals(1450, ((Number) inquiry.get("price")).intValue());
        System.out.println("Price page texts: " + visibleTexts(recycle.getWindow().getDecorView()));

        // A coupon picked on the coupon page and confirmed there (确定) is added to the price.
        await(NetHelper.createService(DubaiConfig.getBaseUrl(), UserService.class).exchangeCoupon("WELCOME10"));
        tap(recycle.getWindow().getDecorView(), "寄快递");
        AppTestRun.drainStartedActivities();
        recycle.findViewById(R.id.ll_coupon).performClick();
        Intent pick = awaitStartedActivity();
        Activity coupons = AppTestRun.start(pick);
        View list = coupons.findViewById(R.id.rv_useful_coupon);
        awaitTrue(() -> findText(list, "满¥100可用") != null);
        ((View) findText(list, "满¥100可用").getParent()).findViewById(R.id.ll_coupon_top).performClick();
        tap(coupons.getWindow().getDecorView(), "确定");
        shadowOf(recycle).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return visibleTexts(recycle.getWindow().getDecorView()).contains("1,460");
        });
    }

    /** From the price page the user sends the phone by courier himself and submits: the stand-in holds the order and the app opens its detail. */
    @Test
    public void sendingItOneselfPlacesTheOrder() {
        Activity recycle = quoteAndOpenPricePage("13800000001");
        View page = recycle.getWindow().getDecorView();
        String inquiryKey = ((ProductRecycleActivity) recycle).getInquiryKey();
        tap(page, "寄快递");
        tap(page, recycle.getString(R.string.s5_quote_express_self));
        tap(page, "提交订单");
        awaitTrue(() -> !StandInServer.store().orders.isEmpty());
        Map<String, Object> order = StandInServer.store().orders.get(0);
        assertEquals(inquiryKey, ((List<?>) order.get("inquiryKeys")).get(0));
        assertEquals(1450, ((Number) order.get("amount")).intValue());
        // The page keeps its submitting dialog up for three seconds, then opens the order's detail.
        StringBuilder opened = new StringBuilder();
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) opened.append(started.getComponent()).append(started.getData()).append(' ');
            return opened.toString().contains("orderDetail/" + order.get("orderNo"));
        });
        System.out.println("Order placed, the app opened " + opened);
    }

    /** A signed-in user (LoginModel, as the login screen does) asks the quote screen for a price and opens the page the app starts with it. */
    private static Activity quoteAndOpenPricePage(String mobile) {
        signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryPriceActivity.class).putExtra("productId", "503");
        Activity quote = Robolectric.buildActivity(QueryPriceActivity.class, intent).setup().get();
        View root = quote.getWindow().getDecorView();
        tap(root, "256GB");
        tap(root, "Light wear");
        tap(root, "Works");
        // The query button is the layout's fourth row (binding_4), next to the progress bar.
        ((ViewGroup) quote.findViewById(R.id.progress_bar).getParent()).getChildAt(3).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(ProductRecycleActivity.class.getName(), next.getComponent().getClassName());
        Activity recycle = Robolectric.buildActivity(ProductRecycleActivity.class, next).setup().get();
        View page = recycle.getWindow().getDecorView();
        // The page counts the price up to the quote in a short animation, then shows it with a thousands separator.
        awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return visibleTexts(page).contains("1,450");
        });
        return recycle;
    }
}
