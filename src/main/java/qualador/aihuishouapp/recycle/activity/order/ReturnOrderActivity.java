/*
 * A form screen, reached by route or by start(), that watches four text views and sets the view
 * model's isEditable flag to true only while all of them hold acceptable input. initViews injects
 * the route extras, inflates the layout through data binding, attaches the view model, and then
 * links the four text-change streams into one boolean.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityReturnOrderBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.utils.RegularUtils;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/order/ReturnOrderActivity")
public class ReturnOrderActivity extends AppBaseActivity {

    ReturnOrderViewModel viewModel;
    ActivityReturnOrderBinding binding;
    @Autowired(name = "ordernum")
    String orderNo;
    /**
     * Defaults to true, and injection keeps that default when the extra is absent.
     */
    @Autowired(name = "isReturnOrder")
    boolean isReturnOrder = true;

    public static String orderNoKey = "orderNo";
    /**
     * Equal to the injected name, so a boolean set through start() reaches the field by injection.
     */
    public static String isReturnOrderKey = "isReturnOrder";


    public static void start(Context context, Boolean isReturnOrder, String orderNo) {
        Intent intent = new Intent(context, ReturnOrderActivity.class);
        intent.putExtra(isReturnOrderKey, isReturnOrder);
        intent.putExtra(orderNoKey, orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle mBundle) {
        // Runs before the view model is built, so the injected fields are set by the time the
        // model is created.
        ARouter.getInstance().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_order);
        viewModel = new ReturnOrderViewModel(this);
        binding.setViewModel(viewModel);


        // RxBinding's textChanges emits the current text on subscribe, so the combined check below
        // produces a value right away without waiting for typing.
        Observable<CharSequence> liveSecondary = RxTextView.textChanges(binding.etSecondary);
        Observable<CharSequence> liveTertiary = RxTextView.textChanges(binding.etTertiary);
        Observable<CharSequence> livePrimary = RxTextView.textChanges(binding.etPrimary);
        Observable<CharSequence> liveRegion = RxTextView.textChanges(binding.tvTitle);


        Observable<Boolean> secondaryField = liveSecondary.map(s -> !TextUtils.isEmpty(s));
        // Needs both non-empty text and RegularUtils.isValid on its string form.
        Observable<Boolean> tertiaryField = liveTertiary.map(s -> !TextUtils.isEmpty(s) && RegularUtils.isValid(s.toString()));
        Observable<Boolean> primaryField = livePrimary.map(s -> !TextUtils.isEmpty(s));
        // The region text counts only when it is non-empty and not the placeholder prompt, so the
        // prompt text alone gives false.
        Observable<Boolean> regionField = liveRegion.map(s -> !TextUtils.isEmpty(s) && !"请选择省市区".equals(s));

        // the form is editable only when every field holds a valid value
        Observable.combineLatest(secondaryField, tertiaryField, primaryField, regionField, (aBoolean, aBoolean2, aBoolean3, aBoolean4) -> aBoolean & aBoolean2 & aBoolean3 & aBoolean4)
                .distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // With distinctUntilChanged above, this runs only when validity flips. For
                    // example, if all fields are valid and etPrimary is then cleared, false is
                    // emitted once, and isEditable becomes true again only after the text is
                    // filled back in.
                    if (aBoolean) {
                        viewModel.isEditable.set(true);
                    } else {
                        viewModel.isEditable.set(false);
                    }
                });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }
}
