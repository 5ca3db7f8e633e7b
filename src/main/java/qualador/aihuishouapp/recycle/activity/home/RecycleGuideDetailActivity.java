/*
 * Shows the questions of one guide category read from the NormalQuestions.json asset and handles
 * their action links. intentTo passes a category index and an optional question index. initViews
 * parses the asset, takes that category's questions and title, marks and scrolls to the chosen
 * question, and adds a footer that opens the customer-service chat. Action taps are matched by the
 * tapped view's text; destinations needing a login start LoginActivity for a result, and
 * onActivityResult opens them once the login returns RESULT_OK. A phone dialog is also built, and
 * onDialogItemClick handles its cancel and call items.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.adapter.QuestionRecycleAdapter;
import qualador.aihuishouapp.recycle.entity.QuestionCategry;
import qualador.aihuishouapp.recycle.entity.QuestionEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class RecycleGuideDetailActivity extends AppBaseActivity {

    /**
     * Filled once from the asset in initViews and handed to the adapter, so
     * questions.get(position) and the adapter positions share the same indexes.
     */
    List<QuestionEntity> questions = new ArrayList<>();
    RecyclerView recyclerView;
    QuestionRecycleAdapter questionAdapter;
    private DialogPlus dialog;
    int categoryId;
    int position;

    /**
     * The extra keys "categoryId" and "postionId", spelling included, must match the ones
     * initViews reads. Pass -1 as postionId to preselect no question.
     */
    public static void intentTo(Context context, int categoryId, int
            postionId) {
        Intent intent = new Intent(context, RecycleGuideDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("postionId", postionId);
        context.startActivity(intent);
    }

    @Override
    protected void initVars()
    {
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_guide_detail);
        findViewById(R.id.iv_back_icon).setOnClickListener(this::onBackClick);
        recyclerView = findViewById(R.id.rv_detail);
        // Any failure here, such as a missing asset, malformed JSON or an index past the end of a
        // list, is only printed. The remaining steps are skipped, so the title, adapter, scrolling
        // and dialog may be left unset.
        try {
            // categoryId is an index into the parsed list, not an id field: 0, the default,
            // selects the first category and 2 selects the third. postionId defaults to -1, which
            // means no question is preselected.
            categoryId = getIntent().getIntExtra("categoryId", 0);
            position = getIntent().getIntExtra("postionId", -1);
            InputStreamReader inputStreamReader = new InputStreamReader(
                    getAssets().open
                            ("NormalQuestions.json"), "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine drops the line breaks, which JSON treats as whitespace, so the joined text
            // still parses.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            inputStreamReader.close();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QuestionCategry objects rather than plain maps.
            Type listType = new TypeToken<List<QuestionCategry>>() {
            }.getType();
            List<QuestionCategry> queCates = new Gson().fromJson(builder
                    .toString(), listType);
            questions.addAll(queCates.get(categoryId).getQuestions());
            ((TextView) findViewById(R.id.tv_title)).setText(queCates.get
                    (categoryId).getCategory());

            // The chosen question is flagged with setIsShow(true) before the adapter exists. Its
            // title is also sent as a tracking event when a tracker is available.
            if (position != -1) {
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null)
                    TrackHelper.track().event("guideUnfold", "click").name
                            (questions.get(position).getTitle()).with
                            (tracker);
                questions.get(position).setIsShow(true);
            }

            questionAdapter = new QuestionRecycleAdapter(questions);
            // The footer is inflated against the list's parent so its layout params resolve, but
            // it is not attached there. The adapter then owns it as a footer after the last
            // question.
            View footerView = LayoutInflater.from(this).inflate(R.layout
                    .footer_guide_detail, (ViewGroup) recyclerView.getParent()
                    , false);
            footerView.findViewById(R.id.tv_online_kefu).setOnClickListener
                    (this::onKefuClick);
            questionAdapter.addFooterView(footerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.notifyDataSetChanged();

            // No header is added, so the question index is also the adapter position to scroll to.
            if (position != -1)
                recyclerView.scrollToPosition(position);

            questionAdapter.setOnRecyclerViewItemChildClickListener
                    (this::onItemChildClick);
            initDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData()
    {    }

    void onBackClick(View view)
    {
        finish();
    }

    void onKefuClick(View view)
    {
        launchXiaoNengChat();
    }

    /**
     * The tapped view must be a TextView, and its exact text picks the action; text matching no
     * skip constant does nothing. An empty user mobile counts as logged out and sends the user
     * through LoginActivity with a request code. onActivityResult maps that code to the same
     * destination. skip4 and skip5 share 1004, and skip8 and skip9 share 1005.
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        String userMobile = UserUtils.getUserMobile();
        Tracker tracker = AppApplication.getTracker();
        switch (((TextView) view).getText().toString()) {
            case skip1:
                if (tracker != null) {
                    TrackHelper.track().event("PersonCenter", "Click").name
                            ("Wallet_HTML5").with(tracker);
                }
                // Opens the wallet description page in BrowserActivity through its url and title
                // extras; no login is needed.
                startActivity(new Intent(RecycleGuideDetailActivity.this,
                        BrowserActivity.class).putExtra("url",
                        "https://m.recycle-app.example/wallet/walletdescription" +
                                ".html?utm_source=app_content&utm_medium=app&utm_campaign=apppurple")
                        .putExtra("title", "钱包"));
                break;
            case skip2:
                // 查看交易明细
                if (TextUtils.isEmpty(userMobile)) {
                    startActivityForResult(new Intent(
                            RecycleGuideDetailActivity.this,
                            LoginActivity.class),
                            1002);
                } else {
                    startActivity(new Intent(
                            RecycleGuideDetailActivity.this,
                            TransactionDetailActivity.class));
                }
                break;
            case skip3:
                // 立即去绑定银行卡
                if (TextUtils.isEmpty(userMobile)) {
                    startActivityForResult(new Intent(RecycleGuideDetailActivity.this,
                            LoginActivity.class), 1003);
                } else {
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            BankCardManagerActivity.class));
                }
                break;
            case skip4:
                // 查看订单中心
                if (TextUtils.isEmpty(userMobile)) {
                    startActivityForResult(new Intent(RecycleGuideDetailActivity.this,
                            LoginActivity.class), 1004);
                } else {
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            OrderCenterActivity.class));
                }
                break;
            case skip5:
                // 前往订单中心 填写快递单号
                if (TextUtils.isEmpty(userMobile)) {
                    startActivityForResult(new Intent(RecycleGuideDetailActivity.this,
                            LoginActivity.class), 1004);
                } else {
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            OrderCenterActivity.class));
                }
                break;
            case skip6:
                if (tracker != null) {
                    TrackHelper.track().event("RecycleCart", "Click").name
                            ("CheckShop").with(tracker);
                }
                // The shop check screen needs no login, only a tracking event.
                startActivity(new Intent(RecycleGuideDetailActivity.this,
                        ShopCheckActivity.class));
                break;
            case skip7:
                launchXiaoNengChat();
                break;
            case skip8:
            case skip9:
                if (TextUtils.isEmpty(userMobile)) {
                    startActivityForResult(new Intent(RecycleGuideDetailActivity.this,
                            LoginActivity.class), 1005);
                } else {
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            AccountManagerActivity.class));
                }
                break;
        }
    }

    /**
     * A switch on String needs constant case labels, and these final fields initialized with
     * literals qualify. Each one must equal the tapped text exactly, including the space in skip5.
     */
    public final String skip1 = "什么是爱回收钱包";
    public final String skip2 = "查看交易明细";
    public final String skip3 = "立即去绑定银行卡";
    public final String skip4 = "查看订单中心";
    public final String skip5 = "前往订单中心 填写快递单号";
    public final String skip6 = "立即查看门店";
    public final String skip7 = "联系客服";
    public final String skip8 = "立即去认证";
    public final String skip9 = "立即查看";


    /**
     * Built once after the list is set up. Its content is inflated from dialog_dial with the
     * application context, centred and wrapped to its size, and taps on its items go to
     * onDialogItemClick.
     */
    private void initDialog()
    {
        View holder = LayoutInflater.from(getApplicationContext()).inflate
                (R.layout.dialog_dial, null);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(holder))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onDialogItemClick)
                .create();
    }

    /**
     * Only the cancel and call items are handled; other views leave the dialog open. The call item
     * opens the dialer via ACTION_DIAL with a tel: URI, which fills in the number without placing
     * the call, and then dismisses the dialog.
     */
    void onDialogItemClick(DialogPlus dialog, View view)
    {
        switch (view.getId())
        {
            case R.id.cancel_tv:
                dialog.dismiss();
                break;
            case R.id.call_tv:
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null)
                {
                    TrackHelper.track().event("click", "phoneService").with(tracker);
                }

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s",
                        "021-55501234")
                ));
                this.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Fills the chat SDK's ChatParamsBody with a page title, a source link and item flags, then
     * asks Ntalker to open a chat window for the setting id from AppApplication. The footer link
     * and the skip7 action both use it.
     */
    protected void launchXiaoNengChat()
    {
        //参数对象参考:ChatParamsBody类
        ChatParamsBody body = new ChatParamsBody();

        //聊天窗口中的标题
        body.startPageTitle = "联系客服";

        //来源页面的链接
        body.startPageUrl = "http://img.meicicdn.com/p/51/050010/h-050010-1.jpg";

        body.itemparams.appgoodsinfo_type = 0;

        body.itemparams.clicktoshow_type = 1;
        body.itemparams.itemparam = "";
        body.itemparams.clientgoodsinfo_type = 0;

        //启动聊天窗口
        int startChatState = Ntalker.getInstance().startChat(
                this,
                AppApplication.get().getKefuSettingId(),
                "联系客服",
                null,
                null,
                body);
        // 0 表示成功
        if (startChatState == 0) {
            // The online-service tracking event is sent only when the window opened; a failure is
            // only logged with its code.
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().event("click", "onlineService").with
                        (tracker);
            }
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + startChatState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        // Only RESULT_OK continues; a cancelled login leaves this screen as it was. Each code
        // opens the screen that the matching login-gated action would have opened directly for a
        // logged-in user.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1002:
                    startActivity(new Intent(
                            RecycleGuideDetailActivity.this,
                            TransactionDetailActivity.class));
                    break;
                case 1003:
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            BankCardManagerActivity.class));
                    break;
                case 1004:
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            OrderCenterActivity.class));
                    break;
                case 1005:
                    startActivity(new Intent(RecycleGuideDetailActivity.this,
                            AccountManagerActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
}
