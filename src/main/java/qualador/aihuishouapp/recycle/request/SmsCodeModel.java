/*
 * Wraps the SMS captcha and image captcha requests of DubaiCommonService as Observables tied to an
 * activity. The constructor stores the activity and has the application's API component inject
 * dubaiCommonService, so the service is set before either request method runs. Both methods apply
 * the activity's schedulers and turn unwanted responses into ApiException errors. getNewSmsCaptcha
 * also shows the activity's loading indicator and hides it when the stream ends.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.utils.AESUtil;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmsCodeModel {

    @Inject
    DubaiCommonService dubaiCommonService;
    private BaseCompatActivity mActivity;

    public SmsCodeModel(BaseCompatActivity activity) {
        mActivity = activity;
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    public Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> getNewSmsCaptcha(String phone,
                                                                                         String type,
                                                                                         String safeCode) {
        // Loading is shown at call time, before anyone subscribes, and hidden by doAfterTerminate,
        // which runs after completion or error.
        mActivity.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The phone number is sent AES-encrypted under the key "apor" rather than as plain text.
        params.put("apor", AESUtil.encrypt(phone));
        params.put("type", type);
        return dubaiCommonService.sendSmsCaptcha(params, safeCode)
                .compose(RxUtil.applySchedulers(mActivity))
                .flatMap(loginResult -> {
                    // Success and the codes "3001" and "3002" all pass the response on unchanged,
                    // leaving the caller to read its code. Any other code becomes an ApiException
                    // with the server message, or a fixed fallback text when that message is
                    // empty.
                    if (loginResult.isSuccessful()) {
                        return Observable.just(loginResult);
                    } else if ("3001".equals(loginResult.getCode())) {
                        return Observable.just(loginResult);
                    } else if ("3002".equals(loginResult.getCode())) {
                        return Observable.just(loginResult);
                    } else {
                        String message = loginResult.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            message = "获取短信失败";
                        }
                        return Observable.error(new ApiException(loginResult.getCode(), message));
                    }
                })
                .doAfterTerminate(mActivity::hideLoading);
    }

    /**
     * 获取图片验证码
     */
    public Observable<String> getImageCaptcha() {
        return dubaiCommonService.getImageCaptcha("smsCaptcha")
                .compose(RxUtil.applySchedulers(mActivity))
                .flatMap(new Function<SingletonResponseEntity<ImageCaptchaEntity>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(SingletonResponseEntity<ImageCaptchaEntity> response) {
                        // The image URL is emitted only when the call succeeds and carries data. A
                        // successful response with null data also ends in an ApiException with the
                        // response's code and message.
                        if (response.isSuccessful()) {
                            if (response.getData() != null) {
                                return Observable.just((response.getData().getUrl()));
                            }
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    }
                });
    }
}
