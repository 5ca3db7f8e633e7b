/*
 * A pill-shaped text button. Once bound to a shop id, a click first calls the bound callback and
 * then asks the router to open the shop contact page with the given scene. Clicks do nothing until
 * bind is called, and the scene defaults to "shop".
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt;

/**
 * "在线咨询": opens the shop's consultation page (a WeChat mini program) for a shop, telling the caller first.
 */
public class ContactWechatView extends AppCompatTextView {
    private static final String DEFAULT_SCENE = "shop";

    public interface OnClickCallBack {
        void onContactClick();
    }

    private Integer shopId;
    private String scene = DEFAULT_SCENE;
    private OnClickCallBack callBack;

    public ContactWechatView(Context context) {
        this(context, null);
    }

    public ContactWechatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text set in the layout is kept; the default label is used only when none was given.
        if (getText() == null || getText().length() == 0) {
            setText("在线咨询");
        }
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#07C160"));
        // All sizes derive from 6 dp. At density 2.75 that is 16 px, which gives 32 px side
        // padding, a 2 px border and a 48 px corner radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setStroke(Math.max(1, padding / 6), Color.parseColor("#07C160"));
        background.setCornerRadius(padding * 3);
        setBackground(background);
        setOnClickListener(v -> {
            // A click before bind, or after binding a null id, does nothing, not even the
            // callback.
            if (shopId == null) {
                return;
            }
            if (callBack != null) {
                // The callback runs before navigation starts.
                callBack.onContactClick();
            }
            ARouterManageKt.INSTANCE.openShopContact(getContext(), shopId, scene);
        });
    }

    public void bind(Integer shopId, OnClickCallBack callBack) {
        bind(shopId, DEFAULT_SCENE, callBack);
    }

    /** The shop to consult and where the user came from ({@code scene}). */
    public void bind(Integer shopId, String scene, OnClickCallBack callBack) {
        this.shopId = shopId;
        // A null scene falls back to the default instead of being passed on.
        this.scene = scene == null ? DEFAULT_SCENE : scene;
        this.callBack = callBack;
    }
}
