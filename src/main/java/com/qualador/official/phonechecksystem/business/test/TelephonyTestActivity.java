/*
 * Runs the call test. The test button opens the dialer and sets a persisted flag, and when the
 * activity resumes with that flag set it shows a non-cancelable dialog where the user records pass
 * or fail. A PhoneStateListener, registered in onCreate, stores each call state in the activity's
 * private preferences under "call_type". When the stored state was ringing and the new one is
 * idle, the listener brings this activity back to the front.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Locale;

public class TelephonyTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    private TelephonyManager telephonyManager;

    private MyPhoneStateListener phoneStateListener;

    private DialogPlus dialog;
    /**
     * Builds the pass/fail dialog but does not show it. setCancelable(false) keeps back presses
     * and outside taps from closing it, so the user must pick a button.
     */
    private void showResultDialog() {
        View contentView = LayoutInflater.from(TelephonyTestActivity.this).inflate(R.layout.dialog_select, null);
        TextView hintText = contentView.findViewById(R.id.text_hint);
        hintText.setText("能听到语音声即为正常");
        dialog = DialogPlus.newDialog(TelephonyTestActivity.this)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setCancelable(false)
                .setOnClickListener((dialog, view) -> {
                    // Only the fail and pass buttons act. Each records its result and then calls
                    // dialog.dismiss() on the dialog instance. Any other click is ignored.
                    switch (view.getId()) {
                        // Fail goes through scheduleDefaultResult and pass through scheduleResult,
                        // so the two outcomes take different reporting paths.
                        case R.id.text_fail:
                            scheduleDefaultResult("异常");
                            dialog.dismiss();
                            break;
                        case R.id.text_pass:
                            scheduleResult("正常");
                            dialog.dismiss();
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
        setContentView(R.layout.activity_telephony_test);
        ButterKnife.bind(this);
        // The dialog must exist before onResume runs, because onResume calls dialog.show() without a
        // null check.
        showResultDialog();
        // Shows the test name and its position, for example "name 3/12" when currentIndex is 3 and
        // totalCount is 12.
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The call-state listener is registered here and unregistered in onDestroy.
        phoneStateListener = new MyPhoneStateListener();
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that stopped before the listener existed, and
        // LISTEN_NONE ends further call-state callbacks to this listener.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read and cleared before showing, so the dialog appears once per trip to the
        // dialer. A resume without the flag, such as the first one after onCreate, shows nothing.
        if (SharedPreferenceUtils.getPreferences().getBoolean("should_show_dialog", false)) {
            SharedPreferenceUtils.putBoolean("should_show_dialog", false);
            dialog.show();
        }
    }

    /**
     * Wired to R.id.text_test by TelephonyTestActivity_ViewBinding. The flag is written before the
     * dialer starts, so it is already set when this activity resumes, and it stays set even if
     * startActivity throws. ACTION_DIAL only opens the dialer with the number filled in; it does
     * not place the call.
     */
    @OnClick
    public void onClickTest() {
        try {
            SharedPreferenceUtils.putBoolean("should_show_dialog", true);
            Intent callIntent = new Intent();
            callIntent.setAction(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:112"));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Wired to R.id.btn_close; cancelTest comes from BaseTestActivity.
     */
    @OnClick
    public void onClickClose() {
        cancelTest();
    }

    @Override
    protected String getTestName() {
        // This name is also the key TestManager uses to map a property to this activity, so the
        // two must match.
        return "通话功能";
    }

    class MyPhoneStateListener extends PhoneStateListener {

        /**
         * nowCallState holds the code of the latest callback, and saveCallType holds the code
         * stored by the callback before it.
         */
        private int nowCallState = 0;

        private int saveCallType = 0;

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // The previous code is read from preferences rather than only from the field, so it
            // outlives this listener instance.
            SharedPreferences sp = getPreferences(MODE_PRIVATE);
            saveCallType = sp.getInt("call_type", 0);
            // idle -> 0, ringing -> 1, off-hook -> 2
            switch (state) {
                // A state outside these three leaves nowCallState at its previous value.
                case TelephonyManager.CALL_STATE_IDLE:
                    nowCallState = 0;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    nowCallState = 2;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    nowCallState = 1;
                    break;
            }

            // Example: an incoming call stores 1 while ringing. If it ends unanswered, the next
            // callback is idle, giving 1 then 0, and the existing activity is reordered to the
            // front. An answered call stores 2 before going idle, so its end does not reorder.
            if (saveCallType == 2 && nowCallState == 1) {
            } else if (saveCallType == 1 && nowCallState == 0) {
                Intent intent = new Intent(getApplicationContext(), TelephonyTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                TelephonyTestActivity.this.startActivity(intent);
            }

            // Stores the current code so the next callback compares against it. apply updates the
            // in-memory value at once and writes to disk in the background.
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("call_type", nowCallState);
            editor.apply();

            super.onCallStateChanged(state, phoneNumber);
        }
    }

}
