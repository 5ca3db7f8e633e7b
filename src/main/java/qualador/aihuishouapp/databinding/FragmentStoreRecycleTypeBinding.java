/*
 * Declares the view references and view-model slot of the store recycle-type binding. Each
 * reference is assigned once, from the subclass's call to this constructor.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 使用此类执行数据绑定。
 */
public abstract class FragmentStoreRecycleTypeBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final ImageView ivIcon;
	public final TextView tvName;
	public final ImageView ivArrow;
	public final LinearLayout llLeft;
	public final LinearLayout llRight;
	public final TextView tvSubtitle;
	public final TextView tvCount;
	public final ConstraintLayout clShop;
	public final LinearLayout llStoreTime;
	public final ImageView ivShopBanner;
	@Bindable
	protected qualador.aihuishouapp.recycle.homeModule.viewModel.StoreRecycleTypeViewModel mViewModel;

	protected FragmentStoreRecycleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout rootLayout
		, ImageView ivIcon
		, TextView tvName
		, ImageView ivArrow
		, LinearLayout llLeft
		, LinearLayout llRight
		, TextView tvSubtitle
		, TextView tvCount
		, ConstraintLayout clShop
		, LinearLayout llStoreTime
		, ImageView ivShopBanner
	) {
		// The fields are final and set only here, so each view reference stays fixed for the life
		// of the binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.ivIcon = ivIcon;
		this.tvName = tvName;
		this.ivArrow = ivArrow;
		this.llLeft = llLeft;
		this.llRight = llRight;
		this.tvSubtitle = tvSubtitle;
		this.tvCount = tvCount;
		this.clShop = clShop;
		this.llStoreTime = llStoreTime;
		this.ivShopBanner = ivShopBanner;
	}
}
