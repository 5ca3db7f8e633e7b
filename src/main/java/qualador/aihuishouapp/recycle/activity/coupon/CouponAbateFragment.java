/*
 * Shows one tab of coupons inside CouponActivity as a scrolling list with pull-to-refresh and
 * load-more. onCreateView builds the data binding and an AbateViewModel tied to this fragment,
 * wires the list through setupRecycler, then starts the first load and shows the spinner. The rows
 * come from the host activity's getAbate() list, which refersh() copies into the adapter.
 * pageIndex is shared state: pull-to-refresh sets it back to 0, while load-more leaves it
 * unchanged.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentCouponAbateLayoutBinding;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.AbateViewModel;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class CouponAbateFragment extends BaseFragment {
    public List<AppCoupons> list = new ArrayList<>();
    public CouponAdapter couponAdapter;
    public FragmentCouponAbateLayoutBinding binding;
    public int pageIndex = 0;
    public int PAGE_SIZE = 10;
    AbateViewModel abateViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_abate_layout, container, false);
        abateViewModel = new AbateViewModel(this);
        binding.setViewModel(abateViewModel);
        // setupRecycler must run before the first load so that couponAdapter exists when refersh()
        // writes into it; it also needs binding, which is set just above.
        setupRecycler();
        abateViewModel.refersh();
        // The spinner is turned on by hand because setRefreshing does not fire the refresh
        // listener.
        binding.swRefersh.setRefreshing(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setupRecycler() {
        // CouponUnUseFragment uses the same item layout but passes 1 as the third argument instead
        // of 3.
        couponAdapter = new CouponAdapter(R.layout.item_coupon_unuse_layout, list, 3);

        // The parent is used only for layout params; the view is not attached because the adapter
        // shows it as its empty view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.empty_coupon_layout, (ViewGroup) binding.rvCoupon.getParent(), false);
        v.findViewById(R.id.tv_to_home).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });
        couponAdapter.setEmptyView(v);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCoupon.setAdapter(couponAdapter);
        // Fills the list with the activity's current data before the view model's load finishes;
        // the cast requires the host to be CouponActivity.
        couponAdapter.setNewData(((CouponActivity) getActivity()).getAbate());
        couponAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_date:
                    ((CouponActivity) getActivity()).getCouponRuleDialog(((AppCoupons) baseQuickAdapter.getData().get(position)).description).show();
                    break;
            }
        });
        couponAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // A row tap opens the rule dialog only when the description is non-empty, but the
            // tv_date child click above opens it in every case.
            if (!TextUtils.isEmpty(couponAdapter.getData().get(position).description)) {
                ((CouponActivity) getActivity()).getCouponRuleDialog(couponAdapter.getData().get(position).description).show();
            }
        });
        couponAdapter.openLoadMore(1, true);
        couponAdapter.setOnLoadMoreListener(() -> {
            abateViewModel.refersh();
        });

        //刷新和加载更多
        binding.swRefersh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        binding.swRefersh.setOnRefreshListener(() -> {
            pageIndex = 0;
            abateViewModel.refersh();
        });
    }

    /**
     * Replaces every row with the activity's getAbate() list; this must not be called before
     * onCreateView has created couponAdapter.
     */
    public void refersh() {
        couponAdapter.setNewData(((CouponActivity) getActivity()).getAbate());
    }
}
