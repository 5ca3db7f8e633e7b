/*
 * Passes both constructors through to the library Banner and adds nothing, so it behaves exactly
 * as Banner does.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The area of the legacy home page that holds its banner pictures.
 */
public class XBanner extends Banner {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
