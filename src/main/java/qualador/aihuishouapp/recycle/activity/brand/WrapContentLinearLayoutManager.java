/*
 * Passes the context, orientation and reverse flag straight to LinearLayoutManager and changes
 * none of its behaviour.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout of the brand screen's category column.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
