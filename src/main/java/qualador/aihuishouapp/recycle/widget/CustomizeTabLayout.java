/*
 * Builds a row of equal-width tabs from a list of TabBean items and reports selection through
 * OnTabSelectListener. Each tab is inflated from layout_tab_item and tagged with its index.
 * setTabData rebuilds the row, setCurrentTab applies the selected colors and icons and fires
 * onTabSelected, and clicks go through onTabClick, which either selects a new tab with a scale
 * pulse or reports a reselect. The lottiePath field links showLottieAnim and
 * hideCurrentLottieAnim: the tab whose path matches it has its animation view shown, and any click
 * hides it again. Selection styling is only applied by setCurrentTab, so callers set a tab after
 * supplying data.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.entity.TabBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Tab菜单
 */

public class CustomizeTabLayout extends FrameLayout {

    private Context context;
    /**
     * Copy of the last non-empty list passed to setTabData; its indexes match the child indexes in
     * tabContainer.
     */
    private ArrayList<TabBean> tabs = new ArrayList<>();
    /**
     * Number of tabs built by the last refreshTabs; the bounds checks in setCurrentTab and
     * updateTabStyles use it.
     */
    private int tabCount;

    /**
     * 当前的选中的面板index
     */
    private int currentTab;

    /**
     * 每个Tab的容器
     */
    private LinearLayout tabContainer;

    /**
     * Path most recently passed to showLottieAnim; it is not cleared on hide, so every later click
     * hides that tab's animation view again.
     */
    private String lottiePath = null;

    /**
     * 标签点击回调
     */
    private OnTabSelectListener tabListener;

    public CustomizeTabLayout(Context context) {
        this(context, null);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The single child of this FrameLayout; every tab view is added inside it.
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
    }

    public void setTabData(ArrayList<TabBean> arrayList) {
        // Null or empty input is ignored and the current tabs stay as they are.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        tabs.clear();
        tabs.addAll(arrayList);
        refreshTabs();
    }


    private void refreshTabs() {
        // Old tab views are dropped before inflating new ones, so child indexes restart at 0 and
        // line up with the new list.
        tabContainer.removeAllViews();
        this.tabCount = tabs.size();

        for (int i = 0; i < tabCount; i++) {
            View tabView = View.inflate(context, R.layout.layout_tab_item, null);
            // The index tag is how onTabClick learns which tab was clicked.
            tabView.setTag(i);
            bindTabItem(i, tabView);
        }

    }

    /**
     * 绑定数据项
     *
     * @param position
     * @param tabView
     */
    private void bindTabItem(final int position, final View tabView) {
        final TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
        final ImageView ivSelectIcon = tabView.findViewById(R.id.iv_tab_select_icon);
        final ImageView ivUnselectIcon = tabView.findViewById(R.id.iv_tab_unselect_icon);
        if (!TextUtils.isEmpty(tabs.get(position).getTitle())) {
            tvTitle.setText(tabs.get(position).getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        String unselectIconUrl = tabs.get(position).getUnSelectUrl();
        String selectIconUrl = tabs.get(position).getSelectUrl();
        // Remote icons are used only when both URLs are present; if either is empty, both icons
        // fall back to the bean's resource icons.
        if (!TextUtils.isEmpty(unselectIconUrl) && !TextUtils.isEmpty(selectIconUrl)) {
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivUnselectIcon, unselectIconUrl);
            GlideLoadImageManager.getInstance().loadImageFromUrl(ivSelectIcon, selectIconUrl);
        } else {
            ivUnselectIcon.setImageResource(tabs.get(position).getUnSelectIcon());
            ivSelectIcon.setImageResource(tabs.get(position).getSelectIcon());
        }
        if (tabs != null && tabs.size() > position && tabs.get(position) != null) {
            SensorsDataUtil.setTrackKey(tabView, tabs.get(position).getTrackKey());
        }
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onTabClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row, e.g. four tabs each
        // take a quarter.
        LinearLayout.LayoutParams tabContainerParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        tabContainer.addView(tabView, position, tabContainerParams);
    }

    /**
     * Tab标签点击
     *
     * @param v
     */
    final void onTabClick(View v) {
        // Any click hides the current lottie animation first, including a click on the tab that is
        // already selected.
        hideCurrentLottieAnim();
        int index = (int) v.getTag();
        // currentTab starts at 0, so clicking the first tab before any setCurrentTab call reports
        // a reselect rather than a selection.
        if (currentTab != index) {
            setCurrentTab(index);
            playScaleAnimation(v);
        } else if (tabListener != null) {
            tabListener.onTabReselected(index);
        }
    }

    /**
     * 设置当前选中的Tab
     */
    public void setCurrentTab(int index) {
        // Out-of-range indexes are ignored without a callback, which covers every index while no
        // tabs exist.
        if (index >= tabCount || index < 0) return;
        currentTab = index;
        updateTabStyles(currentTab);
        // This callback fires even when index equals the current tab, unlike a click on the
        // selected tab, which reports onTabReselected instead.
        if (tabListener != null) {
            tabListener.onTabSelected(index, tabs.get(index));
        }
    }

    /**
     * 更新Tab样式
     *
     * @param selectIndex
     */
    private void updateTabStyles(int selectIndex) {

        for (int i = 0; i < tabCount; i++) {
            View tabView = tabContainer.getChildAt(i);
            final TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
            final ImageView ivSelectIcon = tabView.findViewById(R.id.iv_tab_select_icon);
            final ImageView ivUnselectIcon = tabView.findViewById(R.id.iv_tab_unselect_icon);
            boolean isSelect = i == selectIndex;

            // The selected title is drawn darker than the others; both icons stay in the layout
            // and only their visibility switches.
            tvTitle.setTextColor(isSelect ? 0xFF333333 : 0xFF999999);
            if (isSelect) {
                ivSelectIcon.setVisibility(VISIBLE);
                ivUnselectIcon.setVisibility(GONE);
            } else {
                ivUnselectIcon.setVisibility(VISIBLE);
                ivSelectIcon.setVisibility(GONE);
            }

        }
    }

    /**
     * Tab选中效果
     *
     * @param tabView
     */
    public void playScaleAnimation(View tabView) {
        View view = tabView.findViewById(R.id.iv_rv);
        if (view == null) {
            return;
        }
        // Pulses the iv_rv view from 80% to full size on both axes over 200 ms; tab layouts
        // without that view are skipped.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleYAnimator).with(scaleXAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.tabListener = listener;
    }


    public interface OnTabSelectListener {
        /**
         * Tab选中回调
         *
         * @param position 选中下标
         */
        void onTabSelected(int position, TabBean tabBean);

        /**
         * Tab重复选中回调
         *
         * @param position 重复选中下标
         */
        void onTabReselected(int position);
    }

    /**
     * 播放lottie动画
     *
     * @param path
     */
    public void showLottieAnim(String path) {
        lottiePath = path;
        // The path is stored before the empty check, so an empty path also stops later clicks from
        // hiding anything.
        if (TextUtils.isEmpty(lottiePath)) {
            return;
        }
        // If no tab has a matching path, indexOfPath gives -1 and getTabAnimView returns null, so
        // nothing is shown.
        LottieAnimationView animView = getTabAnimView(indexOfPath(lottiePath));
        if (animView != null) {
            animView.setVisibility(VISIBLE);
            ImageUtil.playLottieAnimation(animView);
        }
    }

    /**
     * 隐藏动画
     */
    private void hideCurrentLottieAnim() {
        if (!TextUtils.isEmpty(lottiePath)) {
            LottieAnimationView animView = getTabAnimView(indexOfPath(lottiePath));
            if (animView != null) {
                animView.setVisibility(GONE);
            }
        }
    }

    /**
     * 获取指定下标Tab的lottie动画视图
     *
     * @param index
     * @return
     */
    private LottieAnimationView getTabAnimView(int index) {
        if (index == -1)
            return null;
        View tabView = tabContainer.getChildAt(index);
        if (tabView != null) {
            // Returns the tab's lav_anim view, or null when the item layout has no view with that
            // id.
            return tabView.findViewById(R.id.lav_anim);
        } else {
            return null;
        }

    }


    /**
     * 返回path在tab中的index
     *
     * @param path
     * @return
     */
    private int indexOfPath(String path) {
        if (tabs != null && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                // Tabs with an empty path are skipped, and the first tab whose path equals the
                // argument wins.
                if (!TextUtils.isEmpty(tabs.get(i).getPath())) {
                    if (path.equals(tabs.get(i).getPath())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


}
