/*
 * Attaches the shop-list header layout without any bound values: it only resolves the header's
 * views and hands them to the base class. No observables are registered. The single dirty flag is
 * set by invalidateAll and cleared by executeBindings without touching any view.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.widget.NiceImageView;

public class FragmentShopListTopLayoutBindingImpl extends FragmentShopListTopLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Gives each id-only view its slot 1–22. Slot 0 is the root ConstraintLayout, found through
	 * its layout tag.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.ll_shop_name, 0x1);
		viewsWithIds.put(R.id.tv_shop_name, 0x2);
		viewsWithIds.put(R.id.tv_work_time, 0x3);
		viewsWithIds.put(R.id.tv_other_time, 0x4);
		viewsWithIds.put(R.id.ll_yellow, 0x5);
		viewsWithIds.put(R.id.tv_phone, 0x6);
		viewsWithIds.put(R.id.ll_map, 0x7);
		viewsWithIds.put(R.id.tv_address, 0x8);
		viewsWithIds.put(R.id.tv_distance, 0x9);
		viewsWithIds.put(R.id.tv_service_title, 0xa);
		viewsWithIds.put(R.id.rv_other_service, 0xb);
		viewsWithIds.put(R.id.ll_special_service, 0xc);
		viewsWithIds.put(R.id.tv_special_service, 0xd);
		viewsWithIds.put(R.id.ll_shop_activity, 0xe);
		viewsWithIds.put(R.id.vf_shop_activity, 0xf);
		viewsWithIds.put(R.id.view_back_space, 0x10);
		viewsWithIds.put(R.id.ll_product, 0x11);
		viewsWithIds.put(R.id.rv_external_page, 0x12);
		viewsWithIds.put(R.id.iv_shop_img, 0x13);
		viewsWithIds.put(R.id.online_contact, 0x14);
		viewsWithIds.put(R.id.iv_manager_avatar, 0x15);
		viewsWithIds.put(R.id.tv_shop_list_appoint, 0x16);
	}

	private long dirtyFlags = -1;

	public FragmentShopListTopLayoutBindingImpl(DataBindingComponent component, View view) {
		// 23 slots: the root plus the 22 entries of viewsWithIds.
		this(component, view, mapBindings(component, view, 23, includedLayouts, viewsWithIds));
	}

	private FragmentShopListTopLayoutBindingImpl(DataBindingComponent component, View view, Object[] objectArray) {
		// Local field count 0, since nothing is observed.
		super(component, view, 0x0,
			(ConstraintLayout) objectArray[0x0],
			(NiceImageView) objectArray[0x15],
			(NiceImageView) objectArray[0x13],
			(LinearLayout) objectArray[0x7],
			(LinearLayout) objectArray[0x11],
			(LinearLayout) objectArray[0xe],
			(LinearLayout) objectArray[0x1],
			(LinearLayout) objectArray[0xc],
			(LinearLayout) objectArray[0x5],
			(LinearLayout) objectArray[0x14],
			(RecyclerView) objectArray[0xb],
			(RecyclerView) objectArray[0x12],
			(TextView) objectArray[0x8],
			(TextView) objectArray[0x9],
			(TextView) objectArray[0x4],
			(TextView) objectArray[0x6],
			(TextView) objectArray[0xa],
			(TextView) objectArray[0x16],
			(TextView) objectArray[0x2],
			(TextView) objectArray[0xd],
			(TextView) objectArray[0x3],
			(ViewFlipper) objectArray[0xf],
			(View) objectArray[0x10]
		);
		// Only the root carried a binding tag, so it is the only tag cleared.
		this.clRoot.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	// 将所有绑定标记为待更新并请求重新绑定
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the only flag this binding uses. It keeps hasPendingBindings true until
			// the next executeBindings.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	// 是否还有未执行的绑定
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// No variables are declared, so any id is reported as accepted and its value is ignored.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass, which makes hasPendingBindings false again.
			dirtyFlags = 0;
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The switch is empty: with no registered observables, onFieldChange never requests a
		// rebind.
		switch (localFieldId) {
		}
		return false;
	}
}
