/*
 * Exposes the views of a login layout with two parallel input groups, each with its own agreement
 * CheckBox, AhsLoadingView, link text and submit text. It also holds a shared loadingMask view and
 * a LoginViewModel slot. A generated subclass locates the views, passes them to the protected
 * constructor and implements setViewModel; getViewModel returns the model it stored, or null
 * before that.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.activity.login.LoginViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualador.c2b.widget.AhsLinkTextView;
import com.qualador.c2b.widget.AhsLoadingView;

/**
 * Generated base holding the views of the login screen: SMS code and password login, each with its
 * agreement check and loading view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Several fields come in pairs of the same type: this one and passwordLoadingView, the two
     * CheckBoxes, the four ClearableEditTexts and the two AhsLinkTextViews. Mixing up a pair
     * compiles but drives the wrong group.
     */
    public final AhsLoadingView verificationLoadingView;

    public final AhsLoadingView passwordLoadingView;

    public final CheckBox verificationAgreementCheck;

    public final CheckBox passwordAgreementCheck;

    public final ConstraintLayout clLoginPassword;

    public final ConstraintLayout clLoginVerification;

    public final ClearableEditText accountInput;

    public final ClearableEditText passwordInput;

    public final ClearableEditText phoneInput;

    public final ClearableEditText smsCodeInput;

    public final ImageView ivClose;

    public final LinearLayout llPassword;

    public final LinearLayout llVerfication;

    /**
     * Typed ConstraintLayout, as are clLoginPassword and clLoginVerification.
     */
    public final ConstraintLayout rootLayout;

    public final AhsLinkTextView tvAgreementSms;

    public final AhsLinkTextView tvAgreementPassword;

    public final TextView sendCodeText;

    public final TextView verificationSubmitText;

    public final TextView passwordSubmitText;

    public final TextView tvPasswordLogin;

    public final TextView tvTitle;

    public final TextView tvVerificationLogin;

    /**
     * Declared as a plain View, so only generic View methods such as setVisibility apply without a
     * cast.
     */
    public final View loadingMask;

    /**
     * Receives twenty-three views after the three ViewDataBinding arguments and assigns each to
     * its field in the same order; the superclass call comes first, as Java requires.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AhsLoadingView verificationLoadingView, AhsLoadingView passwordLoadingView, CheckBox verificationAgreementCheck, CheckBox passwordAgreementCheck, ConstraintLayout clLoginPassword, ConstraintLayout clLoginVerification, ClearableEditText accountInput, ClearableEditText passwordInput, ClearableEditText phoneInput, ClearableEditText smsCodeInput, ImageView ivClose, LinearLayout llPassword, LinearLayout llVerfication, ConstraintLayout rootLayout, AhsLinkTextView tvAgreementSms, AhsLinkTextView tvAgreementPassword, TextView sendCodeText, TextView verificationSubmitText, TextView passwordSubmitText, TextView tvPasswordLogin, TextView tvTitle, TextView tvVerificationLogin, View loadingMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verificationLoadingView = verificationLoadingView;
        this.passwordLoadingView = passwordLoadingView;
        this.verificationAgreementCheck = verificationAgreementCheck;
        this.passwordAgreementCheck = passwordAgreementCheck;
        this.clLoginPassword = clLoginPassword;
        this.clLoginVerification = clLoginVerification;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.smsCodeInput = smsCodeInput;
        this.ivClose = ivClose;
        this.llPassword = llPassword;
        this.llVerfication = llVerfication;
        this.rootLayout = rootLayout;
        this.tvAgreementSms = tvAgreementSms;
        this.tvAgreementPassword = tvAgreementPassword;
        this.sendCodeText = sendCodeText;
        this.verificationSubmitText = verificationSubmitText;
        this.passwordSubmitText = passwordSubmitText;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvTitle = tvTitle;
        this.tvVerificationLogin = tvVerificationLogin;
        this.loadingMask = loadingMask;
    }

    /**
     * The subclass implements this; the annotation allows passing null.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Null until a model has been set through the subclass.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
