/*
 * Drives the login screen through data binding, with two modes: account plus password and phone
 * plus SMS code. Login goes through userService; a "200" reply leads to getUserInfo, which saves
 * the user and then either finishes the screen or routes on to a target page, depending on
 * loginType. Other reply codes open one of three dialogs that initDialogs builds in the
 * constructor, or show a toast. Asking for an SMS code can open a picture-captcha dialog, and that
 * dialog's buttons call back into the same SMS methods. All network calls are cast to
 * AppBaseActivity through context for scheduling, and loginType must be set before a login
 * finishes.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class LoginFragmentViewModel {

    /**
     * Values for loginType. They decide what getUserInfo does after a successful login.
     */
    public final static int LOGIN_FRAGMENT = 1;
    public final static int LOGIN_ACTIVITY = 2;

    /**
     * Visibility values for the bound layout. No method in this class changes them after they are
     * created.
     */
    public ObservableInt loginIn = new ObservableInt(View.GONE);
    public ObservableInt loginOut = new ObservableInt(View.VISIBLE);
    public ObservableInt loginSetPassword = new ObservableInt(View.GONE);

    /**
     * True in account/password mode and false in phone/SMS mode. onChangeLoginStyle keeps
     * loginPhone and loginAcount opposite to each other to match this flag.
     */
    public ObservableBoolean isLoginAcount = new ObservableBoolean(false);
    public ObservableInt loginPhone = new ObservableInt(View.VISIBLE);
    public ObservableInt loginAcount = new ObservableInt(View.GONE);


    public ObservableField<String> phone = new ObservableField<>();
    // the account login shares the phone input
    public ObservableField<String> account = phone;
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> picCode = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();

    public ObservableBoolean isLoginBtnEnable = new ObservableBoolean(false);
    public ObservableBoolean isGetSmsCodeEnable = new ObservableBoolean(false);

    /**
     * Both services are null until injectDependencies runs in the constructor.
     */
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    /**
     * Holds the same object as context, typed as LoginActivity so its Intent extras can be read.
     */
    private LoginActivity activity;
    Context context;
    LoginFragmentView view;

    /**
     * context is cast to AppBaseActivity in many places, so the LoginActivity passed here must be
     * one. Dependencies and dialogs are ready as soon as construction returns.
     */
    LoginFragmentViewModel(LoginActivity context, LoginFragmentView view) {
        this.activity = context;
        this.context = context;
        this.view = view;
        injectDependencies();
    }

    /**
     * Injection comes first so the services are set. The dialogs are then built right away,
     * because the login reply handlers use errorText and the dialogs with no null check.
     */
    private void injectDependencies() {
        AppApplication.get().getApiComponent().inject(this);
        initDialogs();
    }

    /**
     * errorText belongs to the password-error dialog's layout. Its text is set just before that
     * dialog is shown, so two reply codes can share one dialog.
     */
    TextView errorText;
    DialogPlus noticeErrorDialog;
    DialogPlus passwordErrorDialog;
    DialogPlus reportLossDialog;

    /**
     * Bound click handler that switches mode by view id, and any other id is ignored. The dialogs
     * also call it with a throwaway View carrying tv_change_phone. After each switch the view is
     * asked to re-check the login button for the new mode.
     */
    public void onChangeLoginStyle(View view) {
        if (view.getId() == R.id.tv_change_phone) {
            isLoginAcount.set(false);
            loginPhone.set(View.VISIBLE);
            loginAcount.set(View.GONE);
            this.view.checkIsLoginBtnAble(isLoginAcount.get());
        } else if (view.getId() == R.id.tv_change_account) {
            isLoginAcount.set(true);
            loginPhone.set(View.GONE);
            loginAcount.set(View.VISIBLE);
            this.view.checkIsLoginBtnAble(isLoginAcount.get());
        }
    }

    /**
     * Just finishes the host activity. Nothing here sets a result for it.
     */
    public void onBackHome(View v) {
        ((AppBaseActivity) context).finish();
    }

    /**
     * Sends the login request for the current mode. The loading dialog is shown before the call,
     * and the reply handler decides who dismisses it. Tracking always sends one PiwikUtil event.
     * In new-home mode it sends a second PiwikUtil event; otherwise it uses TrackHelper, but only
     * when a tracker exists.
     */
    public void onLoginClick(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (isLoginAcount.get()) {
            PiwikUtil.doEvent("android/login", "basicInfo", "login/" + account.get());
            if (UserUtils.isNewHome()) {
                PiwikUtil.doEvent("basicInfo", "logintype/Phone_account;login/" + account.get(), "android/login");

            } else if (tracker != null) {
                TrackHelper.track().event("android/Login", "Phone_account").name("login/" + account.get()).with(tracker);
            }
            try {
                this.view.showLodingDialog();
                // The password is AES-encrypted before sending; AES.encrypt can throw a checked
                // exception, which the surrounding try catches.
                userService.loginByPwd(account.get(), AES.encrypt(password.get(), "YOUR_16_BYTE_KEY"))
                        .compose(RxUtil.applySchedulers((AppBaseActivity) context))
                        .subscribe(entity -> {
                            // On "200" the loading dialog stays up while getUserInfo runs, and its
                            // doAfterTerminate hides it. Every other code hides it here first.
                            if (!"200".equals(entity.getCode())) {
                                this.view.dismisLodingDialog();
                            }
                            if ("200".equals(entity.getCode())) {
                                getUserInfo();
                            } else if ("1002".equals(entity.getCode())) {
                                ToastUtils.showErrorToast(context.getApplicationContext(), "验证码不正确！");
                            } else if ("1015".equals(entity.getCode())) {
                                // Codes 1015 and 1021 share passwordErrorDialog, with different
                                // text put into errorText. 1016 and 1024 open their own dialogs,
                                // and any code not listed falls through to a generic server-error
                                // toast.
                                errorText.setText("密码错误。请重新输入 \n 若忘记密码，建议使用手机号登录");
                                passwordErrorDialog.show();
                            } else if ("1016".equals(entity.getCode())) {
                                noticeErrorDialog.show();
                            } else if ("1021".equals(entity.getCode())) {
                                errorText.setText("账户未设置登录密码 \n 初次登录用户，建议使用手机号登录");
                                passwordErrorDialog.show();
                            } else if ("1024".equals(entity.getCode())) {
                                reportLossDialog.show();
                            } else {
                                ToastUtils.showErrorToast(context.getApplicationContext(), "服务器异常！");
                            }
                        }, throwable -> {
                            this.view.dismisLodingDialog();
                            // getLocalizedMessage may be null, so an empty string is shown in that
                            // case.
                            ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            PiwikUtil.doEvent("android/login", "basicInfo", "login/" + phone.get());
            if (UserUtils.isNewHome()) {
                PiwikUtil.doEvent("basicInfo", "logintype/Phone_SmsCode;login/" + phone.get(), "android/login");

            } else if (tracker != null) {
                TrackHelper.track().event("android/Login", "Phone_SmsCode").name("login/" + phone.get()).with(tracker);
            }
            // Source sent with the SMS login. It stays 1 unless this is the activity flow and the
            // Intent has a "from_flag" extra. For example, from_flag 6 sends loginSource 6.
            int loginSource = 1;

            if (loginType == LOGIN_ACTIVITY && activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    loginSource = intent.getIntExtra("from_flag", 1);
                }
            }

            this.view.showLodingDialog();
            userService.loginByCaptcha(phone.get(), smsCode.get(), loginSource)
                    .compose(RxUtil.applySchedulers((AppBaseActivity) context))
                    .subscribe(entity -> {
                        // Same split as in account mode. A successful reply keeps the loading
                        // dialog up for getUserInfo, and every other reply hides it at once.
                        if (!"200".equals(entity.getCode())) {
                            this.view.dismisLodingDialog();
                        }
                        if ("200".equals(entity.getCode())) {
                            getUserInfo();
                        } else if ("1002".equals(entity.getCode())) {
                            ToastUtils.showErrorToast(context.getApplicationContext(), "验证码不正确！");
                        } else if ("1015".equals(entity.getCode())) {
                            errorText.setText("密码错误。请重新输入 \n 若忘记密码，建议使用手机号登录");
                            passwordErrorDialog.show();
                        } else if ("1016".equals(entity.getCode())) {
                            noticeErrorDialog.show();
                        } else if ("1021".equals(entity.getCode())) {
                            errorText.setText("账户未设置登录密码 \n 初次登录用户，建议使用手机号登录");
                            passwordErrorDialog.show();
                        } else if ("1024".equals(entity.getCode())) {
                            reportLossDialog.show();
                        } else {
                            ToastUtils.showErrorToast(context.getApplicationContext(), "服务器异常！");
                        }
                    }, throwable -> {
                        this.view.dismisLodingDialog();
                        ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                    });
        }
    }


    /**
     * Requests an SMS login code. A reply of 1003 means a picture captcha is needed, which leads
     * on to showImageCodeDialog and getSmsCaptchaWithPicCode.
     */
    public void onGetSmsCode(View view) {
        // The raw input must be exactly 11 characters. Spaces are stripped only from the value
        // that is sent.
        if (!TextUtils.isEmpty(phone.get()) && phone.get().length() == 11) {
            this.view.showLodingDialog();
            commonService.getSmsCaptcha(phone.get().replaceAll(" ", ""), EnumCaptchaType.Login.getId())
                    .compose(RxUtil.applySchedulers((AppBaseActivity) context))
                    .flatMap(response -> {
                        // Codes 200, 1002 and 1003 pass on to the subscriber. 1005 and any other
                        // code become errors, and their messages reach the error consumer as a
                        // toast.
                        if ("200".equals(response.getCode())) {
                            return Observable.just(response);
                        } else if ("1005".equals(response.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(response.getCode())) {
                            return Observable.just(response);
                        } else if ("1003".equals(response.getCode())) {
                            return Observable.just(response);
                        }
                        return Observable.error(new Throwable("服务器异常"));
                    })
                    .doAfterTerminate(() -> this.view.dismisLodingDialog())
                    .subscribe(response -> {
                        if ("200".equals(response.getCode())) {
                            ToastUtils.showOkToast(context, "验证码已发送至" + phone.get());
                            RecycleCountDownTimer.getInstance().start();
                        } else if ("1003".equals(response.getCode())) {
                            // A 1003 reply opens the picture-captcha dialog, but only when it
                            // carries data with a captcha URL.
                            if (response != null && response.getData() != null) {
                                showImageCodeDialog(response.getData().getCaptchaUrl());
                            }
                        }
                    }, t -> {
                        ToastUtils.showErrorToast(context, t.getLocalizedMessage());
                    });
        } else {
            ToastUtils.showErrorToast(context, "请输入正确的手机号码！");
        }

    }

    /**
     * Callbacks the hosting screen provides. This class calls only the loading, login-button check
     * and loginSuccess methods.
     */
    public interface LoginFragmentView {
        void showLodingDialog();
        void dismisLodingDialog();
        void onHomeLLBtnClicked();
        void checkIsLoginBtnAble(Boolean isLoginAcount);
        void changeFragment(int index);
        void loginSuccess();
    }

    /**
     * Final step after a "200" login. It fetches the profile and saves it through UserUtils before
     * acting on loginType. The loading dialog started by onLoginClick is hidden whether this call
     * succeeds or fails.
     */
    public void getUserInfo() {
        userService.getLoginUserInfo()
                .compose(RxUtil.transformer((AppBaseActivity) context))
                .doAfterTerminate(() -> {
                    view.dismisLodingDialog();
                })
                .subscribe(userInfo -> {
                    UserUtils.saveUserInfo(userInfo);
                    // Fragment flow: it posts "login_success" on EventBus. It then calls
                    // loginSuccess if a login password is set, or opens SettingLoginPwdActivity
                    // with 1 if not, and finishes in either case. Activity flow: it routes on,
                    // returns RESULT_OK and finishes. Any other loginType, such as the default 0,
                    // only saves the user.
                    if (loginType == LOGIN_FRAGMENT) {
                        EventBus.getDefault().post("login_success");
                        if(userInfo.isLoginPwdSet()){
                            view.loginSuccess();
                        }else{
                            SettingLoginPwdActivity.IntentTo(context, 1);
                        }
                        ((AppBaseActivity) context).finish();
                    } else if (loginType == LOGIN_ACTIVITY) {
                        openTargetRouter();
                        ((AppBaseActivity) context).setResult(Activity.RESULT_OK);
                        ((AppBaseActivity) context).finish();
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(context, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });
    }

    final void openTargetRouter() {
        // activity is read with no null check, so it must be set. The constructor always sets it.
        Intent activityIntent = activity.getIntent();
        if (activityIntent != null) {
            String router = activityIntent.getStringExtra("target_router");
            // A missing or empty "target_router" extra means nothing is opened, and the caller
            // still finishes.
            if (!TextUtils.isEmpty(router)) {

                Bundle extras = activityIntent.getExtras();

                // When from_flag is 6, the route and all Intent extras go to ARouterManage.
                // Otherwise the route is parsed as a Uri for ARouter, and the extras are not
                // passed along.
                int flag = activityIntent.getIntExtra("from_flag", 1);
                if (6 == flag) {
                    ARouterManage.startActivity(router, extras);
                } else {
                    Uri parse = Uri.parse(router);
                    ARouter.getInstance()
                            .build(parse)
                            .navigation(activity, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                }
                            });
                }
            }
        }
    }


    //region 图片验证码
    ImageCodeDialog imageCodeDialog;

    /**
     * Fetches a new captcha and shows it. The dialog instance is reused, so this refreshes the
     * open dialog.
     */
    final void loadImageCode() {
        commonService.getImageCode().compose(RxUtil.transformer((AppBaseActivity) context))
                .subscribe(code -> {
                    showImageCodeDialog(code);
                }, throwable -> {
                    ToastUtils.showErrorToast(context, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                });
    }


    /**
     * Builds the three dialogs once. Each one is centered, can be cancelled, and has a transparent
     * background over a mask overlay.
     */
    private void initDialogs() {
        View noticeView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_notice_error, null);
        noticeErrorDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(noticeView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_notice_cancel:
                            noticeErrorDialog.dismiss();
                            break;
                        case R.id.tv_notice:
                            // Reuses the id dispatch in onChangeLoginStyle by sending it a bare
                            // View with the phone-mode id. This switches to SMS login before the
                            // dialog closes.
                            View fakeView = new View(context);
                            fakeView.setId(R.id.tv_change_phone);
                            onChangeLoginStyle(fakeView);
                            noticeErrorDialog.dismiss();
                            break;
                    }
                })
                .create();


        // Only the cancel id is handled here; other clicks leave the dialog open.
        View reportLossView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_report_loss, null);
        reportLossDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(reportLossView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_notice_cancel:
                            reportLossDialog.dismiss();
                            break;
                    }
                })
                .create();


        View passwordErroeView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_notice_password_error, null);
        // Kept in a field so onLoginClick can change the message before showing this dialog.
        errorText = (TextView) passwordErroeView.findViewById(R.id.tv_error_text);
        passwordErrorDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(passwordErroeView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        // The confirm button sends the user to phone login in the same way as the
                        // notice dialog.
                        case R.id.tv_sure:
                            View fakeView = new View(context);
                            fakeView.setId(R.id.tv_change_phone);
                            onChangeLoginStyle(fakeView);
                            passwordErrorDialog.dismiss();
                            break;
                        case R.id.tv_canel:
                            passwordErrorDialog.dismiss();
                            break;
                    }
                })
                .create();

    }


    /**
     * The dialog is created once and its listener bound once; later calls reuse it. It is shown
     * before refreshCode loads the URL, so a second call just swaps the picture.
     */
    final void showImageCodeDialog(String url) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context);
            imageCodeDialog.setOnClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_refresh:
                        loadImageCode();
                        break;
                    case R.id.tv_sure:
                        // Passes the typed captcha to the SMS request. The dialog stays open until
                        // that request succeeds or fails.
                        getSmsCaptchaWithPicCode(imageCodeDialog.getCode());
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.refreshCode(url);
    }

    /**
     * Safe to call before the dialog has ever been created.
     */
    final void dismissImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Asks for an SMS code again, this time with the picture captcha. There is no
     * doAfterTerminate, so each branch below hides the loading dialog itself.
     */
    public void getSmsCaptchaWithPicCode(String picCode) {
        view.showLodingDialog();
        commonService.getSmsCaptchaWithPicCode(phone.get(), picCode, EnumCaptchaType.Login.getId())
                .compose(RxUtil.applySchedulers((AppBaseActivity) context))
                .flatMap(response -> {
                    // 200 and 1002 pass on. 1005 and any other code become errors, which close
                    // both dialogs and show the message.
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response);
                    } else if ("1005".equals(response.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(response.getCode())) {
                        return Observable.just(response);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                })
                .subscribe(response -> {
                    // The code was sent, so the countdown starts and the captcha dialog closes.
                    if ("200".equals(response.getCode())) {
                        ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                        RecycleCountDownTimer.getInstance().start();
                        // 关闭图形验证码Dialog
                        dismissImageCodeDialog();
                        view.dismisLodingDialog();
                    } else if ("1002".equals(response.getCode())) {
                        // 1002 means the captcha was wrong. The error text is shown, and the
                        // dialog reloads with the new captcha URL when the reply has one.
                        if (imageCodeDialog != null) {
                            imageCodeDialog.setErrorText("图片验证码校验不通过");
                        }
                        if (response != null && response.getData() != null) {
                            showImageCodeDialog(response.getData().getCaptchaUrl());
                        }
                        view.dismisLodingDialog();
                    }
                }, t -> {
                    // On failure the captcha dialog closes as well, so the user has to start again
                    // from the SMS button.
                    view.dismisLodingDialog();
                    dismissImageCodeDialog();
                    ToastUtils.showErrorToast(context.getApplicationContext(), t.getLocalizedMessage());
                });
    }


    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Stays 0 until setLoginType is called, and getUserInfo reads it only once a login succeeds.
     */
    int loginType;
}
