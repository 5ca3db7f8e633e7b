/*
 * React Native view manager exposed to JS as "AhsViewGroup"; each view it creates is an
 * RNViewOverflowLayout built with the themed context React passes in.
 */
package qualador.aihuishouapp.recycle.rn.widget;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

public class ReactOverflowManager extends ViewGroupManager<ReactViewGroup> {

  private static final String OVERFLOW_MANAGER_NAME = "AhsViewGroup";

  @Override
  protected ReactViewGroup createViewInstance(ThemedReactContext context) {
    return new RNViewOverflowLayout(context);
  }

  @Override
  public String getName() {
    return OVERFLOW_MANAGER_NAME;
  }
}
