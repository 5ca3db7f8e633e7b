package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.await;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.boundView;
import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.findText;
import static qualador.aihuishouapp.AppTestRun.start;
import static qualador.aihuishouapp.AppTestRun.tap;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import chihane.jdaddressselector.BottomDialog;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import standin.backend.StandInServer;

/**
 * The older quote and order screens, reached as the app reaches them: a link to the route
 * /product/priceproperty (home components, banners and pushes hand such links to the app's link
 * dispatcher) opens the property page for the stand-in model 503, Nimbus S (base price 1500).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2000dp")
public class OldQuoteOrderTest {
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Before
    public void routesStartInThisTestsApplicationAndItsServicesRun() {
        AppTestRun.routeInThisApplication();
        AppApplication.get().initServices();   // as the splash does on every start once the privacy terms are accepted
    }

    @Test
    public void pickedPropertiesGiveTheQuoteAndTheCourierOrderIsPlaced() {
        LoginModel login = new LoginModel();
        UserUtils.saveToken(await(login.oneKeyLogin("13800000001", null)).getData().getAhsToken());
        // The older screens know the user as the older login saved it, from user/getloginuser (with the full number).
        UserUtils.saveUserInfo(await(CommonUtil.getUserService().getLoginUserInfo()).getData());
        drainStartedActivities();
        ARouterManageKt.INSTANCE.jumpTargetByUrl(RuntimeEnvironment.getApplication(), "ahs://app.qualador.com/product/priceproperty?productid=503");
        Activity property = start(awaitStarted(ProductPropertyActivity.class));
        View root = property.getWindow().getDecorView();
        tap(root, "256GB");
        tap(root, "Light wear");
        tap(root, "Works");

        // 1500 base, 256GB adds 200, light wear takes 250, a working screen takes nothing.
        Activity quote = start(awaitStarted(QuotepriceActivity.class));
        TextView price = quote.findViewById(R.id.tv_money_num);
        awaitTrue(() -> "1450".contentEquals(price.getText()));
        assertEquals("Nimbus S", ((TextView) quote.findViewById(R.id.tv_title)).getText().toString());
        // The quote reaches both of the stand-in's coupon packages (10 from 100, 30 from 1000); the best is added.
        View page = quote.getWindow().getDecorView();
        awaitTrue(() -> visibleTexts(page).containsAll(List.of("满100加10", "+30元")));
        assertTrue(visibleTexts(page).contains("估价1450元，加价30元，预估到手价1480元"));

        drainStartedActivities();
        quote.findViewById(R.id.tv_commit_order).performClick();
        RecycleAllTypeActivity recycle = (RecycleAllTypeActivity) start(awaitStarted(RecycleAllTypeActivity.class));
        // Once the page knows the user is signed in, it locks the phone field to the user's number.
        awaitTrue(() -> !recycle.binding.etPhoneExpress.isEnabled());
        recycle.binding.flExpress.performClick();
        // The row "send it myself" (binding_24) has no id; the binding holds it as llExpressSelf.
        boundView(recycle.binding, "llExpressSelf").performClick();
        recycle.binding.etName.setText("Li Lei");
        drainStartedActivities();
        // A second passes before the tap (the page ignores taps that come too fast after another).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        recycle.binding.tvOrderSubmit.performClick();

        awaitTrue(() -> !StandInServer.store().orders.isEmpty());
        Map<String, Object> order = StandInServer.store().orders.get(0);
        assertEquals(1450, ((Number) order.get("amount")).intValue());
        assertEquals(4, ((Number) order.get("pickupType")).intValue());
        assertEquals(1, ((List<?>) order.get("inquiryKeys")).size());
        Activity success = start(awaitStarted(OrderSuccessActivity.class));
        List<String> texts = visibleTexts(success.getWindow().getDecorView());
        // A parcel the user sends himself: the page says where to send it and what the wallet will get.
        assertTrue(texts.toString(), texts.containsAll(List.of("快递回收", "请将机器邮寄至旧机宝进行质检", "Recycling centre 400-000-0000", "待入账金额￥1450已打入您的钱包账户")));
    }

    @Test
    public void theAddressPickerOffersTheCityChosenAfterAnotherOfTheSameProvince() {
        LocationUtil.saveCity("Northport", 101);
        AppTestRun.signIn("13800000002");
        AppApplication.get().createTransactionComponent();   // as the quote page does before it opens the order page
        ProductEntity phone = new ProductEntity();
        phone.setTopPrice(1450);
        // As the search entry opens the order page for a quote.
        RecycleAllTypeActivity recycle = (RecycleAllTypeActivity) start(new Intent(RuntimeEnvironment.getApplication(), RecycleAllTypeActivity.class)
                .putExtra("isFromSearch", true).putExtra("products", new ArrayList<>(List.of(phone)))
                .putStringArrayListExtra("inquiryKeys", new ArrayList<>(List.of(AppTestRun.quote(503, 9002, 9012, 9021))))
                .putIntegerArrayListExtra("supportPickUpTypes", new ArrayList<>(List.of(1, 4, 5))));
        pickExpressArea(recycle, "Northport");
        drainStartedActivities();
        boundView(recycle.binding, "tvCity").performClick();
        // The city screen stores the pick and hands it back; Lakeside is in Northport's province.
        LocationUtil.changeCity("Lakeside", 102);
        shadowOf(recycle).receiveResult(awaitStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("city_id", 102).putExtra("city_name", "Lakeside"));
        pickExpressArea(recycle, "Lakeside");
    }

    /** Opens the express area picker once the regions have loaded and picks the province, then the city. */
    private static void pickExpressArea(RecycleAllTypeActivity recycle, String city) {
        Dialog[] picker = new Dialog[1];
        awaitTrue(() -> {
            boundView(recycle.binding, "rlSelectAddress").performClick();
            return (picker[0] = ShadowDialog.getLatestDialog()) instanceof BottomDialog && picker[0].isShowing();
        });
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker[0].findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (String name : new String[] {"Coastal", city}) {
            awaitTrue(() -> findText(list, name) != null);
            View row = findText(list, name);
            list.performItemClick(row, list.getPositionForView(row), 0);
        }
        assertFalse(picker[0].isShowing());
    }

    private static Intent awaitStarted(Class<? extends Activity> screen) {
        Intent next = awaitStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
