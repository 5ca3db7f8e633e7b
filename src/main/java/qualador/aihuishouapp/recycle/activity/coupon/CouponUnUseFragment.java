/*
 * Lists coupons from the host activity's getUnUsed() data, with pull-to-refresh, load-more and a
 * redeem-code input. onCreateView builds the binding and an UnuseViewModel tied to this fragment,
 * wires the list, then starts the first load. It also watches the code field so that the view
 * model's redeeEable flag tracks whether the field holds text. refersh() copies the activity's
 * current list into the adapter. pageIndex is set back to 0 on pull-to-refresh but not on
 * load-more.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentCouponUnuseBinding;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.UnuseViewModel;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.utils.Util;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qualador.commonlibrary.BaseFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 未使用优惠券
 */

public class CouponUnUseFragment extends BaseFragment {
    public List<AppCoupons> list = new ArrayList<>();
    public CouponAdapter couponAdapter;
    public FragmentCouponUnuseBinding binding;
    public int pageIndex = 0;
    public int PAGE_SIZE = 10;
    UnuseViewModel unuseViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_unuse, container, false);
        unuseViewModel = new UnuseViewModel(this);
        binding.setViewModel(unuseViewModel);
        // This must come before the first load so couponAdapter exists before refersh() is called.
        setupRecycler();
        unuseViewModel.refersh();
        binding.swRefersh.setRefreshing(true);
        // The flag is true exactly when the field holds text. RxTextView emits the field's current
        // text when subscribed, so the flag starts out matching the field.
        RxTextView.textChanges(binding.etRedeeCode).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) unuseViewModel.redeeEable.set(false);
            else unuseViewModel.redeeEable.set(true);
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for focus on the coupon list each time the fragment resumes.
        binding.rvCoupon.requestFocus();
    }

    private void setupRecycler() {
        // Same row layout as the other coupon tab, but the third argument is 1 instead of 3.
        couponAdapter = new CouponAdapter(R.layout.item_coupon_unuse_layout, list, 1);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.empty_coupon_layout, (ViewGroup) binding.rvCoupon.getParent(), false);
        v.findViewById(R.id.tv_to_home).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });
        LinearLayout ll_empty = v.findViewById(R.id.ll_empty);
        // The cast only works if ll_empty's parent in empty_coupon_layout is a FrameLayout;
        // otherwise it throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_empty.getLayoutParams();
        // A negative top margin of 27dp moves the empty-state block upward; dip2px converts it to
        // pixels for the screen density.
        layoutParams.topMargin = Util.dip2px(getContext(), -27);
        // Setting the params again makes the view lay itself out with the new margin.
        ll_empty.setLayoutParams(layoutParams);
        couponAdapter.setEmptyView(v);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_date:
                    ((CouponActivity) getActivity()).getCouponRuleDialog(((AppCoupons) baseQuickAdapter.getData().get(position)).description).show();
                    break;
            }
        });
        couponAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The dialog opens only for a non-empty description, while the tv_date child click
            // above opens it even for an empty one.
            if (!TextUtils.isEmpty(couponAdapter.getData().get(position).description)) {
                ((CouponActivity) getActivity()).getCouponRuleDialog(couponAdapter.getData().get(position).description).show();
            }
        });
        couponAdapter.openLoadMore(1, true);
        // Load-more runs the same load as pull-to-refresh but keeps pageIndex as it is.
        couponAdapter.setOnLoadMoreListener(() -> {
            unuseViewModel.refersh();
        });
        //刷新和加载更多
        binding.swRefersh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        binding.swRefersh.setOnRefreshListener(() -> {
            pageIndex = 0;
            unuseViewModel.refersh();
        });
    }

    /**
     * Replaces every row with the activity's getUnUsed() list, which requires the host to be
     * CouponActivity.
     */
    public void refersh() {
        couponAdapter.setNewData(((CouponActivity) getActivity()).getUnUsed());

    }
}
