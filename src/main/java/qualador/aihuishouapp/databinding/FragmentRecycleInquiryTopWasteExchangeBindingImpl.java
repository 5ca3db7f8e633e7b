/*
 * Binds a WasteExchangeViewModel to the waste-exchange top section of a recycle inquiry screen,
 * which holds a title, subtitle, price line, follow button, confirm row, empty placeholder and
 * product image. Seven observable view-model fields are registered under local ids 0–6. A change
 * to one of them sets a matching bit in dirtyFlags through onFieldChange; setViewModel sets bit
 * 0x80 and invalidateAll sets 0x100. executeBindings then snapshots and clears those bits, rereads
 * only the fields whose masks match, and pushes the new values into the views. All dirtyFlags
 * access is synchronized on the binding, so observers on other threads can mark work without
 * racing the binding pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.viewModel.WasteExchangeViewModel;
import qualador.aihuishouapp.recycle.image.ImageViewAttrAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentRecycleInquiryTopWasteExchangeBindingImpl extends FragmentRecycleInquiryTopWasteExchangeBinding  {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps the ids of views that carry no binding expression to slots 9–16 of the array that
	 * mapBindings fills. Slots 0–8 hold the views that are found through their layout tags.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.ll_message, 9);
		viewsWithIds.put(R.id.tv_notice_tip, 10);
		viewsWithIds.put(R.id.textview_1, 11);
		viewsWithIds.put(R.id.btn_reset_price, 12);
		viewsWithIds.put(R.id.rv_waste_exchange_list, 13);
		viewsWithIds.put(R.id.rl_product_info, 14);
		viewsWithIds.put(R.id.ll_product_name, 15);
		viewsWithIds.put(R.id.vf_recycle_record, 16);
	}

	private final LinearLayout rootLayout;

	private final TextView tvTitle;

	private final TextView tvFollow;

	private final TextView tvUnit;

	/**
	 * Bit set of pending work. Bits 0x1–0x40 follow local field ids 0–6, 0x80 means a new view
	 * model and 0x100 means rebind everything. Higher bits are only set on the local copy inside
	 * executeBindings.
	 */
	private long dirtyFlags = -1;

	public FragmentRecycleInquiryTopWasteExchangeBindingImpl(DataBindingComponent component, View view) {
		// 17 is the total slot count, indices 0–16, one per view the layout exposes.
		this(component, view, mapBindings(component, view, 17, includedLayouts, viewsWithIds));
	}

	private FragmentRecycleInquiryTopWasteExchangeBindingImpl(DataBindingComponent component, View view, Object[] objectArray) {
		// Passes 7 as the local field count, one per observable that executeBindings registers
		// with updateRegistration ids 0–6.
		super(component, view, 7,
			(TextView) objectArray[12],
			(ImageView) objectArray[3],
			(LinearLayout) objectArray[5],
			(LinearLayout) objectArray[9],
			(LinearLayout) objectArray[15],
			(LinearLayout) objectArray[7],
			(RelativeLayout) objectArray[2],
			(RelativeLayout) objectArray[14],
			(RecyclerView) objectArray[13],
			(TextView) objectArray[11],
			(TextView) objectArray[10],
			(TextView) objectArray[1],
			(ViewFlipper) objectArray[16]
		);
		// Clears the layout tags that mapBindings used to find these bound views.
		this.ivProduct.setTag(null);
		this.llFollow.setTag(null);
		this.llEmpty.setTag(null);
		this.rootLayout = (LinearLayout) objectArray[0];
		this.rootLayout.setTag(null);
		this.tvTitle = (TextView) objectArray[4];
		this.tvTitle.setTag(null);
		this.tvFollow = (TextView) objectArray[6];
		this.tvFollow.setTag(null);
		this.tvUnit = (TextView) objectArray[8];
		this.tvUnit.setTag(null);
		this.rlConfirm.setTag(null);
		this.tvSubtitle.setTag(null);
		setRootTag(view);
		// Forces a full first bind, because bit 0x100 is in every mask that executeBindings tests.
		invalidateAll();
	}
	// 将所有绑定标记为待更新并请求重新绑定
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning instead of OR-ing is enough here, since 0x100 alone matches each block's
			// mask. For example, 0x100 & 0x181 is non-zero.
			dirtyFlags = 0x100L;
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
		// Only variable id 0x2 is accepted, the same id setViewModel passes to
		// notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
		boolean variableSet = true;
		if (0x2 == variableId) {
			setViewModel((WasteExchangeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

    @Override
    public void setViewModel(WasteExchangeViewModel ViewModel) {
		// The view model is stored before its bit is set, so the rebind that follows reads the new
		// reference. A null view model is allowed and makes every bound value fall back to null,
		// false or 0.
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(0x2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids follow the updateRegistration calls in executeBindings: 0 exchange title, 1 price
		// text, 2 subtitle, 3 exchange enabled, 4 error text, 5 confirm enabled, 6 empty
		// visibility. A true result tells the base class that a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 1 :
				return onSubtitleChanged((ObservableField<String>) object, fieldId);
			case 0x2 :
				return onPriceChanged((ObservableField<String>) object, fieldId);
			case 0x3 :
				return onFollowChanged((ObservableBoolean) object, fieldId);
			case 0x4 :
				return onTipChanged((ObservableField<String>) object, fieldId);
			case 0x5 :
				return onLoadingChanged((ObservableBoolean) object, fieldId);
			case 0x6 :
				return onCountChanged((ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableField, ObservableBoolean and
		// ObservableInt report from set(). Other ids are ignored and return false.
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x1 falls under mask 0x181, so only tvTitle is refreshed.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x2 falls under mask 0x182, the price text shown in tvUnit.
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onPriceChanged(ObservableField<String> Price, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x4 falls under mask 0x184, the text of tvSubtitle.
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onFollowChanged(ObservableBoolean Follow, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x8 falls under mask 0x188, which recomputes the follow button's text,
				// color, icon and background together.
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onTipChanged(ObservableField<String> Tip, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x10 falls under mask 0x190, the ivProduct update.
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x20 falls under mask 0x1a0, the visibility of rlConfirm.
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onCountChanged(ObservableInt Count, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Bit 0x40 falls under mask 0x1c0, the visibility of llEmpty.
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags in one locked step. A change that arrives while views
			// are being updated then sets fresh bits and schedules another pass instead of being
			// lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int confirmVisibility = 0;
		android.graphics.drawable.Drawable tvFollowAndroidDrawableRightDrawableTvFollowAndroidDrawableRightDrawable = null;
		boolean viewModelExchangeEnabled = false;
		String strTvFollowAndroidStringFollowTvFollowAndroidStringUnFollow = null;
		int emptyVisibility = 0;
		String strLAndroidStringExchangeTitle = null;
		int tvFollowAndroidColorBrand_product_item_text_colorTvFollowAndroidColorCCCCCC = 0;
		String strTvUnitAndroidStringYuanPriceText = null;
		String strLAndroidStringErrorTextViewModelErrorText = null;
		android.graphics.drawable.Drawable tvFollowAndroidBackgroundDrawable = null;
		boolean viewModelConfirmEnabled = false;
		String strTvSubtitleText = null;

		// Read once into a local, so the whole pass works from a single reference.
		qualador.aihuishouapp.recycle.homeModule.viewModel.WasteExchangeViewModel viewModel = this.viewModel;

		// Mask 0x1ff covers bits 0x1–0x100. Each inner block tests its own bit plus 0x80 and
		// 0x100, so a new view model or invalidateAll rereads every field.
		if (((dirtyFlags & 0x1ffL) != 0)) {
			if (((dirtyFlags & 0x181L) != 0)) {

				ObservableField<String> viewModelExchangeTitle = null;
				if (viewModel != null) {viewModelExchangeTitle = viewModel.getExchangeTitle();}
				// updateRegistration moves the listener for local id 0 onto this field, or drops
				// it when the field is null. Later set() calls on the field then reach
				// onFieldChange with id 0.
				updateRegistration(0, viewModelExchangeTitle);

				// A missing view model or field yields null text.
				strLAndroidStringExchangeTitle = (viewModelExchangeTitle != null) ? viewModelExchangeTitle.get() : null;
			}
			if (((dirtyFlags & 0x182L) != 0)) {

				ObservableField<String> viewModelPriceText = null;
				if (viewModel != null) {viewModelPriceText = viewModel.getPriceText();}
				updateRegistration(1, viewModelPriceText);

				strTvUnitAndroidStringYuanPriceText = (viewModelPriceText != null) ? viewModelPriceText.get() : null;
			}
			if (((dirtyFlags & 0x184L) != 0)) {

				ObservableField<String> viewModelSubtitle = null;
				if (viewModel != null) {viewModelSubtitle = viewModel.getSubtitle();}
				updateRegistration(2, viewModelSubtitle);

				strTvSubtitleText = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
			}
			if (((dirtyFlags & 0x188L) != 0)) {

				ObservableBoolean viewModelExchangeEnabledField = null;
				if (viewModel != null) {viewModelExchangeEnabledField = viewModel.getExchangeEnabled();}
				updateRegistration(3, viewModelExchangeEnabledField);

				// Defaults to false when the view model or field is missing, which gives the
				// follow-state appearance below.
				viewModelExchangeEnabled = (viewModelExchangeEnabledField != null) ? viewModelExchangeEnabledField.get() : false;
				if((dirtyFlags & 0x188L) != 0) {
					if(viewModelExchangeEnabled) {
							dirtyFlags |= 0x400L;
							dirtyFlags |= 0x4000L;
							dirtyFlags |= 0x10000L;
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x200L;
							dirtyFlags |= 0x2000L;
							dirtyFlags |= 0x8000L;
							dirtyFlags |= 0x20000L;
					}
				}


				// Example: exchangeEnabled true gives the un_follow string, color cCCCCCC,
				// icon_add_disable and background btn_gray_radius_22dp. False gives follow,
				// brand_product_item_text_color, icon_add_waste_exchange_active and
				// btn_waste_exchange_blue_flow.
				strTvFollowAndroidStringFollowTvFollowAndroidStringUnFollow = viewModelExchangeEnabled ? this.tvFollow.getResources().getString(R.string.un_follow) : this.tvFollow.getResources().getString(R.string.follow);
				tvFollowAndroidColorBrand_product_item_text_colorTvFollowAndroidColorCCCCCC = viewModelExchangeEnabled ? getColorFromResource(this.tvFollow, R.color.cCCCCCC) : getColorFromResource(this.tvFollow, R.color.brand_product_item_text_color);
				tvFollowAndroidDrawableRightDrawableTvFollowAndroidDrawableRightDrawable = viewModelExchangeEnabled ? AppCompatResources.getDrawable(this.tvFollow.getContext(), R.drawable.icon_add_disable) : AppCompatResources.getDrawable(this.tvFollow.getContext(), R.drawable.icon_add_waste_exchange_active);
				// The background is loaded through llFollow's context because it is applied to
				// llFollow. The other three values go on tvFollow.
				tvFollowAndroidBackgroundDrawable = viewModelExchangeEnabled ? AppCompatResources.getDrawable(this.llFollow.getContext(), R.drawable.btn_gray_radius_22dp) : AppCompatResources.getDrawable(this.llFollow.getContext(), R.drawable.btn_waste_exchange_blue_flow);
			}
			if (((dirtyFlags & 0x190L) != 0)) {

				ObservableField<String> viewModelErrorText = null;
				if (viewModel != null) {viewModelErrorText = viewModel.getErrorText();}
				updateRegistration(4, viewModelErrorText);

				strLAndroidStringErrorTextViewModelErrorText = (viewModelErrorText != null) ? viewModelErrorText.get() : null;
			}
			if (((dirtyFlags & 0x1a0L) != 0)) {

				ObservableBoolean viewModelConfirmEnabledField = null;
				if (viewModel != null) {viewModelConfirmEnabledField = viewModel.getConfirmEnabled();}
				updateRegistration(5, viewModelConfirmEnabledField);

				viewModelConfirmEnabled = (viewModelConfirmEnabledField != null) ? viewModelConfirmEnabledField.get() : false;
				if((dirtyFlags & 0x1a0L) != 0) {
					if(viewModelConfirmEnabled) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}


									// VISIBLE (0) when confirm is enabled and GONE (8) otherwise,
									// so a missing view model hides the confirm row.
									confirmVisibility = viewModelConfirmEnabled ? 0 : 8;
			}
			if (((dirtyFlags & 0x1c0L) != 0)) {

				ObservableInt viewModelEmptyVisibility = null;
				if (viewModel != null) {viewModelEmptyVisibility = viewModel.getEmptyVisibility();}
				updateRegistration(6, viewModelEmptyVisibility);

				// Passed unchanged to setVisibility. A missing field gives 0, which is VISIBLE and
				// so shows the placeholder.
				emptyVisibility = (viewModelEmptyVisibility != null) ? viewModelEmptyVisibility.get() : 0;
			}
		}

		// Each view update below is guarded by the same mask as the block that computed its value.
		// A default left from the declarations above is therefore never applied.
		if ((dirtyFlags & 0x190L) != 0) {
			ImageViewAttrAdapter.loadImage(this.ivProduct, strLAndroidStringErrorTextViewModelErrorText);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			// The four follow-button updates share mask 0x188, so the text, color, icon and
			// background always come from the same enabled state.
			ViewBindingAdapter.setBackground(this.llFollow, tvFollowAndroidBackgroundDrawable);
			this.tvFollow.setTextColor(tvFollowAndroidColorBrand_product_item_text_colorTvFollowAndroidColorCCCCCC);
			TextViewBindingAdapter.setText(this.tvFollow, strTvFollowAndroidStringFollowTvFollowAndroidStringUnFollow);
			TextViewBindingAdapter.setDrawableRight(this.tvFollow, tvFollowAndroidDrawableRightDrawableTvFollowAndroidDrawableRightDrawable);
		}
		if ((dirtyFlags & 0x1c0L) != 0) {
			this.llEmpty.setVisibility(emptyVisibility);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			TextViewBindingAdapter.setText(this.tvTitle, strLAndroidStringExchangeTitle);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			TextViewBindingAdapter.setText(this.tvUnit, strTvUnitAndroidStringYuanPriceText);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			this.rlConfirm.setVisibility(confirmVisibility);
		}
		if ((dirtyFlags & 0x184L) != 0) {
			TextViewBindingAdapter.setText(this.tvSubtitle, strTvSubtitleText);
		}
	}
}
