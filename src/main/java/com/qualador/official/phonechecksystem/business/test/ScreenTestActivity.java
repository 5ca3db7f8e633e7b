/*
 * Runs a screen display check. Tapping the test area shows a full-screen view, and each later tap
 * on it moves to the next colour in lcdColors with its matching hint. After the last colour the
 * view is hidden and a non-cancelable dialog opens. There the user reports normal display or one
 * of two faults, and each choice goes to the base class through its own result call.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Locale;

public class ScreenTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    @BindView(R.id.lcd_test_view)
    View lcdTestView;

    @BindView(R.id.text_hint_label)
    TextView hintLabelText;
    @BindView(R.id.text_hint)
    TextView hintText;

    /**
     * Both arrays are read with the same index and must keep the same length.
     */
    private static final int[] lcdColors = {Color.BLACK, Color.WHITE, Color.BLUE};
    private static final String[] lcdHints = {"请着重检查屏幕漏光、星空屏、内屏损伤等问题", "请着重检测亮点、坏点、漏光等问题", "请仔细检查屏幕色差"};

    private DialogPlus dialog;
    /**
     * Never reset in this class, so once all colours are shown, each later start goes straight to
     * the dialog.
     */
    private int colorIndex;

    private void buildDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_screen_test, null);

        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setCancelable(false)
                .setOnClickListener((dialog1, v) -> {
                    // Clicks on any other view in the dialog fall to default, are ignored, and
                    // leave the dialog open.
                    switch (v.getId()) {
                        case R.id.text_normal:
                            scheduleResult("正常");
                            dialog1.dismiss();
                            break;
                        case R.id.text_se_cha:
                            // The two fault choices differ only in the type code passed to
                            // scheduleResultWithType.
                            scheduleResultWithType(5, "异常");
                            dialog1.dismiss();
                            break;
                        case R.id.text_display_error:
                            scheduleResultWithType(6, "异常");
                            dialog1.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
    }

    @Override
    protected String getTestName() {
        return "屏幕显示";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_test);
        ButterKnife.bind(this);

        buildDialog();

        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
    }

    @OnClick(R.id.lay_test_value)
    public void onClickTest() {
        lcdTestView.setVisibility(View.VISIBLE);
        onClickLCDTest();
    }

    @OnClick(R.id.lcd_test_view)
    public void onClickLCDTest() {
        // With three colours, taps one to three show black, white and blue, and the fourth hides
        // the view and opens the dialog.
        if (colorIndex >= lcdColors.length) {
            lcdTestView.setVisibility(View.GONE);
            dialog.show();
            return;
        }

        lcdTestView.setBackgroundColor(lcdColors[colorIndex]);
        hintText.setText(lcdHints[colorIndex]);

        // 白色背景下需要黑色字体，不然字体看不清
        if (lcdColors[colorIndex] == Color.WHITE) {
            hintLabelText.setTextColor(getResources().getColor(R.color.primary_text_color));
            hintText.setTextColor(getResources().getColor(R.color.primary_text_color));
        } else {
            // On the black and blue backgrounds the labels switch back to white so they stay
            // readable.
            hintLabelText.setTextColor(Color.WHITE);
            hintText.setTextColor(Color.WHITE);
        }

        ++colorIndex;
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }
}
