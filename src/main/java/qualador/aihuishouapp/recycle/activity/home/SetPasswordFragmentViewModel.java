/*
 * Drives the set-login-password screen of a SettingLoginPwdActivity. It validates the two password
 * fields bound through data binding, encrypts the password with AES and saves it through
 * UserService. It then reloads the user info and, two seconds later, either opens
 * AccountManagerActivity or closes the screen. setFromLogin must be called before init, because
 * init reads fromLogin to show a hint toast and reveal the skip button.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.view.View;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class SetPasswordFragmentViewModel {

    public ObservableBoolean isOkBtnEnable = new ObservableBoolean(false);
    /**
     * Starts hidden and becomes visible only in init, and only when fromLogin is true.
     */
    public ObservableInt skipVisible = new ObservableInt(View.GONE);
    public ObservableField<String> mPassword = new ObservableField<>();
    public ObservableField<String> mRePassword = new ObservableField<>();
    @Inject
    UserService userService;
    /**
     * Chooses where the flow ends after a successful save: true closes the screen, false opens the
     * account manager.
     */
    private Boolean fromLogin = false;

    SettingLoginPwdActivity activity;

    public SetPasswordFragmentViewModel(Context context) {
        // The context must be a SettingLoginPwdActivity; any other context throws
        // ClassCastException here.
        this.activity = (SettingLoginPwdActivity) context;
        // Injection happens in the constructor, so userService is set before any click handler can
        // run.
        AppApplication.get().getApiComponent().inject(this);
    }

    public void init() {
        if (fromLogin) {
            ToastUtils.showToast(activity, "为了账户安全，请设置登录密码");
            skipVisible.set(View.VISIBLE);
        }
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onSkipClick(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track()
                    .event("SetPassword", "Click")
                    .name("Skip_SetPassword")
                    .with(tracker);
        }
        activity.finish();
    }

    public void onSurebtnClick(View v) {
        // 密码长度须为6-16位
        if (mPassword.get() == null || mPassword.get().length() < 6 || mPassword.get().length() > 16) {
            ToastUtils.showErrorToast(activity, "请输入6-16位字符密码");
        } else if (!mPassword.get().equals(mRePassword.get())) {
            ToastUtils.showErrorToast(activity, "两次密码输入不一致");
        } else {
            try {
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    TrackHelper.track()
                            .event("SetPassword", "Click")
                            .name("SetPassword")
                            .with(tracker);
                }
                // The encrypted string, not the plain password, is what gets sent to the server.
                String encrypt = AES.encrypt(mPassword.get(), "AES_KEY_16_CHARS");
                this.settingLoginPassword(encrypt);
            } catch (Exception e) {
                // An encryption failure is only printed. No toast is shown, and the loading dialog
                // never opened because settingLoginPassword was not reached.
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置登录密码
     */
    public void settingLoginPassword(String loginPassword) {
        // The loading dialog is dismissed in getUserInfo on success, or here on a save failure.
        activity.showLoadingDialog();
        this.userService.saveLoginPwd(loginPassword)
                .compose(RxUtil.transformerBaseToBase(activity))
                .subscribe(
                        entity -> {
                            // On success the loading dialog stays open while getUserInfo runs.
                            ToastUtils.showOkToast(activity, "密码设置成功");
                            getUserInfo();
                        }, throwable -> {
                            activity.dismissLoadingDialog();
                            ToastUtils.showErrorToast(activity.getApplicationContext(), "服务器异常！");
                        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        this.userService.getLoginUserInfo()
                .compose(RxUtil.transformer(activity))
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(
                        entity -> {
                            UserUtils.saveUserInfo(entity);
                            // A single-tick timer lasting 2000 ms with a 2000 ms interval acts as
                            // a two-second delay before navigating, which leaves the success toast
                            // visible.
                            CountDownTimer mCountDownTimer = new CountDownTimer(2 * 1000, 2000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // When fromLogin is false, the account manager opens on top of
                                    // this activity without finishing it. When it is true, this
                                    // activity finishes and returns to its caller.
                                    if (!fromLogin) {
                                        Intent intent = new Intent(activity, AccountManagerActivity.class);
                                        activity.startActivity(intent);
                                    } else {
                                        activity.finish();
                                    }
                                }
                            };
                            mCountDownTimer.start();
                        }, throwable -> ToastUtils.showErrorToast(activity, ((ApiException) throwable).getMessage()));
    }

    public void setFromLogin(Boolean flag) {
        this.fromLogin = flag;
    }
}
