package qualador.aihuishouapp.recycle.jikexiu.activity;

import static qualador.aihuishouapp.AppTestRun.drainStartedActivities;
import static qualador.aihuishouapp.AppTestRun.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualador.aihuishouapp.AppTestRun.awaitStartedActivity;
import static qualador.aihuishouapp.AppTestRun.awaitTrue;
import static qualador.aihuishouapp.AppTestRun.signIn;
import static qualador.aihuishouapp.AppTestRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import qualador.aihuishouapp.AppTestRun;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityRepairConfirmOrderBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import standin.backend.StandInServer;

/** The repair flow from the home's repair icon: category, brand and model, the model's faults with their prices, and placing the repair order. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h2000dp")
public class RepairTest {
    /**
     * One backend serves every test in the class: as a ClassRule it starts before the first test
     * and stops after the last, so its store keeps what earlier tests wrote.
     */
    @ClassRule
    public static final ExternalResource BACKEND = AppTestRun.backend();

    @Test
    public void repairIconLeadsToAModelsFaultsPricedForThatModel() {
        Activity solutions = openSolutions();
        View faults = solutions.findViewById(R.id.rv_product_solution);
        // Nimbus S (base price 1500) pays three quarters of a fault's base price: 399 → 299, 199 → 149.
        assertTrue(visibleTexts(faults).contains("299.0"));
        // The total comes back from the server after each tap, so the test polls for it rather
        // than reading it at once.
        clickable(findText(faults, "Cracked glass")).performClick();
        TextView total = solutions.findViewById(R.id.tv_price_txt);
        awaitTrue(() -> "299.0".contentEquals(total.getText()));
        clickable(findText(faults, "Drains fast")).performClick();
        // Both faults are now chosen: 299 + 149 = 448, shown in the page's one-decimal form.
        awaitTrue(() -> "448.0".contentEquals(total.getText()));
    }

    @Test
    public void placedRepairOrderIsStoredWithoutTheFaultRemovedOnTheConfirmPage() {
        // Submitting a repair order needs a signed-in user; without a known token the backend
        // answers "please log in" instead of storing the order.
        signIn("13800138000");
        Activity solutions = openSolutions();
        TextView total = solutions.findViewById(R.id.tv_price_txt);
        // Each pick asks for a new total; the next pick waits for it, as a user sees it before tapping on.
        clickable(findText(solutions.findViewById(R.id.rv_product_solution), "Cracked glass")).performClick();
        awaitTrue(() -> "299.0".contentEquals(total.getText()));
        clickable(findText(solutions.findViewById(R.id.rv_product_solution), "Drains fast")).performClick();
        awaitTrue(() -> "448.0".contentEquals(total.getText()));
        solutions.findViewById(R.id.tv_next_step).performClick();
        Intent confirmIntent = awaitStartedActivity();
        assertEquals(RepairConfirmOrderActivity.class.getName(), confirmIntent.getComponent().getClassName());
        // The confirm screen is built from the exact intent the solutions page sent, so it gets
        // the two chosen faults.
        Activity confirm = Robolectric.buildActivity(RepairConfirmOrderActivity.class, confirmIntent).setup().get();
        View page = confirm.findViewById(android.R.id.content);

        // The battery fault is taken off the order on the confirm page.
        View batteryRow = (View) findText(confirm.findViewById(R.id.rv_product_list), "Drains fast").getParent();
        // The delete icon is looked up inside the row that holds the battery fault's text, not
        // anywhere on the page.
        batteryRow.findViewById(R.id.iv_delete).performClick();
        confirm.findViewById(R.id.tv_add).performClick();
        // Polls until the removed fault's text is no longer shown in the list.
        awaitTrue(() -> findText(confirm.findViewById(R.id.rv_product_list), "Drains fast") == null);

        clickedBy(page, ActivityRepairConfirmOrderBinding.OnClickListenerImpl1.class).performClick(); // the shop row: chooseShop
        Intent shopsIntent = awaitStartedActivity();
        Activity shops = Robolectric.buildActivity(RepairShopListActivity.class, shopsIntent).setup().get();
        // The shop's name is read from the backend's first shop, so the test follows whatever the
        // store holds.
        String shopName = (String) StandInServer.store().shops.get(0).get("name");
        awaitTrue(() -> findText(shops.findViewById(R.id.rv_shop_list), shopName) != null);
        clickable(findText(shops.findViewById(R.id.rv_shop_list), shopName)).performClick();
        // Picking a shop finishes the list screen. Robolectric does not deliver its result by
        // itself, so the next line hands the result code and intent to the confirm page.
        assertTrue(shops.isFinishing());
        shadowOf(confirm).receiveResult(shopsIntent, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        awaitTrue(() -> visibleTexts(page).contains(shopName));

        clickedBy(page, ActivityRepairConfirmOrderBinding.OnClickListenerImpl.class).performClick(); // the time row: showTimePicker
        awaitTrue(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The picker's confirm button is pressed without changing the selection, so the first day
        // offered stays chosen.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成").performClick(); // the first day offered
        clickedBy(page, ActivityRepairConfirmOrderBinding.OnClickListenerImpl4.class).performClick(); // submitOrder
        Intent success = awaitStartedActivity();
        assertEquals(RepairOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The newest stored repair order is taken, since the shared store may hold orders from
        // other tests.
        Map<String, Object> order = StandInServer.store().repairOrders.get(StandInServer.store().repairOrders.size() - 1);
        assertEquals(success.getStringExtra("orderNo"), order.get("orderNo"));
        // Only the cracked-glass fault is left, sent as id "11", which shows that the removed
        // battery fault was not submitted.
        assertEquals(List.of("11"), order.get("malfunctionIds"));
        // 299 is the cracked-glass price for this model alone, which confirms that the removed
        // fault's 149 was not added.
        assertEquals(299.0, (Double) order.get("amount"), 0.001);
        Activity done = Robolectric.buildActivity(RepairOrderSuccessActivity.class, success).setup().get();
        awaitTrue(() -> visibleTexts(done.getWindow().getDecorView()).contains(shopName));
    }

    @Test
    public void faultsAllRemovedOnTheConfirmPageLeaveNoneChosenOnBack() {
        Activity solutions = openSolutions();
        TextView total = solutions.findViewById(R.id.tv_price_txt);
        clickable(findText(solutions.findViewById(R.id.rv_product_solution), "Cracked glass")).performClick();
        awaitTrue(() -> "299.0".contentEquals(total.getText()));
        solutions.findViewById(R.id.tv_next_step).performClick();
        Intent confirmIntent = awaitStartedActivity();
        Activity confirm = Robolectric.buildActivity(RepairConfirmOrderActivity.class, confirmIntent).setup().get();
        ((View) findText(confirm.findViewById(R.id.rv_product_list), "Cracked glass").getParent()).findViewById(R.id.iv_delete).performClick();
        confirm.findViewById(R.id.tv_add).performClick();
        awaitTrue(() -> findText(confirm.findViewById(R.id.rv_product_list), "Cracked glass") == null);
        // Going back hands the confirm page's result, with no faults left, to the solutions page,
        // which the next line delivers by hand.
        confirm.onBackPressed();
        shadowOf(solutions).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        // With every fault removed, the solutions page shows its "nothing chosen" tip and disables
        // the next step.
        awaitTrue(() -> solutions.findViewById(R.id.tv_unselect_tips).isShown());
        assertFalse(solutions.findViewById(R.id.tv_next_step).isEnabled());
    }

    /** Home → repair icon → Phones (the first category) → Nimbus → Nimbus S → its one version → the model's faults. */
    private static Activity openSolutions() {
        // setup() runs the home screen through create, start and resume, so it begins loading its
        // icons from the backend.
        Activity home = Robolectric.buildActivity(RecycleIndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecycleIndexActivity.class)).setup().get();
        awaitTrue(() -> findText(home.getWindow().getDecorView(), "Repair") != null);
        // Earlier started intents are cleared so that the next awaitStartedActivity returns the
        // one the Repair tap starts.
        drainStartedActivities();
        clickable(findText(home.getWindow().getDecorView(), "Repair")).performClick();
        Intent next = awaitStartedActivity();
        assertEquals(CategoryChooseActivityJkx.class.getName(), next.getComponent().getClassName());
        Activity category = Robolectric.buildActivity(CategoryChooseActivityJkx.class, next).setup().get();

        View brands = category.findViewById(R.id.brand_rv);
        View models = category.findViewById(R.id.product_rv);
        // The category screen picks its first brand by itself; waiting for that brand's models
        // means the brand list has loaded before it is read.
        awaitTrue(() -> findText(models, "Orchard One") != null); // the first brand's models, chosen by the screen itself
        assertTrue(visibleTexts(brands).contains("Nimbus"));
        // Keystone belongs to another category, so its absence shows that the brands are filtered
        // by the chosen category.
        assertFalse("no brand of another category", visibleTexts(brands).contains("Keystone"));
        clickable(findText(brands, "Nimbus")).performClick();
        awaitTrue(() -> findText(models, "Nimbus S") != null);
        assertFalse("no model of another brand", visibleTexts(models).contains("Orchard One"));
        clickable(findText(models, "Nimbus S")).performClick();
        View decor = category.getWindow().getDecorView();
        // Choosing the model opens a version choice; its one version, "Standard", is selected and
        // then confirmed.
        awaitTrue(() -> findText(decor, "Standard") != null);
        findText(decor, "Standard").performClick();
        decor.findViewById(R.id.btn_confirm).performClick();

        Intent solutionsIntent = awaitStartedActivity();
        assertEquals(ProductSolutionActivity.class.getName(), solutionsIntent.getComponent().getClassName());
        Activity solutions = Robolectric.buildActivity(ProductSolutionActivity.class, solutionsIntent).setup().get();
        awaitTrue(() -> findText(solutions.findViewById(R.id.rv_product_solution), "Cracked glass") != null);
        return solutions;
    }

    /** The view whose click listener is of the binding's given kind (each kind calls one view-model method). */
    private static View clickedBy(View root, Class<?> listener) {
        // Reads each view's listener through its Robolectric shadow. If no shown view has a
        // listener of that class, this gives null and the caller's performClick throws.
        return find(root, view -> listener.isInstance(shadowOf(view).getOnClickListener()));
    }

    private static TextView findText(View root, String text) {
        // contentEquals compares the characters, so text held as a styled or other CharSequence
        // still matches.
        return (TextView) find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** The first shown view, depth first, that fits. */
    private static View find(View view, Predicate<View> fits) {
        // isShown is false if the view or any of its ancestors is not visible, so a hidden subtree
        // is skipped whole.
        if (!view.isShown()) return null;
        if (fits.test(view)) return view;
        // For a view that is not a ViewGroup the condition fails at once, so leaves are never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), fits);
            // The first match returns at once, so an earlier sibling's subtree wins over later
            // ones.
            if (found != null) return found;
        }
        return null;
    }
}
