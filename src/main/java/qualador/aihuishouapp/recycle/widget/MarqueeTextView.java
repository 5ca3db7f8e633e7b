/*
 * Wraps marquee_notice_layout in a LinearLayout and starts its ViewFlipper cycling as soon as the
 * view is constructed, with each child sliding in from the bottom and out through the top.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class MarqueeTextView extends LinearLayout {
    private Context context;
    private View rootView;
    private ViewFlipper viewFlipper;

    public MarqueeTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflated without a parent, then added with full width and wrap-content height.
        rootView = LayoutInflater.from(context).inflate(R.layout.marquee_notice_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(rootView, params);

        viewFlipper = rootView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
        // Flipping starts inside the constructor path, so no caller has to start it.
        viewFlipper.startFlipping();
    }


    /**
     * Adds no methods to View.OnClickListener; it only gives that listener type its own name.
     */
    public interface MarqueeTextViewClickListener extends OnClickListener {

    }
}
