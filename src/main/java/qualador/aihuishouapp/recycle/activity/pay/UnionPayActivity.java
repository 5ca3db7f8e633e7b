/*
 * Lets the user choose a bank from a list loaded from the server and type an account number and
 * holder name, with the save button enabled only while all three inputs are valid. The bind-type
 * extra picks the mode. Modes 0 and 2 prefill from stored preferences, and on save they write the
 * details back and return them as the activity result. Mode 1 first obtains an SMS captcha,
 * sometimes after an image captcha, then calls bindBankCard with the code the user enters. The
 * fields bankId, bankName, accountNumber and accountName are written by the preference read, the
 * picker and the text watchers, and the save paths read them. initVars has to run before
 * initViews, because initViews uses the picker and the injected service created there.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qualador.aihuishouapp.recycle.entity.BankEntity;
import qualador.aihuishouapp.recycle.entity.CheckImageCaptchaEntity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnionPayActivity extends AppBaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.header_title_tv)
    TextView headerTitleTV;
    @BindView(R.id.bank_tv)
    TextView bankTV;
    @BindView(R.id.account_number_et)
    EditText accountNumberET;
    @BindView(R.id.account_name_et)
    EditText accountNameET;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.bind_hint_tv)
    TextView bindHintTV;
    @BindView(R.id.identity_hint_tv)
    TextView identityHintTv;
    @BindView(R.id.choose_bank_ll)
    LinearLayout chooseBankLl;
    @BindView(R.id.ll_identity_info)
    LinearLayout llIdentityInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idetity_no)
    TextView tvIdetityNo;
    @BindView(R.id.tv_xinyongka)
    TextView tvXinYongka;
    @BindView(R.id.ll_edit_name)
    LinearLayout llEditName;
    /**
     * Values of the ARG_BIND_TYPE intent extra; they select which branch initViews, onClickSave,
     * saveBankInfoToPref and readBankInfoFromPref take.
     */
    public static final int LOCAL_BANK_CARD = 0;
    public static final int BIND_BANK_CARD = 1;
    public static final int LOCAL_EXPRESSBIND_CARD = 2;
    private LoginUserEntity userInfo;
    public static final String ARG_BIND_TYPE = "bind_type";
    /**
     * Null means no bank is chosen; readBankInfoFromPref turns the stored -1 into null, and the
     * picker listener sets it from the chosen entry.
     */
    Integer bankId = null;
    String bankName = null;
    /**
     * accountNumber and accountName are overwritten by the doOnNext steps in initViews on each
     * text change of their edit texts.
     */
    String accountNumber = null;
    String accountName = null;
    private OptionsPickerView bankPicker = null;
    /**
     * Entries are in the same order as the picker options, so the picker's option index is used
     * directly as an index into this list.
     */
    ArrayList<BankPickerData> bankList = null;
    private int bindType = LOCAL_BANK_CARD;
    @Inject
    CommonService service;

    @Override
    protected void initVars() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Injection fills service, which loadData and every captcha and bind call rely on.
        AppApplication.get().getApiComponent().inject(this);
        bankList = new ArrayList<>();
        // Created here rather than in initViews because initViews registers the selection listener
        // on it.
        bankPicker = new OptionsPickerView(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_union_pay);

        ButterKnife.bind(this);

        headerTitleTV.setText("添加银行卡");
        // A missing extra falls back to LOCAL_BANK_CARD.
        bindType = getIntent().getIntExtra(ARG_BIND_TYPE, LOCAL_BANK_CARD);
        readBankInfoFromPref();
        // options1 is the selected row, looked up in bankList; setting bankTV's text also feeds
        // the bank check of the combineLatest below.
        bankPicker.setOnoptionsSelectListener((options1, option2, options3) -> {
            bankId = bankList.get(options1).getId();
            bankName = bankList.get(options1).getName();
            bankTV.setText(bankName);
        });
        // Each RxBinding textChanges source emits the current text as soon as it is subscribed, so
        // combineLatest produces a value at once. Save is enabled only when the bank text is
        // non-empty and not the placeholder label, the account number passes
        // RegularUtils.isBankAccount, and the name is non-empty; distinctUntilChanged skips
        // repeated identical states.
        Observable.combineLatest(
                RxTextView.textChanges(bankTV).map((text) -> !TextUtils.isEmpty(text) && !text.equals("开户银行")),
                RxTextView.textChanges(accountNumberET).doOnNext(account -> accountNumber = account.toString()).map((text1) -> !TextUtils.isEmpty(text1) && RegularUtils.isBankAccount(text1.toString())),
                RxTextView.textChanges(accountNameET).doOnNext((account) -> accountName = account.toString()).map((text2) -> !TextUtils.isEmpty(text2)),
                (b1, b2, b3) -> b1 & b2 & b3)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    if(b) {
                        saveBtn.setEnabled(true);
                    }else {
                        saveBtn.setEnabled(false);
                    }
                });

        if (bindType == LOCAL_BANK_CARD) {
            if (!TextUtils.isEmpty(bankName)) {
                bankTV.setText(bankName);
            }
            if (!TextUtils.isEmpty(accountName)) {
                accountNameET.setText(accountName);
            }
            if (!TextUtils.isEmpty(accountNumber)) {
                accountNumberET.setText(accountNumber);
            }
            bindHintTV.setVisibility(View.GONE);
            llIdentityInfo.setVisibility(View.GONE);
        } else if (BIND_BANK_CARD == bindType) {
            // The name field is hidden but given a fixed non-empty value, so the name condition
            // above still holds; the holder shown is the logged-in user's name and masked ID
            // number.
            accountNameET.setText("默认");
            accountNameET.setVisibility(View.GONE);
            userInfo = UserUtils.getUserInfo();
            tvName.setText("真实姓名   " + userInfo.getName());
            tvIdetityNo.setText("身份证号   " + StringUtils.maskIdCard(userInfo.getIdentityNo()));
        } else if (LOCAL_EXPRESSBIND_CARD == bindType) {
            identityHintTv.setText("持卡人信息");
            headerTitleTV.setText("网银收款");
            tvXinYongka.setVisibility(View.GONE);
            bindHintTV.setText("银行卡信息（请绑定本人银行卡，否则无法成功收款）");
            userInfo = UserUtils.getUserInfo();
            // The hidden name field takes the logged-in user's name, so in this mode save depends
            // on that name being non-empty.
            accountNameET.setText(userInfo.getName());
            accountNameET.setVisibility(View.GONE);
            tvName.setText("真实姓名   " + userInfo.getName());
            tvIdetityNo.setText("身份证号   " + StringUtils.maskIdCard(userInfo.getIdentityNo()));
            if (!TextUtils.isEmpty(accountNumber)) {
                accountNumberET.setText(accountNumber);
            }

            if (!TextUtils.isEmpty(bankName)) {
                bankTV.setText(bankName);
            }
        }

        // The phone-code dialog is built after ButterKnife binding, because save can show it at
        // any time after that.
        initDialog();
    }

    @Override
    protected void loadData() {
        // Fetches the bank list, unwraps the response data and passes it to onLoadBanks; a failure
        // is only logged.
        service.getBanks()
                .compose(RxUtil.applySchedulers(this))
                .map(ListResponseEntity::getData)
                .subscribe((results) -> {
                    onLoadBanks(results);
                }, (Throwable e) -> {
                    onLoadError(e);
                });
    }

    /**
     * Fills the picker and finds the row of the stored bankId. Example: results [id 3, id 7] with
     * bankId 7 gives idx 0 then 1, so selectedIdx becomes 1 and the picker preselects the second
     * row. With no match, selectedIdx stays -1 and nothing is preselected.
     */
    protected void onLoadBanks(List<BankEntity> results) {
        int idx = -1;
        int selectedIdx = -1;
        for (BankEntity bank : results) {
            idx++;
            bankList.add(new BankPickerData(bank.getId().intValue(), bank.getName()));
            // If several entries share the id, the last one wins, because each match overwrites
            // selectedIdx.
            selectedIdx = (bankId != null && bankId.equals(bank.getId())) ? idx : selectedIdx;
        }

        bankPicker.setPicker(bankList);
        bankPicker.setTitle("选择银行");
        bankPicker.setCyclic(false);
        bankPicker.setCancelable(true);
        if (bankId != null && selectedIdx != -1) {
            bankPicker.setSelectOptions(selectedIdx);
        }
    }

    protected void onLoadError(Throwable e) {
        LogUtils.logError(e);
    }

    /**
     * Mode 1 stores only the bank name and the last four characters of the account number under
     * the bind_ keys. For example, "12345678" is stored as "5678". Modes 0 and 2 store the id,
     * name, full number and holder name under the local_ keys.
     */
    protected void saveBankInfoToPref() {
        if (bindType != LOCAL_BANK_CARD && LOCAL_EXPRESSBIND_CARD != bindType) {
            SharedPreferences.Editor editor = getSharedPreferences("com.qualador.official", MODE_PRIVATE).edit();
            editor.putString("bind_bank_name", bankName);
            editor.putString("bind_bank_account_number", accountNumber.substring(accountNumber.length() - 4));
            editor.apply();
        } else {
            SharedPreferences.Editor editor = getSharedPreferences("com.qualador.official", MODE_PRIVATE).edit();
            editor.putInt("local_bank_id", bankId);
            editor.putString("local_bank_name", bankName);
            editor.putString("local_bank_account_number", accountNumber);
            editor.putString("local_bank_account_name", accountName);
            editor.apply();
        }
    }

    protected void readBankInfoFromPref() {
        // Only the local modes prefill from storage; in mode 1 all four fields stay null until the
        // user enters them.
        if (bindType == LOCAL_BANK_CARD || LOCAL_EXPRESSBIND_CARD == bindType) {
            bankId = UserUtils.getLocalBankId();
            if (bankId == -1) bankId = null;
            bankName = UserUtils.getLocalBankName();
            accountNumber = UserUtils.getLocalBankAcountNumber();
            accountName = UserUtils.getLocalBankAccountName();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open bank picker first and leaves the activity only when the picker is
        // not showing.
        if (bankPicker.isShowing()) {
            bankPicker.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.back_iv)
    public void onClickBack() {
        // The header back icon leaves directly, even while the picker is open.
        super.onBackPressed();
    }


    @OnClick(R.id.save_btn)
    public void onClickSave() {
        if (BIND_BANK_CARD == bindType) {
            showLoadingDialog();
            // Asks the server to send an SMS captcha to the account's phone. Code "200" and code
            // "1003" pass through flatMap. Codes "1005" and "1002", and any other code, become
            // errors whose message is shown in a toast.
            service.getSmsCaptchaWithOutPhone(EnumCaptchaType.BindBankCard.getId())
                    .compose(RxUtil.applySchedulers(this))
                    .flatMap(captchaEntityBaseEntity -> {
                        if ("200".equals(captchaEntityBaseEntity.getCode())) {
                            return Observable.just(captchaEntityBaseEntity);
                        } else if ("1003".equals(captchaEntityBaseEntity.getCode())) {
                            return Observable.just(captchaEntityBaseEntity);
                        } else if ("1005".equals(captchaEntityBaseEntity.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(captchaEntityBaseEntity.getCode())) {
                            return Observable.error(new Throwable("图片验证码校验不通过"));
                        }
                        return Observable.error(new Throwable("服务器异常"));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(msgEntity -> {
                        if ("200".equals(msgEntity.getCode())) {
                            dismissLoadingDialog();
                            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
                            // Starts the shared countdown, which is bound to the dialog's resend
                            // button in initDialog; the dialog's positive button then performs the
                            // bind.
                            RecycleCountDownTimer.getInstance().start();
                            phoneCodeDialog.show();
                        } else if ("1003".equals(msgEntity.getCode())) {
                            // The loading dialog is dismissed before the image captcha is shown.
                            dismissLoadingDialog();
                            // Fetches an image captcha and shows it; confirming it calls
                            // sendSmsWithImageCode, which can reach the same phone-code dialog.
                            refreshImageCode();
                        }

                    }, throwable -> {
                        dismissLoadingDialog();
                        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
                    });
        } else if (bindType == LOCAL_BANK_CARD) {
            // Local mode persists the details, then hands them back to the caller through the
            // result intent under the keys bankId, bankName, accountName and accountNumber.
            saveBankInfoToPref();

            Intent intent = new Intent();
            intent.putExtra("bankId", bankId);
            intent.putExtra("bankName", bankName);
            intent.putExtra("accountName", accountName);
            intent.putExtra("accountNumber", accountNumber);
            setResult(RESULT_OK, intent);

            finish();
        } else if (LOCAL_EXPRESSBIND_CARD == bindType) {
            saveBankInfoToPref();

            Intent intent = new Intent();
            intent.putExtra("bankId", bankId);
            intent.putExtra("bankName", bankName);
            intent.putExtra("accountName", accountName);
            intent.putExtra("accountNumber", accountNumber);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.choose_bank_ll)
    public void onChooseBank() {
        // The soft keyboard is hidden first so the picker is not covered; the decor view can be
        // null before the window is set up, hence the check.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        bankPicker.show();
    }


    /**
     * Created once by initDialog and shown from every successful captcha request.
     */
    PhoneCodeDialog phoneCodeDialog;
    PhoneCodeDialog.Builder phoneCodeBuilder;

    public void initDialog() {
        phoneCodeBuilder = new PhoneCodeDialog.Builder(this);
        // A single listener serves two buttons: the positive button binds the card, and the
        // neutral button requests the SMS captcha again.
        phoneCodeBuilder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Binds using the chosen bankId, the typed account number and the SMS code
                        // from the dialog. Only code "200" reaches success, which stores the bind_
                        // preferences and finishes without setting a result. Other codes end in an
                        // error toast.
                        service.bindBankCard(bankId, accountNumber, phoneCodeBuilder.getSmsCode())
                                .compose(RxUtil.applySchedulers(UnionPayActivity.this))
                                .flatMap(bankEntityBaseEntity -> {
                                    if ("200".equals(bankEntityBaseEntity.getCode())) {
                                        return Observable.just(bankEntityBaseEntity);
                                    } else if ("1002".equals(bankEntityBaseEntity.getCode())) {
                                        return Observable.error(new Throwable("验证码不通过"));
                                    }
                                    return Observable.error(new Throwable("服务器异常"));
                                })
                                .subscribe(bankEntityBaseEntity -> {
                                    saveBankInfoToPref();
                                    finish();
                                }, throwable -> {
                                    dismissLoadingDialog();
                                    ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
                                });
                        break;
                    case DialogInterface.BUTTON_NEUTRAL://重新获取验证码
                        showLoadingDialog();
                        // Runs the same captcha request and code handling as onClickSave, so a
                        // "1003" answer again leads to the image captcha.
                        service.getSmsCaptchaWithOutPhone(EnumCaptchaType.BindBankCard.getId())
                                .compose(RxUtil.applySchedulers(UnionPayActivity.this))
                                .flatMap(captchaEntityBaseEntity -> {
                                    if ("200".equals(captchaEntityBaseEntity.getCode())) {
                                        return Observable.just(captchaEntityBaseEntity);
                                    } else if ("1003".equals(captchaEntityBaseEntity.getCode())) {
                                        return Observable.just(captchaEntityBaseEntity);
                                    } else if ("1005".equals(captchaEntityBaseEntity.getCode())) {
                                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                    } else if ("1002".equals(captchaEntityBaseEntity.getCode())) {
                                        return Observable.error(new Throwable("图片验证码校验不通过"));
                                    }
                                    return Observable.error(new Throwable("服务器异常"));
                                })
                                .subscribe((msgEntity) -> {
                                    if ("200".equals(msgEntity.getCode())) {
                                        dismissLoadingDialog();
                                        ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
                                        RecycleCountDownTimer.getInstance().start();
                                        phoneCodeDialog.show();
                                    } else if ("1003".equals(msgEntity.getCode())) {
                                        dismissLoadingDialog();
                                        refreshImageCode();
                                    }

                                }, throwable -> {
                                    dismissLoadingDialog();
                                    ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        phoneCodeDialog = phoneCodeBuilder.create();
        // The singleton timer holds this button until onDestroy unbinds it.
        RecycleCountDownTimer.getInstance().bindView(phoneCodeBuilder.getNatureBtn());
        // The hint is only set for an 11-character mobile; substring(7) then yields the last four
        // characters, shown after the mask.
        if (!TextUtils.isEmpty(UserUtils.getUserMobile()) && UserUtils.getUserMobile().length() == 11) {
            phoneCodeBuilder.getMessageTxt().setText("验证码已发送到你的手机****" + UserUtils.getUserMobile().substring(7));
        }
    }

    private ImageCodeDialog imageCodeDialog;

    /**
     * The dialog is created on first use and reused afterwards, so the listener is registered only
     * once. Cancel closes it, confirm sends the typed code, and refresh loads a new image. Each
     * call shows the dialog and loads the given captcha URL.
     */
    final void showImageCodeDialog(String captchaUrl) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(this);
            imageCodeDialog.setOnClickListener((sender, v) -> {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        sender.dismiss();
                        break;
                    case R.id.tv_sure:
                        sendSmsWithImageCode(imageCodeDialog.getCode());
                        break;
                    case R.id.tv_refresh:
                        refreshImageCode();
                        break;
                    default:
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.refreshCode(captchaUrl);
    }

    /**
     * Safe to call before any image captcha was shown, since the dialog is only created lazily.
     */
    final void hideImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Requests the SMS captcha for the stored mobile using the typed image code. Code "200" passes
     * through, code "1002" also passes through instead of erroring, and any other code ends as an
     * error that closes the image dialog and shows a toast.
     */
    final void sendSmsWithImageCode(String code) {
        service.getSmsCaptchaWithPicCode(UserUtils.getUserMobile(), code, EnumCaptchaType.BindBankCard.getId())
                .compose(RxUtil.applySchedulers(this))
                .flatMap(smsCaptchaBaseEntity -> {
                    if ("200".equals(smsCaptchaBaseEntity.getCode())) {
                        return Observable.just(smsCaptchaBaseEntity);
                    } else if ("1005".equals(smsCaptchaBaseEntity.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(smsCaptchaBaseEntity.getCode())) {
                        return Observable.just(smsCaptchaBaseEntity);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                })
                .subscribe((msgEntity) -> {
                    // On success the countdown starts and the image dialog gives way to the
                    // phone-code dialog.
                    if ("200".equals(msgEntity.getCode())) {
                        ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
                        RecycleCountDownTimer.getInstance().start();
                        hideImageCodeDialog();
                        phoneCodeDialog.show();
                    } else if ("1002".equals(msgEntity.getCode())) {
                        if (imageCodeDialog != null) {
                            imageCodeDialog.setErrorText("图片验证码校验不通过");
                        }
                        if (msgEntity != null && msgEntity.getData() != null) {
                            showImageCodeDialog(((CheckImageCaptchaEntity) msgEntity.getData()).getCaptchaUrl());
                        }
                    }
                }, (throwable) -> {
                    hideImageCodeDialog();
                    ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
                });
    }

    /**
     * Fetches a fresh image captcha URL and shows it through showImageCodeDialog; a failure is
     * ignored, so no dialog appears.
     */
    final void refreshImageCode() {
        service.getImageCode().compose(RxUtil.transformer(UnionPayActivity.this))
                .subscribe(this::showImageCodeDialog, throwable -> {
                    // 图片验证码获取失败
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the button held by the shared countdown timer so the singleton no longer refers
        // to this activity's view.
        RecycleCountDownTimer.getInstance().unBindView();
    }
}
