/*
 * Holds the round reload button and root LinearLayout of a no-network layout. A subclass
 * constructor assigns both once. The class exposes views only and binds no variables.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.roundwidget.AhsRoundButton;

public abstract class CommonNoNetworkBinding extends ViewDataBinding {
  public final AhsRoundButton reloadButton;

  public final LinearLayout rootLayout;

  protected CommonNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AhsRoundButton reloadButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
    this.rootLayout = rootLayout;
  }
}
