/*
 * Shows one device property as a list of choices taken from the price property values of
 * appProperty and records the one the user taps. onCreate binds the views and decides whether
 * per-choice illustrations are hidden. It then waits for the first pre-draw to start the entrance,
 * either scaling the root from an intent-supplied y or going straight to the content animation.
 * When the title animation ends, items are added with staggered fades, a single shared
 * illustration fills the fragment holder if there is one, and a hint matching the test name
 * appears. Tapping an item disables every item and passes the choice's value and id to
 * scheduleResultWithCode.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.DensityUtil;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.entity.DiagramEntity;
import com.qualador.official.phonechecksystem.entity.IllustrationContentEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyDetailEntity;
import com.qualador.official.phonechecksystem.util.AccountUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.StringUtils;
import com.qualador.official.phonechecksystem.widget.IllustrationDialogFragment;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PropertyTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    @BindView(R.id.btn_close)
    ImageButton closeBtn;

    @BindView(R.id.linear_container)
    LinearLayout containerLl;

    @BindView(R.id.linear_root)
    RelativeLayout rootLinear;

    @BindView(R.id.linear_hint)
    LinearLayout hintLinear;
    @BindView(R.id.text_hint_name)
    TextView hintNameText;
    @BindView(R.id.text_hint_value)
    TextView hintValueText;

    @BindView(R.id.fragment_placeholder)
    FrameLayout fragmentHolder;
    /**
     * True when at most one choice has illustration content; item thumbnails are then hidden, and
     * the sole illustration, if any, is shown once below the list.
     */
    boolean hideIllustrations;
    /**
     * Assigned only when exactly one choice carries illustration content.
     */
    IllustrationContentEntity selectedIllustration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_test);
        ButterKnife.bind(this);

        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", appProperty.getName(), currentIndex, totalCount));

        hideIllustrations = shouldHideIllustrations();
        // Integer.MIN_VALUE marks the extra as absent, which selects the path without root
        // scaling.
        int drawingStartY = getIntent().getIntExtra("drawing_start_location_y", Integer.MIN_VALUE);
        if (drawingStartY == Integer.MIN_VALUE) {
            // Waiting for pre-draw starts the animation after layout, when views have their sizes;
            // the listener removes itself so it fires once.
            rootLinear.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    rootLinear.getViewTreeObserver().removeOnPreDrawListener(this);

                    animateContentIn();

                    return true;
                }
            });
        } else {
            rootLinear.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    rootLinear.getViewTreeObserver().removeOnPreDrawListener(this);

                    animateRootIn(drawingStartY);

                    return true;
                }
            });
        }
    }

    private boolean shouldHideIllustrations() {
        // With no values to inspect, illustrations stay enabled (false); the item list then adds
        // nothing anyway.
        if (appProperty == null || appProperty.getSkuProperty() == null || appProperty.getSkuProperty().getPricePropertyValues() == null)
            return false;

        // Collects the illustration content of every choice that has one. Contents A, null, null
        // give size 1, so A becomes selectedIllustration and the method returns true.
        final ArrayList<IllustrationContentEntity> uniqueIllustrations = new ArrayList<>();
        for (SkuPropertyDetailEntity p : appProperty.getSkuProperty().getPricePropertyValues()) {
            if (p.getIllustrationContent() != null) {
                uniqueIllustrations.add(p.getIllustrationContent());
            }
        }
        if (uniqueIllustrations.size() == 1) {
            selectedIllustration = uniqueIllustrations.get(0);
        }
        // A size of zero also returns true, which hides thumbnails while leaving no shared
        // illustration to show.
        return uniqueIllustrations.size() <= 1;
    }

    private void animateRootIn(int from) {
        // Starts at a tenth of its height, pivoting at the given y, so the root unfolds from that
        // point over 250 ms before the content animates in.
        rootLinear.setScaleY(0.1f);
        rootLinear.setPivotY(from);
        rootLinear.animate().scaleY(1).setDuration(250)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateContentIn();
                    }
                })
                .start();
    }

    private void animateContentIn() {

        closeBtn.animate().translationY(0).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
        // Items, the shared illustration and the hint are all created only when this title
        // animation ends, so nothing is listed before then.
        titleText.animate().translationY(0).setStartDelay(50).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Repeats the null checks inside the callback and adds no items when there are no
                // values.
                if (appProperty.getSkuProperty() != null && appProperty.getSkuProperty().getPricePropertyValues() != null) {
                    for (int i = 0; i < appProperty.getSkuProperty().getPricePropertyValues().size(); i++) {
                        SkuPropertyDetailEntity p = appProperty.getSkuProperty().getPricePropertyValues().get(i);
                        addPropertyItem(i, p);
                    }
                }

                // The illustration is embedded in fragmentHolder rather than shown as a dialog.
                // The holder starts 100 px lower and transparent, then slides in over 200 ms.
                if (hideIllustrations && selectedIllustration != null) {

                    fragmentHolder.setTranslationY(100);
                    fragmentHolder.setAlpha(0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    IllustrationDialogFragment fragment = IllustrationDialogFragment.newInstance(2, selectedIllustration);
                    // ft.add runs as an argument of this call, so the fragment is added by it once
                    // and VdsAgent receives its result.
                    VdsAgent.onFragmentTransactionAdd(ft, R.id.fragment_placeholder, fragment,
                            ft.add(R.id.fragment_placeholder, fragment));
                    // Allows the commit even if state has already been saved by the time the
                    // animation ends, at the cost that the transaction may not be restored.
                    ft.commitAllowingStateLoss();
                    fragmentHolder.animate()
                            .translationY(0)
                            .alpha(1)
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(200)
                            .start();
                }

                updateHint();
            }
        }).start();
    }

    private void addPropertyItem(int i, final SkuPropertyDetailEntity p) {
        // Inflated without a parent, so layout params are set explicitly: full width, wrapped
        // height, 8 dp bottom gap.
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_property_test_item, null);
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.setMargins(0, 0, 0, DensityUtil.dip2px(this, 8));
        view.setLayoutParams(lps);

        View imageContainer = view.findViewById(R.id.image_container);
        ImageView imageItem = view.findViewById(R.id.image_item);
        final TextView propertyText = view.findViewById(R.id.property_text);
        propertyText.setText(StringUtils.removeBrackets(p.getValue()));

        // A thumbnail appears only when illustrations are not hidden and a non-empty URL can be
        // built; otherwise its container is removed from the layout.
        if (hideIllustrations) {
            imageContainer.setVisibility(View.GONE);
        } else if (p.getIllustrationContent() != null && !TextUtils.isEmpty(getIllustrationUrl(p.getIllustrationContent()))) {
            imageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    VdsAgent.onClick(this, v);
                    showIllustrationDialog(p, v);
                }
            });
            // Loads the same URL that was tested above, so getIllustrationUrl must give the same
            // result on both calls.
            Glide.with((Context) this).load(getIllustrationUrl(p.getIllustrationContent())).into(imageItem);
        } else {
            imageContainer.setVisibility(View.GONE);
        }

        view.setTranslationY(100);
        view.setAlpha(0);
        containerLl.addView(view);
        // The start delay grows by 50 ms per index; the fourth item (i = 3) starts 150 ms after
        // the first.
        view.animate().translationY(0).alpha(1).setStartDelay(i * 50).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();

        // The tag carries the choice to onPropertySelected, which reads it back from the clicked
        // view.
        view.setTag(p);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                onPropertySelected(view, propertyText, v);
            }
        });
        // Preselects the item whose id equals appProperty's current value; the id is unboxed with
        // intValue for the comparison.
        if (appProperty.getValue() == p.getId().intValue()) {
            view.setSelected(true);
        }
    }


    final void showIllustrationDialog(SkuPropertyDetailEntity p, View view) {
        IllustrationDialogFragment dialog = IllustrationDialogFragment.newInstance(1, p.getIllustrationContent());
        dialog.show(getSupportFragmentManager(), "ILLUSTRATION_SHOW_EVENT");
    }

    /**
     * view and v are the same item view when called from an item click.
     */
    final void onPropertySelected(View view, TextView textView, View v) {
        view.setSelected(true);
        textView.setSelected(true);

        SkuPropertyDetailEntity p = (SkuPropertyDetailEntity) v.getTag();
        // Disables clicks on every item, including the tapped one, so only one choice is ever
        // reported; all other items are deselected.
        for (int j = 0; j < containerLl.getChildCount(); j++) {
            containerLl.getChildAt(j).setClickable(false);
            if (v != containerLl.getChildAt(j)) {
                containerLl.getChildAt(j).setSelected(false);
            }
        }
        scheduleResultWithCode(p.getValue(), p.getId().intValue());
    }

    /**
     * Returns the file of the first diagram that has a non-empty one. Asset paths are returned as
     * they are, and other names are appended to a fixed image-service query. When nothing matches
     * it returns an empty string, which callers treat as no picture.
     */
    private String getIllustrationUrl(IllustrationContentEntity item) {
        //TODO: 暂时只显示第一张图片
        List<DiagramEntity> diagrams = item.getPropertyIllustrationDiagramList();
        if (diagrams != null) {
            for (DiagramEntity i : diagrams) {
                if (!TextUtils.isEmpty(i.getPropertyIllustrationDiagramFile())) {
                    if (i.getPropertyIllustrationDiagramFile().contains("file:///android_asset")) {
                        return i.getPropertyIllustrationDiagramFile();
                    }else{
                        return "http://static.example/image?file=" + i.getPropertyIllustrationDiagramFile();
                    }
                }
            }
        }
        return "";
    }


    private void updateHint() {
        // Picks the hint by substring of the property name, and the first matching branch wins.
        // Names that match no branch leave the hint as the layout defines it.
        if (getTestName().contains("处理器")) {
            hintNameText.setText("处理器");
            hintValueText.setText(DeviceUtils.formatFrequency(DeviceUtils.getCpuMaxFreq()));
            hintLinear.setVisibility(View.VISIBLE);
        } else if (getTestName().contains("型号")) {
            hintNameText.setText("型号");
            hintValueText.setText(DeviceUtils.getModel());
            hintLinear.setVisibility(View.VISIBLE);
        }
        //魅族
        else if (getTestName().contains("账号")) {
            // The account hint is filled only by the three vendor checks below, tried in order;
            // other devices get no hint.
            if (DeviceUtils.isMeizu()) {
                if (AccountUtils.hasFlymeAccount()) {
                    hintValueText.setText("检测到魅族帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    hintValueText.setText("检测到魅族帐号已注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            }
            //小米
            else if (DeviceUtils.isXiaomi()) {
                // The stored status is a nullable Boolean and is checked for null before unboxing.
                // Either source reporting an account selects the fail colour.
                if (AccountUtils.hasXiaomiAccount() || (AppConfig.getXiaoMiAccountStatus() != null && AppConfig.getXiaoMiAccountStatus())) {
                    hintValueText.setText("检测到小米帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    // In this pass case the text is set empty rather than to a message.
                    hintValueText.setText("");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            }
            // 华为/荣耀
            else if (DeviceUtils.isHuaweiOrHonor()) {
                if (AccountUtils.hasHuaweiAccount()) {
                    hintValueText.setText("检测到华为帐号未注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textFailColor));
                } else {
                    hintValueText.setText("检测到华为帐号已注销");
                    hintValueText.setTextColor(getResources().getColor(R.color.textPassColor));
                }
                hintNameText.setVisibility(View.GONE);
                hintLinear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected String getTestName() {
        return appProperty.getName();
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }
}
