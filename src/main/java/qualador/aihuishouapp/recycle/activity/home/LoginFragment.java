/*
 * Drives the SMS-code login screen shown inside MineFragment: it inflates the data-bound layout,
 * builds a LoginFragmentViewModel that calls back through the LoginFragmentView methods below, and
 * ties the shared RecycleCountDownTimer to the get-code button. Two RxTextView pipelines turn
 * field text into booleans. The account/password pipeline and the phone/SMS pipeline both write
 * viewModel.isLoginBtnEnable, but each writes only when isLoginAcount selects its mode. The phone
 * check alone drives isGetSmsCodeEnable. Screen changes go up to the owning MineFragment, and
 * loading dialogs and home navigation go to the host RecycleHomeActivity.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentLoginBinding;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.qualador.commonlibrary.BaseFragment;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 短信验证码登录
 */
public class LoginFragment extends BaseFragment implements LoginFragmentViewModel.LoginFragmentView {
    FragmentLoginBinding binding;
    LoginFragmentViewModel viewModel;
    /**
     * Owner used by changeFragment; it stays null when the framework builds this fragment through
     * the no-argument constructor, and changeFragment then looks it up from the parent.
     */
    MineFragment mineFragment;
    /**
     * Cast in onCreate so it is ready before onCreateView passes it to the view model; the cast
     * throws ClassCastException under any other activity type.
     */
    private RecycleHomeActivity activity;

    /**
     * The framework recreates fragments through this public no-argument constructor, which leaves
     * mineFragment null.
     */
    public LoginFragment(){

    }

    @SuppressLint("ValidFragment")
    public LoginFragment(MineFragment mineFragment){
        this.mineFragment = mineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which hands this activity to the view model and later
        // calls its dialog methods.
        activity = (RecycleHomeActivity) getActivity();
        AppApplication.get().getApiComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        viewModel = new LoginFragmentViewModel(activity, this);
        viewModel.setLoginType(1);
        ButterKnife.bind(this, binding.getRoot());
        binding.setViewModel(viewModel);
        // 获取短信验证码逻辑
        RecycleCountDownTimer.getInstance().attach(binding.btnGetCode);
        binding.etAccount.setLeftDrwableDismiss();
        // dip2px converts 4 and 15 dp to pixels for the screen density, so the left and right
        // insets scale with the device.
        binding.etAccount.setPadding(Util.dip2px(getActivity(), 4), 0, Util.dip2px(getActivity(), 15), 0);//设置内容内边距

        //账号密码登录
        Observable<Boolean> isEnableLoginButton = Observable.combineLatest(
                RxTextView
                        .textChanges(binding.etAccount)
                        .map(account -> !TextUtils.isEmpty(account) && RegularUtils.isMobileSimple(account.toString())),
                RxTextView
                        .textChanges(binding.etPassword)
                        .map(password -> !TextUtils.isEmpty(password) && password.length() >= 6),
                (isAccountValid, isPasswordValid) -> isAccountValid && isPasswordValid
        ).distinctUntilChanged();

        // combineLatest waits for one value from each field; RxTextView.textChanges emits the
        // current text on subscription, so a first result arrives at once. distinctUntilChanged
        // drops repeats: with a valid account, typing a 7th password character keeps true and does
        // not set the button again.
        isEnableLoginButton
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLoginBtnEnable);

        //手机验证码登录
        Observable<Boolean> smsobservable = RxTextView
                .textChanges(binding.etPhoneCode)
                .map(phone -> !TextUtils.isEmpty(phone) && RegularUtils.isMobileSimple(phone.toString()));

        // The get-code button follows only the phone check, whatever the SMS code field holds.
        // smsobservable is subscribed twice (here and in the combine below), and each subscription
        // gets its own text listener.
        smsobservable.subscribe(this::setGetSmsCodeEnable);

        // Enables SMS login when the phone passes isMobileSimple and the code has at least 4
        // characters: with a valid phone, code "123" gives false and "1234" gives true.
        Observable.combineLatest(
                smsobservable,
                RxTextView
                        .textChanges(binding.etSmsCode)
                        .map(smsCode -> !TextUtils.isEmpty(smsCode) && smsCode.length() >= 4),
                (isPhoneValid, isSmsCodeValid) -> isPhoneValid && isSmsCodeValid
        ).distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSmsLoginBtnEnable);

        return binding.getRoot();
    }

    /**
     * 账号密码登录——设置登录按钮
     */
    void setLoginBtnEnable(Boolean isEnable) {
        // Both pipelines keep running in either mode, so this guard stops the password pipeline
        // from overwriting the button state while SMS mode is active.
        if (viewModel.isLoginAcount.get()) {
            viewModel.isLoginBtnEnable.set(isEnable);
        }
    }

    /**
     * 手机验证码登录——设置获取验证码是否可点
     */
    void setGetSmsCodeEnable(Boolean isEnable) {
        viewModel.isGetSmsCodeEnable.set(isEnable);
    }

    /**
     * 手机验证码登录——设置登录按钮
     */
    void setSmsLoginBtnEnable(Boolean isEnable) {
        // Mirror of the guard above: only SMS mode lets this pipeline set the shared login button
        // flag.
        if (!viewModel.isLoginAcount.get()) {
            viewModel.isLoginBtnEnable.set(isEnable);
        }
    }

    @Override
    public void onHomeLLBtnClicked() {
        activity.onHomeLLBtnClicked();
    }

    @Override
    public void checkIsLoginBtnAble(Boolean isLoginAcount) {
        // Reads the fields directly instead of waiting for a text emission. Its rules differ from
        // the pipelines: the account or phone must be exactly 11 characters rather than pass
        // isMobileSimple, and in SMS mode any non-empty code counts, so code "12" enables the
        // button here but not in the pipeline.
        if (isLoginAcount) {
            if (!TextUtils.isEmpty(binding.etAccount.getText()) && binding.etAccount.length() == 11 && !TextUtils.isEmpty(binding.etPassword.getText()) && binding.etPassword.length() >= 6) {
                viewModel.isLoginBtnEnable.set(true);
            } else {
                viewModel.isLoginBtnEnable.set(false);
            }
        } else {
            if (!TextUtils.isEmpty(binding.etPhoneCode.getText()) && binding.etPhoneCode.length() == 11 && !TextUtils.isEmpty(binding.etSmsCode.getText())) {
                viewModel.isLoginBtnEnable.set(true);
            } else {
                viewModel.isLoginBtnEnable.set(false);
            }
        }
    }

    @Override
    public void changeFragment(int fragmntId) {
        // If neither a constructor argument nor a MineFragment parent exists, the request is
        // dropped silently.
        if (mineFragment == null && getParentFragment() instanceof MineFragment) {
            mineFragment = (MineFragment) getParentFragment();
        }
        if (mineFragment != null) {
            mineFragment.toCangeFragment(fragmntId);
        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void showLodingDialog() {
        activity.showLoadingDialog();
    }

    @Override
    public void dismisLodingDialog() {
        activity.dismissLoadingDialog();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Repeats the detach from onDestroyView, so the timer gets detach twice when both
        // callbacks run.
        RecycleCountDownTimer.getInstance().detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onCreateView, so the singleton timer is detached from this
        // view's button when the view goes away.
        RecycleCountDownTimer.getInstance().detach();
    }
}
