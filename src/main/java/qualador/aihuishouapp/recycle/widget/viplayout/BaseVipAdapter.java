/*
 * Base for the VIP card builders. The constructor stores the context and data and prepares an
 * inflater. createView inflates the layout from getLayoutId and hands it to the subclass's
 * bindView. The helpers fill a ViewFlipper with one text row per string and format an expiry date.
 * Each createView call inflates a fresh view and replaces contentView.
 */
package qualador.aihuishouapp.recycle.widget.viplayout;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.VipInfo;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public abstract class BaseVipAdapter {

    public Context context;
    private VipInfo vipInfo;
    private View contentView;
    private final LayoutInflater inflater;

    /**
     * Subclasses may override this to use another layout, but every id their bindView looks up
     * must exist in it.
     */
    public int getLayoutId() {
        return R.layout.layout_vip_view;
    }


    public BaseVipAdapter(Context context, VipInfo vipInfo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.vipInfo = vipInfo;

    }


    public View createView() {
        // The view is inflated with a null parent, so the caller must add it to a container
        // itself, as VipMultiStateView does.
        contentView = inflater.inflate(getLayoutId(), null);
        bindView(contentView, vipInfo);
        return contentView;
    }

    /**
     * Package-private, so only adapters in this package can implement the binding.
     */
    abstract void bindView(View contentView, VipInfo vipInfo);


    public void fillFlipper(final ViewFlipper flipper, List<String> contents, @ColorInt int contentColor) {
        // Clearing first stops repeated calls from stacking old rows. When Util.isEmpty reports
        // the list empty, the flipper is left with no children.
        flipper.removeAllViews();
        if (Util.isEmpty(contents)) {
            return;
        }
        for (String strContent : contents) {
           View child = inflater.inflate(R.layout.layout_vip_view_item, null);
           TextView textView = child.findViewById(R.id.textView);
           textView.setTextColor(contentColor);
           textView.setText(strContent);
            flipper.addView(child);
        }
    }

    public String formatExpireTime(String expireTime) {
        // Empty or null input gives "", which the member cards use to hide the date. Otherwise the
        // formatted date gets the suffix 失效.
        return TextUtils.isEmpty(expireTime) ? "" :  TimeUtils.formatDate(expireTime) + "失效";
    }
}
