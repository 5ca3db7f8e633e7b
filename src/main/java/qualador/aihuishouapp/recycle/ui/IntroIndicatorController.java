/*
 * Draws the slide indicator for an intro pager as a row of dot images, one per slide, with the
 * selected dot white and the rest black. Calls must come in order: newInstance stores the context
 * and inflates the container, initialize builds the dots, and only then can selectPosition run,
 * since it reads dotViews and slideCount.
 */
package qualador.aihuishouapp.recycle.ui;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.paolorotolo.appintro.IndicatorController;

import java.util.ArrayList;
import java.util.List;

public class IntroIndicatorController implements IndicatorController {

    private LinearLayout container;
    private List<ImageView> dotViews;
    private int slideCount;
    private Context context;
    /**
     * Remembered so the colour setters can redraw the current selection.
     */
    int selectedPosition;

    @Override
    public View newInstance(@NonNull Context ctx) {
        context = ctx;
        container = (LinearLayout) View.inflate(ctx, R.layout.default_indicator, null);
        return container;
    }

    @Override
    public void initialize(int slideCount) {
        dotViews = new ArrayList<>();
        this.slideCount = slideCount;
        for (int i = 0; i < slideCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.intro_indicator_dot_black));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(imageView, layoutParams);
            dotViews.add(imageView);
        }

        // Starts on the first slide; with a slideCount of 0 the loop in selectPosition does
        // nothing.
        selectPosition(0);
    }

    @Override
    public void selectPosition(int index) {
        selectedPosition = index;
        for (int i = 0; i < slideCount; i++) {
            int drawableId = (i == index) ? R.drawable.intro_indicator_dot_white : R.drawable.intro_indicator_dot_black;
            Drawable drawable = ContextCompat.getDrawable(context, drawableId);
            dotViews.get(i).setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {

        // Redraws the dots with the fixed white and black drawables for the stored position.
        selectPosition(selectedPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {

        selectPosition(selectedPosition);
    }
}
