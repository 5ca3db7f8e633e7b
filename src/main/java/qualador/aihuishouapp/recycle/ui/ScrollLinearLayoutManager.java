/*
 * A LinearLayoutManager with a switch that can veto vertical scrolling: while the switch is off,
 * the list reports that it can't scroll vertically, so drags on it don't move it.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list layout whose own scrolling can be turned off (when it sits inside another scrolling view).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
