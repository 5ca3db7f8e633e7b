/*
 * Runs one-key login through AuthnHelper: once the protocol checkbox enables the button, a click
 * asks the SDK for a token. The TokenListener built in onCreate sends the token's accessToken and
 * uniqueid to UserService.oneKeyLogin. A successful server reply starts GetLoginUserInfoRequest;
 * its answer arrives in OnRequestResponse, where the user is saved through UserUtils and
 * MineFragment switches to the person center. Failures before the user-info request go through
 * onLoginFailed, which hides the loading dialog, shows a toast and sends the user to SMS login.
 * The host RecycleHomeActivity's loading dialog appears when a token is accepted and is dismissed
 * by the callback that ends the flow.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.AppConst;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentOneKeyLoginBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OneKeyLoginRequest;
import qualador.aihuishouapp.recycle.request.GetLoginUserInfoRequest;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cm.pass.sdk.auth.AuthnHelper;
import cm.pass.sdk.auth.TokenListener;

import com.qualador.commonlibrary.BaseFragment;
import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.json.JSONObject;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OneKeyLoginFragment extends BaseFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,IRequestListener{
    private FragmentOneKeyLoginBinding binding;
    private AuthnHelper authHelper;
    /**
     * Built once in onCreate and handed to the SDK on each one-key click; its callbacks share this
     * fragment's userService and userInfoRequest.
     */
    private TokenListener tokenListener;
    /**
     * Set by OneKeyLoginFragment_MembersInjector during the inject call in onCreate, and null
     * before it.
     */
    @Inject
    UserService userService;
    /**
     * Target of each screen change here; set by the one-argument constructor or recovered from the
     * parent in onCreate.
     */
    MineFragment mineFragment;
    public OneKeyLoginFragment(){

    }

    @SuppressLint("ValidFragment")
    public OneKeyLoginFragment(MineFragment mineFragment){
        this.mineFragment = mineFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored through the no-argument constructor, the fragment takes its host from the
        // parent it is restored under.
        if (mineFragment == null && getParentFragment() instanceof MineFragment) {
            mineFragment = (MineFragment) getParentFragment();
        }
        Log.e("tags", "onGetTokenComplete UI线程： " + Thread.currentThread());
        // Injects userService before any click can lead to a token callback that uses it.
        AppApplication.get().getTransactionComponent().inject(OneKeyLoginFragment.this);
        authHelper = AuthnHelper.getInstance(getContext());
        // Passing this as listener routes the request's result to OnRequestResponse or
        // onRequestTimeBeyondAppoint.
        userInfoRequest = new GetLoginUserInfoRequest(this);
        tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(final JSONObject jsonObject) {
                Log.e("tags", "onGetTokenComplete 当前线程： " + Thread.currentThread());
                // Only a non-null object with resultcode "000" proceeds. Any other reply is
                // reported with the SDK's resultcode and resultdesc in the "code：… msg:…" form; a
                // null reply uses a fixed message.
                if (jsonObject != null && "000".equals(jsonObject.optString("resultcode"))) {
                    try {
                        ((RecycleHomeActivity) getActivity()).showLoadingDialog();
                        String uniqueId = jsonObject.optString("uniqueid");
                        String accessToken = jsonObject.optString("accessToken");
                        // The call runs on the io scheduler, is bound through bindToLifecycle, is
                        // retried via RetryWithDelay on error, and reports on the main thread so
                        // the handlers can touch the UI.
                        userService.oneKeyLogin(new OneKeyLoginRequest(accessToken,uniqueId))
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .retryWhen(new RetryWithDelay(3,100))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleLoginResponse, this::handleLoginError);
                    }catch (Exception e){
                        // Covers the dialog cast and request setup; errors after subscription
                        // reach handleLoginError instead.
                        e.printStackTrace();
                        Log.e("tags", "onGetTokenComplete: 失败"+e.getMessage());
                        onLoginFailed("Exception:"+e.getMessage());
                    }
                } else {
                    Log.e("tags", "onGetTokenComplete: 失败");
                    if (jsonObject != null){
                        Log.e("tags", "onGetTokenComplete: 返回结果"+jsonObject.toString());
                        onLoginFailed("code："+jsonObject.optString("resultcode")+" msg:"+jsonObject.optString("resultdesc"));
                    }else{
                        onLoginFailed("手机信息验证失败");
                    }

                }
            }
            // Success depends on the response code alone: "200" continues to the user-info request
            // with the dialog still up, and anything else passes the server message to
            // onLoginFailed.
            void handleLoginResponse(BaseResponseEntity baseResponseEntity) {
            //json序列化
                Log.e("tags", "call: 结果："+ GsonUtils.toJson(baseResponseEntity));
                if ("200".equals(baseResponseEntity.getCode())){
                    onLoginSuccess();
                }else{
                    onLoginFailed(baseResponseEntity.getMessage());
                }
            }

            // Receives errors that reach the subscriber after retryWhen and prefixes the message
            // with "Exception:".
            void handleLoginError(Throwable error) {
                Log.e("tags", "call: 失败："+error.getMessage());
                onLoginFailed("Exception:"+error.getMessage());
            }

        };
    }
    /**
     * Records the analytics event and leaves the loading dialog up; OnRequestResponse or
     * onRequestTimeBeyondAppoint dismisses it.
     */
    private void onLoginSuccess(){
        MobclickAgent.onEvent(getContext(),"one_key_login_success");
        userInfoRequest.executeAsync();
    }

    /**
     * Hides the dialog only while attached and logs msg when non-empty. The user sees a fixed
     * toast rather than msg and is always moved to SMS login.
     */
    private void onLoginFailed(String msg){
        MobclickAgent.onEvent(getContext(),"one_key_login_fail");
        if(getActivity()!=null) {
            ((RecycleHomeActivity) getActivity()).dismissLoadingDialog();
        }
        if(!TextUtils.isEmpty(msg)){
            gLogger.debug(msg);
        }
        ToastUtils.showDialogToast(getContext(),"一键登录失败，请使用短信验证码登录");
        mineFragment.toCangeFragment(MineFragment.LOGIN_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_key_login, container, false);
        // bind attaches the binding to the view just inflated, so the binding and the returned
        // view share the same widgets.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The checkbox listener bound here is the only code that enables the one-key button.
        bindListeners();
        // Html.fromHtml colours the terms title inside the sentence.
        binding.protocolTv.setText(Html.fromHtml("登录即同意<font color='#4A90E2'>《中国移动和通行证服务条款》</font>"));
    }

    private void bindListeners(){
        binding.protocolCb.setOnCheckedChangeListener(this);
        binding.protocolTv.setOnClickListener(this);
        binding.useVerificationCodeTv.setOnClickListener(this);
        binding.oneKeyLoginTv.setOnClickListener(this);
        binding.closeIv.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before the app handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.close_iv:
                ((RecycleHomeActivity)getActivity()).onHomeLLBtnClicked();
                break;
            case R.id.use_verification_code_tv:
                //使用短信验证码登录
                mineFragment.toCangeFragment(MineFragment.LOGIN_FRAGMENT);
                break;
            case R.id.one_key_login_tv:
                // Starts the SDK token request with the app id and key; the answer arrives later
                // in tokenListener.
                authHelper.umcLoginByType(AppConst.APP_ID,AppConst.APP_KEY,1,tokenListener,true);
                break;
            case R.id.protocol_tv:
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                // Opens the service terms in the in-app browser, at a page under the backend base
                // URL with fixed tracking parameters.
                intent.putExtra("url",qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/serviceTerm/index.html?utm_source=app_content&utm_medium=app&utm_campaign=login_term");
                intent.putExtra("title","中国移动和通行证服务条款");
                startActivity(intent);
                break;
        }
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        // The login button follows the checkbox, so unchecking it disables the button again.
        if (isChecked) {
            //设置 登录按钮 可点击
            binding.oneKeyLoginTv.setEnabled(true);
        } else {
            //设置 登录按钮 不可点击
            binding.oneKeyLoginTv.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Drops the references to the binding, SDK helper, listener and request when the
            // fragment is destroyed.
            binding = null;
            authHelper = null;
            tokenListener = null;
            userInfoRequest = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Compared by identity in OnRequestResponse to recognise its own reply.
     */
    GetLoginUserInfoRequest userInfoRequest;
    @Override
    public void OnRequestResponse(BaseRequest request) {
        // A reply after the fragment has left its activity is ignored, so the casts below always
        // have a host.
        if (getActivity() == null) {
            return;
        }
        ((RecycleHomeActivity)getActivity()).dismissLoadingDialog();
        if (request==userInfoRequest){
            // Only a successful reply while the activity is still running saves the user and
            // switches screens. A failed reply shows a toast unless the activity is finishing.
            if(userInfoRequest.isSuccess()&&!((AppBaseActivity)getContext()).isFinishing()){
                LoginUserEntity mLoginUserEntity=userInfoRequest.getLoginUserEntity();
                Log.e("tags", "OnRequestResponse: "+ GsonUtils.toJson(mLoginUserEntity));
                // With no tracker the login event is skipped, but the user is still saved.
                Tracker tracker=AppApplication.getTracker();
                if(tracker!=null){
                    TrackHelper.track().event("android/login","Phone_SmsCode").name("login/"+mLoginUserEntity.getMobile())
                            .with(tracker);
                }
                // Saving comes before the switch, so a later refreshFragment in MineFragment finds
                // a stored mobile.
                UserUtils.saveUserInfo(mLoginUserEntity);
                mineFragment.toCangeFragment(MineFragment.PERSON_CENTER_FRAGMENT);
            }else {
                if(!((AppBaseActivity)getContext()).isFinishing()){
                    ToastUtil.show("获取用户信息失败");
                }

            }
        }
    }

    @Override
    public void onRequestTimeBeyondAppoint() {
        // Same host check as above; on a timeout the dialog is hidden and a toast shown, and the
        // screen stays as it is.
        if (getActivity() == null) {
            return;
        }
        ((RecycleHomeActivity)getActivity()).dismissLoadingDialog();
        ToastUtil.show("连接超时");
    }
}
