/*
 * Maps the root ConstraintLayout and three views found by id into a four-slot array and hands them
 * to the parent constructor. No expressions are bound, so the dirty-flag methods track one bit:
 * invalidateAll sets 0x1, hasPendingBindings reports it and executeBindings only clears it.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.lib.login.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityWasteExchangeListBindingImpl extends ActivityWasteExchangeListBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The close image's id comes from the login library's R class, and the other two ids come from
    // the app's R class. Slots 1 to 3 must line up with the constructor's casts.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_img, 2);
    sViewsWithIds.put(qualador.aihuishouapp.R.id.bannerView, 3);
  }
  // views
  private final ConstraintLayout rootLayout;

  public ActivityWasteExchangeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWasteExchangeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange returns false for every
    // call.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The root is slot 0. Its tag is reset once mapping has located it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
