/*
 * Runs a one-tap login page: it reads a masked phone number and an access code from the launching
 * Intent, shows a consent line with three tappable links, and on login passes the access code to
 * UniAuthHelper.login to obtain an access token. Outcomes and link taps go to the UResultListener
 * held by the OneKeySdk singleton. The page registers itself there in onCreate and unregisters in
 * onDestroy. The login button's selected state doubles as the consent flag: it is kept in step
 * with the checkbox, and startLogin refuses to proceed while it is cleared.
 */
package qualador.aihuishouapp.lib.login.activity;

import qualador.aihuishouapp.lib.login.OneKeySdk;
import qualador.aihuishouapp.lib.login.R;
import qualador.aihuishouapp.lib.login.listener.UResultListener;
import qualador.aihuishouapp.lib.login.util.Constant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.UniAuthHelper;

import org.json.JSONObject;

public class UAuthActivity extends Activity implements View.OnClickListener {
    private TextView phoneText;
    private LinearLayout loginButton;
    private TextView privacyText;
    private ImageView logoImage;
    private CheckBox privacyCheckBox;

    private UniAuthHelper authHelper;
    /**
     * Read once from the OneKeySdk singleton at creation and may be null; every use below checks
     * for null, so with no listener, taps and results go nowhere.
     */
    private UResultListener resultListener;

    /**
     * Taken from the "accessCode" Intent extra and handed unchanged to login; it is null if the
     * launcher did not supply that extra.
     */
    private String accessCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ct_account_auth_activity_dynamic);

        // initViews must run before showPhoneNumber, because phoneText is only assigned inside
        // initViews and calling setText on it earlier would throw a NullPointerException.
        initAuthHelper();
        initViews();
        showPhoneNumber();
    }

    /**
     * 初始化联通SDK帮助类，获取回调并登记当前页面
     */
    private void initAuthHelper() {
        authHelper = UniAuthHelper.getInstance(this);
        resultListener = OneKeySdk.getInstance().getResultListener();
        OneKeySdk.getInstance().addActivity(this);
    }

    /**
     * 打开当前页面，则立即显示手机号
     */
    private void showPhoneNumber() {
        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("phone");
        accessCode = intent.getStringExtra("accessCode");
        phoneText.setText(phoneNumber);
    }

    private void initViews() {
        phoneText = findViewById(R.id.ct_account_desensphone);
        loginButton = findViewById(R.id.ct_account_login_btn);
        privacyText = findViewById(R.id.ct_auth_privacy_text_dynamic);
        privacyCheckBox = findViewById(R.id.ct_auth_privacy_checkbox);
        logoImage = findViewById(R.id.ct_account_app_logo);
        findViewById(R.id.ct_account_brand_view).setVisibility(View.GONE);
        findViewById(R.id.tv_brand).setVisibility(View.VISIBLE);
        logoImage.setImageResource(R.drawable.logo_unicom);

        loginButton.setOnClickListener(this);
        findViewById(R.id.ct_account_other_login_way).setOnClickListener(this);
        findViewById(R.id.ct_account_nav_goback).setOnClickListener(this);

        // The button starts selected, so login is allowed until the checkbox first changes; from
        // then on its selected state mirrors isChecked, and that state is what startLogin tests.
        loginButton.setSelected(true);
        privacyCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loginButton.setSelected(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        initPrivacyText();
    }

    /**
     * Builds three clickable spans, each covering its whole phrase from 0 to length, and appends
     * them into one sentence; user holds the privacy-policy phrase and news holds the
     * user-agreement phrase.
     */
    private void initPrivacyText() {
        SpannableStringBuilder user = new SpannableStringBuilder("隐私政策");
        user.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (resultListener != null) {
                    resultListener.onPrivacyClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Overriding without calling super replaces ClickableSpan's default styling, so the
            // link gets this blue but no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1380FF"));
            }
        }, 0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder news = new SpannableStringBuilder("用户协议");
        news.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (resultListener != null) {
                    resultListener.onAgreementClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1380FF"));
            }
        }, 0, news.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder other = new SpannableStringBuilder("联通统一认证服务条款");
        other.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (resultListener != null) {
                    resultListener.openUrl("https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1380FF"));
            }
        }, 0, other.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appends in order the consent prefix, user agreement, privacy policy, then carrier terms,
        // so the visible order differs from the order in which the spans are built.
        privacyText.setText("我已详细阅读并同意");
        privacyText.append(news);
        privacyText.append("和");
        privacyText.append(user);
        privacyText.append("以及");
        privacyText.append(other);

        privacyText.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the background otherwise drawn over a pressed link.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setLongClickable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The other-login and back buttons notify the listener and then finish the page; the login
        // button keeps the page open while the request runs.
        if (id == R.id.ct_account_other_login_way) {
            if (resultListener != null) {
                resultListener.onOtherLoginClick();
            }
            finish();
        } else if (id == R.id.ct_account_nav_goback) {
            if (resultListener != null) {
                resultListener.onBack();
            }
            finish();
        } else if (id == R.id.ct_account_login_btn) {
            startLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default, so onBack is reported after the
        // page has begun closing; this path covers the system back key.
        super.onBackPressed();
        if (resultListener != null) {
            resultListener.onBack();
        }
    }

    /**
     * 开始登录
     */
    private void startLogin() {
        // Consent gate: a cleared selected state stops here with a toast and no SDK call.
        if (!loginButton.isSelected()) {
            Toast.makeText(this, "请先勾选同意相关协议", Toast.LENGTH_LONG).show();
            return;
        }



        // 调用sdk登录接口，获取TOKEN
        authHelper.login(Constant.UNICOM_APP_ID, Constant.UNICOM_APP_KEY, accessCode, new ResultListener() {
            @Override
            public void onResult(String result) {
                try {
                    // 解析返回结果
                    JSONObject jsonObject = new JSONObject(result);
                    String resultCode = jsonObject.optString("resultCode");
                    String resultData = jsonObject.optString("resultData");
                    String resultMsg = jsonObject.optString("resultMsg");
                    // Success needs resultCode exactly "0" and non-empty resultData, which is
                    // parsed again as JSON; e.g. resultCode "0" with resultData
                    // {"access_token":"abc"} yields token "abc", and a missing access_token yields
                    // an empty string from optString.
                    if ("0".equals(resultCode) && !TextUtils.isEmpty(resultData)) {
                        // 从返回数据中取出TOKEN
                        JSONObject jsonObject1 = new JSONObject(resultData);
                        String accessToken = jsonObject1.optString("access_token");

                        // 切换到主线程回调结果
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                onTokenReceived(accessToken);
                            }
                        });
                    } else if (!TextUtils.isEmpty(resultMsg)) {
                        // Any other result leaves the page open with a toast, preferring the SDK's
                        // resultMsg over the fixed failure text.
                        Toast.makeText(UAuthActivity.this, resultMsg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(UAuthActivity.this, "登录失败", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the result, such as unparseable JSON,
                    // reports onFailure and closes the page.
                    onLoginFailed();
                }
            }
        });
    }

    /**
     * 返回登录结果
     */
    private void onTokenReceived(String token) {
        if (resultListener != null) {
            resultListener.onSuccess(token);
        }
    }

    /**
     * 返回登录失败
     */
    private void onLoginFailed() {
        if (resultListener != null) {
            resultListener.onFailure();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration made in initAuthHelper.
        OneKeySdk.getInstance().removeActivity(this);
    }
}
