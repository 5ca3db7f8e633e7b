/*
 * Maps a thirteen-slot view tree for the sale fragment and embeds two child bindings, the
 * no-network and loading layouts, included under the root at slots 1 and 2. No expressions are
 * bound, so this binding's own bit only records that a pass is due. Its real work is fanning each
 * step out to both children: invalidateAll invalidates them, hasPendingBindings asks them and
 * executeBindings rebinds them. Both children are registered with setContainedBinding in the
 * constructor.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentCommonSaleBindingImpl extends FragmentCommonSaleBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root FrameLayout, 1 and 2 are the included bindings and 3 to 12 are the views
    // listed below. The size 13 must equal the count passed to mapBindings.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0
        , new String[] {"common_no_network", "common_loading"}
        , new int[] {1, 2}
        , new int[] {R.layout.common_no_network, R.layout.common_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 3);
    sViewsWithIds.put(R.id.iv_title, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.content_view, 6);
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.bannerView, 8);
    // Slot 9 is keyed by a numeric id literal instead of an R constant. The constructor passes it
    // on as statusImage.
    sViewsWithIds.put(2131296772, 9);
    sViewsWithIds.put(R.id.ll_empty, 10);
    sViewsWithIds.put(R.id.top_recycler_view, 11);
    sViewsWithIds.put(R.id.bottom_recycler_view, 12);
  }
  // views
  private final FrameLayout rootLayout;
  private final CommonNoNetworkBinding noNetworkLayout;
  private final CommonLoadingBinding loadingLayout;

  public FragmentCommonSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCommonSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange returns false for every
    // change.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.youth.banner.Banner) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
    this.noNetworkLayout = (CommonNoNetworkBinding) bindings[1];
    setContainedBinding(this.noNetworkLayout);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (CommonLoadingBinding) bindings[2];
    setContainedBinding(this.loadingLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Both children are invalidated before requestRebind so that the next pass rebinds them too,
    // not only this layout.
    noNetworkLayout.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here, so a caller waiting on hasPendingBindings also waits
    // for both embedded layouts.
    if (noNetworkLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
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
    // The children are rebound in order after this binding clears its own bit: no-network first,
    // then loading.
    executeBindingsOn(noNetworkLayout);
    executeBindingsOn(loadingLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
