/*
 * Binds a SetPasswordViewModel to a set-password form with two ClearableEditText inputs, a clear
 * icon, an error label and a submit button. Local ids 0–3 register the password, password-repeat,
 * minimum-length and verify-enable observables. Their changes set bits 0x1–0x8, setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings snapshots those bits, rereads the matching
 * fields and updates the views. Both inputs are two-way: the inverse listeners copy typed text
 * back into the view model, and that change returns through onFieldChange.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualador.commonlibrary.R;

public class FragmentSetLoginPasswordBindingImpl extends FragmentSetLoginPasswordBinding  {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Only tv_title is found by id, at slot 6. Slots 0–5 are the views found through their layout
	 * tags.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.tv_title, 0x6);
	}

	private final LinearLayout rootLayout;

	private final TextView tvError;

	/**
	 * Bits 0x1–0x8 follow local ids 0–3, 0x10 marks a new view model and 0x20 a full rebind. 0x20
	 * is the only state that attaches the text watchers.
	 */
	private long dirtyFlags = -1;

	public FragmentSetLoginPasswordBindingImpl(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 7, includedLayouts, viewsWithIds));
	}

	private FragmentSetLoginPasswordBindingImpl(DataBindingComponent component, View view, Object[] objectArray) {
		// Four local fields, one per updateRegistration id used in executeBindings.
		super(component, view, 0x4
			, (Button) objectArray[0x5]
			, (ClearableEditText) objectArray[0x3]
			, (ClearableEditText) objectArray[0x4]
			, (ImageView) objectArray[0x1]
			, (TextView) objectArray[0x6]
			);
		this.btnSubmit.setTag(null);
		this.etPhone.setTag(null);
		this.etPassword.setTag(null);
		this.ivClear.setTag(null);
		this.rootLayout = (LinearLayout) objectArray[0];
		this.rootLayout.setTag(null);
		this.tvError = (TextView) objectArray[0x2];
		this.tvError.setTag(null);
		setRootTag(view);
		// Sets 0x20, so the first pass both fills every view and attaches the text watchers.
		// phoneListener and passwordListener already exist by then, because field initializers run
		// before this constructor body.
		invalidateAll();
	}
	// 将所有绑定标记为待更新并请求重新绑定
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x20L;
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
		boolean variableSet = true;
		// Accepts only id 0x2, matching the notifyPropertyChanged call in setViewModel. Other ids
		// return false.
		if (0x2 == variableId) {
			setViewModel((SetPasswordViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

    @Override
    public void setViewModel(SetPasswordViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(0x2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids follow updateRegistration in executeBindings: 0 getPassword, 1 getPasswordRepeat, 2
		// getMinPasswordLength, 3 getVerifyEnable. Returning true asks the base class to rebind.
		switch (localFieldId) {
			case 0 :
				return onPhoneChanged((ObservableField<String>) object, fieldId);
			case 1 :
				return onPasswordChanged((ObservableField<String>) object, fieldId);
			case 0x2 :
				return onClearVisibilityChanged((ObservableInt) object, fieldId);
			case 0x3 :
				return onSubmitEnableChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onPhoneChanged(ObservableField<String> Phone, int fieldId) {
		// Only fieldId 0, the whole-value change reported by set(), marks the field dirty.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onPasswordChanged(ObservableField<String> Password, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onClearVisibilityChanged(ObservableInt ClearVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onSubmitEnableChanged(ObservableBoolean SubmitEnable, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under one lock lets a change during binding set new bits for
			// the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int clearVisibility = 0;
		boolean viewModelVerifyEnableGet = false;
		String strEtPasswordAndroidTextValueViewModelPasswordRepeat = null;
		String strEtPhoneAndroidTextValueViewModelPassword = null;
		int uiIntErrorVisibility = 0;

		qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel viewModel = this.mViewModel;

		// Mask 0x3f covers all six bits. Each block below adds 0x10 and 0x20 to its own bit, so a
		// new model or a full rebind rereads everything.
		if (((dirtyFlags & 0x3fL) != 0)) {
			if (((dirtyFlags & 0x31L) != 0)) {

				ObservableField<String> viewModelPassword = null;
				if (viewModel != null) {viewModelPassword = viewModel.getPassword();}
				// Listens to the password field under id 0, so both typed and programmatic changes
				// come back as bit 0x1.
				updateRegistration(0, viewModelPassword);

				// etPhone shows getPassword(). A null model or field gives null text.
				strEtPhoneAndroidTextValueViewModelPassword = (viewModelPassword != null) ? viewModelPassword.get() : null;
			}
			if (((dirtyFlags & 0x32L) != 0)) {

				ObservableField<String> viewModelPasswordRepeat = null;
				if (viewModel != null) {viewModelPasswordRepeat = viewModel.getPasswordRepeat();}
				updateRegistration(1, viewModelPasswordRepeat);

				strEtPasswordAndroidTextValueViewModelPasswordRepeat = (viewModelPasswordRepeat != null) ? viewModelPasswordRepeat.get() : null;
			}
			if (((dirtyFlags & 0x34L) != 0)) {

				ObservableInt viewModelMinPasswordLength = null;
				if (viewModel != null) {viewModelMinPasswordLength = viewModel.getMinPasswordLength();}
				updateRegistration(2, viewModelMinPasswordLength);
				int viewModelMinPasswordLengthGet = (viewModelMinPasswordLength != null) ? viewModelMinPasswordLength.get() : 0;

				boolean viewModelMinPasswordLengthGetInt00 = ((viewModelMinPasswordLengthGet) == (0));
				if((dirtyFlags & 0x34L) != 0) {
					if(viewModelMinPasswordLengthGetInt00) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}


									// A minimum length of 0, which is also the value when the
									// model or field is missing, hides ivClear with INVISIBLE (4)
									// and keeps its space. Any other value, for example 6, shows
									// it (0).
									clearVisibility = viewModelMinPasswordLengthGetInt00 ? 4 : 0;
				uiIntErrorVisibility = viewModelMinPasswordLengthGet;
			}
			if (((dirtyFlags & 0x38L) != 0)) {

				ObservableBoolean viewModelVerifyEnable = null;
				if (viewModel != null) {viewModelVerifyEnable = viewModel.getVerifyEnable();}
				updateRegistration(3, viewModelVerifyEnable);

				// Defaults to false, so the submit button stays disabled until a model whose
				// verifyEnable is true is bound.
				viewModelVerifyEnableGet = (viewModelVerifyEnable != null) ? viewModelVerifyEnable.get() : false;
			}
		}

		if ((dirtyFlags & 0x38L) != 0) {
			this.btnSubmit.setEnabled(viewModelVerifyEnableGet);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.etPhone, strEtPhoneAndroidTextValueViewModelPassword);
		}
		// Watchers are attached only when bit 0x20 is set, which is the constructor's
		// invalidateAll or a later invalidateAll call, not on each text change.
		if ((dirtyFlags & 0x20L) != 0) {
			// 为两个输入框注册反向绑定监听
			TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneListener);
			TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordListener);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// Pushing a value back into the field it came from does not loop, because
			// TextViewBindingAdapter.setText skips text that already matches.
			TextViewBindingAdapter.setText(this.etPassword, strEtPasswordAndroidTextValueViewModelPasswordRepeat);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.ivClear.setVisibility(clearVisibility);
			this.tvError.setVisibility(uiIntErrorVisibility);
		}
	}
	/**
	 * Inverse listener for etPhone: copies its current text into viewModel.getPassword() and does
	 * nothing when the model or field is null. The set() then comes back through onFieldChange as
	 * id 0.
	 */
	private InverseBindingListener phoneListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// 反向属性名称:ViewModelPassword
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
			// 本地化变量
			qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel viewModel = mViewModel;
			// 空检查
			boolean viewModelJavaLangObjectNull = false;
			// 反向属性的空检查
			boolean viewModelPasswordJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				ObservableField<String> viewModelPassword = viewModel.getPassword();
				viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
				if (viewModelPasswordJavaLangObjectNull) {

					viewModelPassword.set(((String) callbackArg_0));
				}
			}
		}
	};
	/**
	 * Inverse listener for etPassword: writes its text into getPasswordRepeat() under the same
	 * null checks. The change comes back as local id 1.
	 */
	private InverseBindingListener passwordListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// 反向属性名称:ViewModelPasswordRepeat
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
			// 本地化变量
			qualador.aihuishouapp.recycle.activity.wallet.viewmodel.SetPasswordViewModel viewModel = mViewModel;
			// 空检查
			boolean viewModelJavaLangObjectNull = false;
			// 反向属性的空检查
			boolean viewModelPasswordRepeatJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				ObservableField<String> viewModelPasswordRepeat = viewModel.getPasswordRepeat();
				viewModelPasswordRepeatJavaLangObjectNull = (viewModelPasswordRepeat) != (null);
				if (viewModelPasswordRepeatJavaLangObjectNull) {

					viewModelPasswordRepeat.set(((String) callbackArg_0));
				}
			}
		}
	};
}
