/*
 * Hosts the personal-center screen. It inflates the data-bound layout, builds a
 * PersonCenterFragmentViewModel from the host activity and binding, and binds it so that layout
 * clicks and observable fields go through that model. It is subscribed to the default EventBus
 * from view creation until view destruction. On a login or logout string event it reloads the
 * model and posts a refresh ShopOrderEvent for other subscribers. On resume it reloads only when a
 * stored mobile number exists.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class PersonCenterFragment extends BaseFragment {
    /**
     * These are the event strings matched in onEvent; any other String posted on the bus is
     * ignored here.
     */
    public static final String LOGIN_SUCC = "login_success";
    public static final String LOGINOUT = "login_out";
    ActivityPersonCenterBinding binding;
    private Context context;
    PersonCenterFragmentViewModel viewModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_person_center, container, false);
        // Registration is tied to each view and paired with the unregister in onDestroyView, so a
        // recreated view does not register the same subscriber twice.
        EventBus.getDefault().register(this);
        // The view model casts this context to RecycleHomeActivity, so the fragment must be
        // attached to that activity.
        context = getActivity();
        viewModel = new PersonCenterFragmentViewModel(context, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
            viewModel.initData();
        }
    }

    /**
     * Delivery is on the main thread because initData writes observable fields that are bound to
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (LOGINOUT.equals(event)) {
            // Stored user info is cleared only while a mobile number is still present; the reload
            // that follows then falls into initData's logged-out branch.
            if (!TextUtils.isEmpty(UserUtils.getUserInfo().getMobile())) {
                UserUtils.clearUserInfo();
            }
            viewModel.initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        } else if (LOGIN_SUCC.equals(event)) {
            viewModel.initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
