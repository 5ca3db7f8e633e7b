/*
 * Frame layout that shows one VIP card. setData picks an adapter from the VipInfo's VIP flag and
 * member type, and refreshView replaces the frame's child with a freshly built card. The adapter
 * is kept, so refreshView can rebuild the card later without new data.
 */
package qualador.aihuishouapp.recycle.widget.viplayout;

import qualador.aihuishouapp.recycle.entity.VipInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Description: 用户自定义VIP的View
 */
public class VipMultiStateView extends FrameLayout {
    private Context context;

    private BaseVipAdapter adapter;

    public VipMultiStateView(@NonNull Context context) {
        this(context, null);
    }

    public VipMultiStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipMultiStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setData(final VipInfo vipInfo) {
        // Null data is ignored, so the current adapter and card stay.
        if (vipInfo == null) {
            return;
        }
        adapter = createAdapter(context, vipInfo);
        refreshView();

    }

    /**
     * Non-VIP users get the default card, and VIP member types 1 and 2 get their own cards. Any
     * other type returns null, refreshView then returns early, and the card already shown stays on
     * screen.
     */
    public BaseVipAdapter createAdapter(Context context, VipInfo vipInfo) {
        if (!vipInfo.isVip()) {
            return new VipTypeDefaultAdapter(context, vipInfo);
        } else if (vipInfo.getMemberType() == 1) {
            return new VipTypeOneAdapter(context, vipInfo);
        } else if (vipInfo.getMemberType() == 2) {
            return new VipTypeTwoAdapter(context, vipInfo);
        }
        return null;
    }


    public void refreshView() {
        if (adapter == null) {
            return;
        }
        // Removing first keeps exactly one card in the frame after each refresh.
        this.removeAllViews();
        this.addView(adapter.createView());
    }

}
