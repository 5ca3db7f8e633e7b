/*
 * Both settings are applied in the constructor, so every new instance starts unclipped, before
 * React sets any of its props.
 */
package qualador.aihuishouapp.recycle.rn.widget;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * A React view group whose children draw outside its bounds (overflow visible, children not clipped).
 */
public class RNViewOverflowLayout extends ReactViewGroup {

  public RNViewOverflowLayout(Context context) {
    super(context);
    setClipChildren(false);
    setOverflow("visible");
  }
}
