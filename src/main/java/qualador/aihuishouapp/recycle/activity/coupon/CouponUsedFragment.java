/*
 * Shows the user's used coupons in a RecyclerView, with pull-to-refresh and load-more both calling
 * UsedViewModel.refersh(). The coupon rows come from the hosting CouponActivity through getUsed(),
 * both when the views are set up and whenever this fragment's refersh() is called, so the fragment
 * only works inside a CouponActivity. Tapping a row, or its date text, opens the activity's coupon
 * rule dialog for that coupon's description. The view model is handed this fragment, and the
 * paging fields and binding are public.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentCouponUsedLayoutBinding;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UsedViewModel;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponUsedFragment extends BaseFragment {
    /**
     * Only the adapter's starting data; later contents arrive through setNewData.
     */
    public List<AppCoupons> list =new ArrayList<>();
    public CouponAdapter couponAdapter;
    UsedViewModel viewModel;
    public FragmentCouponUsedLayoutBinding binding;
    /**
     * Reset to 0 on pull-to-refresh; the load-more path leaves it unchanged here.
     */
    public int pageIndex = 0;
    public int PAGE_SIZE =10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_used_layout, container, false);
        viewModel = new UsedViewModel(this);
        binding.setViewModel(viewModel);

        setupViews();
        // Starts the first load.
        viewModel.refersh();
        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // the load above is started explicitly.
        binding.swRefersh.setRefreshing(true);
        return binding.getRoot();
    }


    private void setupViews() {
        // Style 2 selects CouponAdapter's grey, expired-or-used card look.
        couponAdapter =new CouponAdapter(R.layout.item_coupon_unuse_layout,list,2);
        // Inflated against the RecyclerView's parent so it gets matching layout params, but not
        // attached; the adapter shows it when the data is empty.
        View parent =LayoutInflater.from(getContext()).inflate(R.layout.empty_coupon_layout,(ViewGroup) binding.rvCoupon.getParent(),false);
        parent.findViewById(R.id.tv_to_home).setOnClickListener(v->getActivity().finish());
        couponAdapter.setEmptyView(parent);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCoupon.setAdapter(couponAdapter);

        // The cast throws ClassCastException if the host activity is not a CouponActivity.
        couponAdapter.setNewData(((CouponActivity)getActivity()).getUsed());

        // Fires only for views the adapter registered as child-click targets, which happens only
        // for coupons with a non-empty description.
        couponAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_date:
                    ((CouponActivity)getActivity()).getCouponRuleDialog(((AppCoupons)adapter.getData().get(position)).description).show();
                    break;
            }
        });

        couponAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Guards against opening a rule dialog with no text.
            if (!TextUtils.isEmpty(couponAdapter.getData().get(position).description))
            ((CouponActivity)getActivity()).getCouponRuleDialog(couponAdapter.getData().get(position).description).show();
        });

        couponAdapter.openLoadMore(1, true);
        couponAdapter.setOnLoadMoreListener(()->{
            viewModel.refersh();
        });

        binding.swRefersh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Returning to the first page before reloading makes the refresh start from the top.
        binding.swRefersh.setOnRefreshListener(() -> {
            pageIndex = 0;
            viewModel.refersh();
        });
    }

    /**
     * Repopulates the list from the activity's current used coupons, replacing whatever the
     * adapter held.
     */
    public void refersh() {
        couponAdapter.setNewData(((CouponActivity)getActivity()).getUsed());
    }
}
