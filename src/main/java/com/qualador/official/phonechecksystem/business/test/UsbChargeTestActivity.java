/*
 * Runs the charging check: a battery broadcast showing the device charging reports a pass, and
 * tapping the fail text reports a failure. onCreate binds views, builds the fail-notice dialog,
 * sets the title and creates the receiver. onResume registers that receiver and onPause
 * unregisters it, so charging results only arrive while the screen is in front.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qualador.aihuishouapp.recycle.utils.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.listener.OnDismissListener;

import java.util.Locale;

public class UsbChargeTestActivity extends BaseTestActivity {

  @BindView(R.id.text_title)
  TextView titleText;

  @BindView(R.id.text_fail)
  TextView failText;

  private boolean charging = false;
  /**
   * charging is set for any power source that charges; usbCharged is set only when the plug type
   * is USB.
   */
  private boolean usbCharged = false;

  private DialogPlus dialog;

  /**
   * Builds a centered dialog that cannot be canceled, without showing it; dismissing it runs the
   * same failure path as onClickFail.
   */
  private void showChargeFailDialog() {
    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common_notice, null);
    TextView messageText = dialogView.findViewById(R.id.text_message);
    messageText.setText("充电异常会导致电池耗尽无法开机或其他异常情况，请到无法正常开机入口创建订单");
    TextView okText = dialogView.findViewById(R.id.text_ok);
    okText.setText("确定");
    dialog = DialogPlus
        .newDialog(this)
        .setContentHolder(new ViewHolder(dialogView))
        .setContentWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
        .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
        .setContentBackgroundResource(R.color.transparent)
        .setOverlayBackgroundResource(R.color.mask_bg_color)
        .setGravity(Gravity.CENTER)
        .setCancelable(false)
        .setOnClickListener((dialog, view) -> {
          if (view.getId() == R.id.text_ok) {
            dialog.dismiss();
          }
        })
        .setOnDismissListener((OnDismissListener) dialog -> {
          // Disabling failText keeps a further tap from scheduling a second failure result.
          failText.setEnabled(false);
          ToastUtils.show(this, "检测失败");
          scheduleDefaultResult("异常");
        })
        .create();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_usb_charge_test);
    ButterKnife.bind(this);

    showChargeFailDialog();

    // With currentIndex 3 and totalCount 10, this yields the test name followed by " 3/10".
    String title = String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount);
    titleText.setText(title);

    // Created here so it exists before onResume first registers it.
    receiver = new USBReceiver();
  }

  @Override protected void onResume() {
    super.onResume();

    IntentFilter chargingFilter = new IntentFilter();
    chargingFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    chargingFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery
    // state at once, and a phone already charging when the screen resumes passes immediately.
    registerReceiver(receiver, chargingFilter);
  }

  @Override protected void onPause() {
    unregisterReceiver(receiver);
    super.onPause();
  }

  @OnClick public void onClickClose() {
    cancelTest();
  }

  @OnClick public void onClickFail() {
    failText.setEnabled(false);
    ToastUtils.show(this, "检测失败");
    scheduleDefaultResult("异常");
  }

  /**
   * USB 状态监听
   */
  private USBReceiver receiver;

  public class USBReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

      Log.d("Charge", "USBReceiver intent.getAction() = " + intent.getAction());
      if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {

        // A missing extra defaults to -1, which matches neither status and so counts as not
        // charging; a FULL status on the charger also counts as charging.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING
            || status == BatteryManager.BATTERY_STATUS_FULL);

        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        // Only USB and AC plug types are told apart; other plug values leave both false but still
        // pass when the status says charging.
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

        Log.d("Charge", "isCharging = " + isCharging + ", usbCharge = " + usbCharge + ", acCharge = " + acCharge);
        // Each charging broadcast shows the toast and calls scheduleResult again.
        if (isCharging) {
          charging = true;
          if (usbCharge) {
            usbCharged = true;
          }
          ToastUtils.show(UsbChargeTestActivity.this, "检测成功");
          scheduleResult("正常");
        }
      }
      else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
        // Power disconnection is not acted upon.
      }
    }
  }

  @Override protected String getTestName() {
    return "充电检测";
  }
}
