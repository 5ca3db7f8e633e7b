/*
 * Binds the account management screen to an AccountManagerViewModel. The view model's three
 * observables (phoneNumber, loginUser, warning) are watched as local fields 1 to 3, with the
 * included title bar as field 0. Each reported change sets its own bit in mDirtyFlags.
 * executeBindings copies and clears those bits, re-reads only the affected observables, and writes
 * the matching views. The login user's three booleans decide the texts, colors and visibilities of
 * the identity, login password and pay password rows. The phone number and warning are shown as
 * plain text, and the title bar's pending bindings run on every pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.viewmodel.AccountManagerViewModel;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. The comment title layout is included under the root and goes to slot 8,
        // and id-only views take slots 9 to 15. Slots 1 to 7 are views that mapBindings finds
        // through their layout tags, and the constructor clears those tags with setTag(null).
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"comment_title_layout"},
                new int[]{8}, new int[]{R.layout.comment_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.iv_right_icon, 10);
        sViewsWithIds.put(R.id.tv_login_password, 11);
        sViewsWithIds.put(R.id.iv_right_icon_, 12);
        sViewsWithIds.put(R.id.tv_cash_password, 13);
        sViewsWithIds.put(R.id.iv_right_icon_cash, 14);
        sViewsWithIds.put(R.id.tv_cancel_account, 15);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    /**
     * Dirty bits are 0x1 title bar, 0x2 phoneNumber, 0x4 loginUser, 0x8 warning, 0x10 a new view
     * model, and 0x20 full invalidation. The initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAccountManageBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Four local fields are observed: 0 title binding, 1 phoneNumber, 2 loginUser and 3
        // warning. These match the switch in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root0, 4
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (CommentTitleLayoutBinding) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        // ivIdentityIcon (slot 4) and tvIdentityStatus (slot 2) are bound views reached through
        // superclass fields. Their tags are therefore cleared here alongside the private
        // mboundView fields.
        this.ivIdentityIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvIdentityStatus.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests (0x32, 0x34, 0x38). A full
            // invalidation therefore re-reads all three observables and rewrites every bound view.
            mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false to signal that it was not
        // handled.
        if (2 == variableId) {
            setViewModel((AccountManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also inside all three masks, so swapping the view model re-registers and
            // re-reads phoneNumber, loginUser and warning from the new one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((CommentTitleLayoutBinding) object, fieldId);
            case 1:
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLoginUser((ObservableField<LoginUserEntity>) object, fieldId);
            case 3:
                return onChangeWarning((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(CommentTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(ObservableField<String> PhoneNumber, int fieldId) {
        // ObservableField.set reports field id 0, which is the only id that marks the phone number
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginUser(ObservableField<LoginUserEntity> LoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWarning(ObservableField<String> Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountManagerViewModel viewModel = mViewModel;
        // These defaults reach views only under the same mask that computes them, so a skipped
        // group never writes nulls or zeros.
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelWarningGet = null;
        java.lang.String identityText = null;
        int identityTextColor = 0;
        int identityUncheckedVisibility = 0;
        int identityCheckedVisibility = 0;
        java.lang.String identityStatusText = null;
        java.lang.String payPasswordText = null;
        int payPasswordTextColor = 0;
        java.lang.String loginPasswordText = null;
        int loginPasswordTextColor = 0;

        // 0x3e covers every bit except 0x1. A change to the title bar alone therefore skips all
        // reads and only runs the child binding at the end.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Re-points listener slot 1 at the current ObservableField, or drops it when the
                // view model or field is null. After this, a set on that field reaches
                // onChangePhoneNumber.
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<LoginUserEntity> viewModelLoginUser = null;
                LoginUserEntity viewModelLoginUserGet = null;
                boolean identityChecked = false;
                boolean payPasswordSet = false;
                boolean passwordSet = false;

                if (viewModel != null) {
                    // read viewModel.loginUser
                    viewModelLoginUser = viewModel.getLoginUser();
                }
                // Registration 2 watches the loginUser ObservableField; the LoginUserEntity inside
                // it is read but not registered.
                updateRegistration(2, viewModelLoginUser);
                if (viewModelLoginUser != null) {
                    viewModelLoginUserGet = viewModelLoginUser.get();
                }
                // With no view model, no loginUser field or a null entity, all three booleans stay
                // false and every row shows its not-set state.
                if (viewModelLoginUserGet != null) {
                    identityChecked = viewModelLoginUserGet.isIdentityChecked();
                    payPasswordSet = viewModelLoginUserGet.isPayPasswordSet();
                    passwordSet = viewModelLoginUserGet.isPasswordSet();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (identityChecked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (payPasswordSet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (passwordSet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Worked case: when identityChecked is true, mboundView5 gets the is_setting text
                // and the true color but is GONE, mboundView3 is VISIBLE, ivIdentityIcon is GONE,
                // and tvIdentityStatus shows identity_set. False flips each of these.
                identityText = ((identityChecked) ? (mboundView5.getResources().getString(R.string.is_setting)) : (mboundView5.getResources().getString(R.string.no_set_true)));
                identityUncheckedVisibility = ((identityChecked) ? (View.GONE) : (View.VISIBLE));
                identityTextColor = ((identityChecked) ? (getColorFromResource(mboundView5, R.color.spec_hint_true_color)) : (getColorFromResource(mboundView5, R.color.spec_hint_false_color)));
                identityCheckedVisibility = ((identityChecked) ? (View.VISIBLE) : (View.GONE));
                identityStatusText = ((identityChecked) ? (tvIdentityStatus.getResources().getString(R.string.identity_set)) : (tvIdentityStatus.getResources().getString(R.string.identity_no_set)));
                // The password rows use no_setting for the unset text, while the identity row uses
                // no_set_true. All three rows take their colors from the same pair of color
                // resources.
                payPasswordTextColor = ((payPasswordSet) ? (getColorFromResource(mboundView7, R.color.spec_hint_true_color)) : (getColorFromResource(mboundView7, R.color.spec_hint_false_color)));
                payPasswordText = ((payPasswordSet) ? (mboundView7.getResources().getString(R.string.is_setting)) : (mboundView7.getResources().getString(R.string.no_setting)));
                loginPasswordTextColor = ((passwordSet) ? (getColorFromResource(mboundView6, R.color.spec_hint_true_color)) : (getColorFromResource(mboundView6, R.color.spec_hint_false_color)));
                loginPasswordText = ((passwordSet) ? (mboundView6.getResources().getString(R.string.is_setting)) : (mboundView6.getResources().getString(R.string.no_setting)));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelWarning = null;
                if (viewModel != null) {
                    // read viewModel.warning
                    viewModelWarning = viewModel.getWarning();
                }
                // Slot 3 tracks warning the same way slot 1 tracks phoneNumber.
                updateRegistration(3, viewModelWarning);
                if (viewModelWarning != null) {
                    viewModelWarningGet = viewModelWarning.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivIdentityIcon.setVisibility(identityUncheckedVisibility);
            // mboundView3 takes its visibility from identityChecked but its text from warning, so
            // the warning is shown only for a checked identity. A change to the warning alone
            // updates the text and keeps the visibility from the last 0x34 pass.
            this.mboundView3.setVisibility(identityCheckedVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, identityText);
            this.mboundView5.setTextColor(identityTextColor);
            this.mboundView5.setVisibility(identityUncheckedVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, loginPasswordText);
            this.mboundView6.setTextColor(loginPasswordTextColor);
            TextViewBindingAdapter.setText(this.mboundView7, payPasswordText);
            this.mboundView7.setTextColor(payPasswordTextColor);
            TextViewBindingAdapter.setText(this.tvIdentityStatus, identityStatusText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWarningGet);
        }
        // Called on every pass regardless of which bits were set, so title bar changes are applied
        // through this binding.
        executeBindingsOn(titleLayout);
    }

}
