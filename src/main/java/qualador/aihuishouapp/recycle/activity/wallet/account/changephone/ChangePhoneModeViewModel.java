/*
 * View model for the change-phone mode screen: it hides the login-password route when the
 * signed-in user has none, and on click either launches one of two verification screens or closes
 * the screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableInt;
import android.view.View;

public class ChangePhoneModeViewModel {
    public ObservableInt loginPwdValidateVisibility = new ObservableInt(View.VISIBLE);

    private Context context;
    private ChangePhoneModeView changePhoneView;

    LoginUserEntity loginUser;

    public ChangePhoneModeViewModel(Context context, ChangePhoneModeView changePhoneView) {
        this.context = context;
        this.changePhoneView = changePhoneView;
        loginUser = UserUtils.getUserInfo();
        // The user is read once, at construction, and the visibility is set only here, so later
        // changes to the user's password state are not reflected while this object lives.
        if (!loginUser.isLoginPwdSet()) {
            loginPwdValidateVisibility.set(View.GONE);
        }
    }

    /**
     * Assumes the context is a ChangePhoneModeActivity; any other context throws
     * ClassCastException, and the same holds for onCloseClick.
     */
    public void onBackClick(View view) {
        ((ChangePhoneModeActivity) context).finish();
    }

    public void onCloseClick(View view) {
        ((ChangePhoneModeActivity) context).finish();
    }

    /**
     * 手机验证码验证
     */
    public void onPhoneCodeClick(View view) {
        context.startActivity(new Intent(context, VerifyPhoneCodeActivity.class).putExtra("verify_type", 1));
    }

    /**
     * 登录密码验证
     */
    public void onLoginPasswordClick(View view) {
        context.startActivity(new Intent(context, VerifyLoginPasswordActivity.class));
    }

    public interface ChangePhoneModeView {

    }
}
