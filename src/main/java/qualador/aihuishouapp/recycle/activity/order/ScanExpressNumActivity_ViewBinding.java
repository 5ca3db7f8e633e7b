/*
 * Connects ScanExpressNumActivity's layout to its fields and click handlers. The scanner view,
 * torch button and manual-entry button are stored on the activity. The torch, manual-entry and
 * back buttons get debouncing listeners that call flashSwitch, inputTradeNo and back. A missing
 * view or a wrong view type makes the constructor fail, and unbind clears fields and listeners but
 * throws IllegalStateException if called twice.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanExpressNumActivity_ViewBinding<T extends ScanExpressNumActivity> implements Unbinder {
  protected T target;

  private View flashView;

  private View inputTradeNoView;

  private View backView;

  @UiThread
  public ScanExpressNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The scanner is bound as a field only and gets no click listener.
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_flash, "field 'mFlash' and method 'flashSwitch'");
    target.mFlash = Utils.castView(view, R.id.img_btn_flash, "field 'mFlash'", ImageButton.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_trade_no, "field 'inputTradeNo' and method 'inputTradeNo'");
    target.inputTradeNo = Utils.castView(view, R.id.iv_input_trade_no, "field 'inputTradeNo'", ImageButton.class);
    inputTradeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputTradeNo();
      }
    });
    // The back button is not stored on the activity; this reference exists only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.back_button_id, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer points at views from its torn-down layout; the
    // listeners are detached next.
    target.barcodeView = null;
    target.mFlash = null;
    target.inputTradeNo = null;

    flashView.setOnClickListener(null);
    flashView = null;
    inputTradeNoView.setOnClickListener(null);
    inputTradeNoView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
