/*
 * Declares the view references and view-model slot that the set-login-password binding exposes. A
 * subclass fills them from the inflated layout and implements setViewModel to store the model and
 * schedule a rebind.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 使用此类执行数据绑定。
 */
public abstract class FragmentSetLoginPasswordBinding extends ViewDataBinding {
	public final Button btnSubmit;
	public final ClearableEditText etPhone;
	public final ClearableEditText etPassword;
	public final ImageView ivClear;
	public final TextView tvTitle;
	@Bindable
	protected qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel mViewModel;

	protected FragmentSetLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button btnSubmit
		, ClearableEditText etPhone
		, ClearableEditText etPassword
		, ImageView ivClear
		, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSubmit = btnSubmit;
		this.etPhone = etPhone;
		this.etPassword = etPassword;
		this.ivClear = ivClear;
		this.tvTitle = tvTitle;
	}
        public abstract void setViewModel(qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel viewModel);
}
