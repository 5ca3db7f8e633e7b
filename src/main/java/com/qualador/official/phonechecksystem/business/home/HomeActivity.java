/*
 * Hosts the phone check home screen: on creation it records an inquiry page analytics event,
 * builds the wifi prompt, binds the layout and fills a property list through ItemPropertyAdapter.
 * HomeViewModel receives this activity as its listener and reports list and row changes back
 * through onListChanged and onPositionChanged, which push them into the adapter on the UI thread.
 * Row clicks from item view models come back through onItemClick and are handed to the same
 * HomeViewModel. On destroy the view model's test manager is taken off the default EventBus.
 */
package com.qualador.official.phonechecksystem.business.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.widget.VerticalDivider;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class HomeActivity extends BaseActivity implements HomeViewModel.DataListener, ItemPropertyViewModel.ItemClickListener {

    private ActivityHomeBinding binding;
    private ItemPropertyAdapter adapter;
    private DialogPlus dialog;
    /**
     * Created in onCreate; onItemClick and onDestroy assume it is already set.
     */
    private HomeViewModel viewModel;

    /**
     * Builds the wifi prompt and keeps it in the dialog field. Tapping btn_set opens the system
     * wifi settings, then drops through to the btn_ok branch, so both buttons end in dialog1.dismiss().
     * Taps on any other view do nothing.
     */
    private void showWifiDialog() {
        final View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_check_wifi, null);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogContent))
                .setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener((dialog1, v) -> {
                    switch (v.getId()) {
                        case R.id.btn_set:
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                            dialog1.dismiss();
                            // falls through
                        case R.id.btn_ok:
                            dialog1.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exactly one analytics path runs: the Piwik helper when UserUtils allows it, otherwise
        // direct TrackHelper calls, which are skipped entirely when the application has no
        // tracker.
        if (UserUtils.usePiwikUtil()) {
            PiwikUtil.trackEvent("basicInfo",
                    "type/PhoneCheckInquiry;productId/" + AppConfig.getProductId(0),
                    "android/inquiryPage");
        } else {
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().screen("PhoneCheckHome").title("PhoneCheckHome").with(tracker);
                TrackHelper.track()
                        .event("basicInfo;type/PhoneCheckInquiry", "productId/" + AppConfig.getProductId(0))
                        .name("android/inquiryPage")
                        .with(tracker);
                // Sends the queued screen view and event right away instead of waiting for the
                // tracker's own dispatch timer.
                tracker.dispatch();
            }
        }

        showWifiDialog();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // The adapter is attached before HomeViewModel is created, so any list callback the view
        // model fires finds an adapter on the recycler view.
        setupRecyclerView(binding.propertyRecyclerView);
        // This activity is passed in, and it implements both DataListener and ItemClickListener.
        viewModel = new HomeViewModel(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EventBus subscription of the view model's test manager so the bus no longer
        // holds it after the screen is gone.
        EventBus.getDefault().unregister(viewModel.testManager);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new ItemPropertyAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalDivider(this, false, true));
    }

    /**
     * May be called off the main thread. Both setProperties and the adapter notification are
     * posted together with runOnUiThread.
     */
    @Override
    public void onListChanged(List<AppProperty> properties) {
        // Reads the adapter from the view; it is the same instance set in setupRecyclerView. The
        // list is swapped and a full refresh requested inside one UI-thread task, so the adapter's
        // count and its data change together.
        ItemPropertyAdapter adapter = (ItemPropertyAdapter) binding.propertyRecyclerView.getAdapter();
        runOnUiThread(() -> {
            adapter.setProperties(properties);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onPositionChanged(int position) {
        ItemPropertyAdapter adapter = (ItemPropertyAdapter) binding.propertyRecyclerView.getAdapter();
        // Redraws only the row at position, an index into the current property list, without
        // rebinding the others.
        runOnUiThread(() -> adapter.notifyItemChanged(position));
    }

    @Override
    public void onItemClick(View view, AppProperty property) {
        viewModel.onItemClick(view, property);
    }
}
