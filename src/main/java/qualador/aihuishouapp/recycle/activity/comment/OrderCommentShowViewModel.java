/*
 * Shows a user's rating of an order. The constructor reads the launch intent and either binds a
 * comment passed inside it or fetches one by order number through UserService. bindComment copies
 * the first three score items, the text and the image list into observable fields and the
 * activity's adapter. A score rule decides whether a share button appears. Tapping it opens a
 * share dialog, built once in the constructor, that sends a fixed share scene to WeChat chat,
 * WeChat timeline or the clipboard. Injection must run before loadComment, because loadComment
 * uses userService.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.entity.CommentScoreEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.UserCommentInfoEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landavo.util.socialsdk.SocialSDK;
import com.landavo.util.socialsdk.SocialUtils;
import com.landavo.util.socialsdk.model.SocialShareScene;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.List;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 评价展示ViewModel
 *
 */

public class OrderCommentShowViewModel {

    /**
     * Used as context for dialogs, toasts and sharing, and called back to switch the loading,
     * error and image-adapter views.
     */
    OrderCommentShowActivity activity;

    @Inject
    UserService userService;

    /**
     * Names of the first, second and third score items; set only when the comment has at least
     * three scores.
     */
    public ObservableField<String> scoreItemf = new ObservableField<>("");
    public ObservableField<String> scoreItems = new ObservableField<>("");
    public ObservableField<String> scoreItemt = new ObservableField<>("");

    /**
     * Star values for the same three items, defaulting to 0; bindComment tests all three against 4
     * to decide on sharing.
     */
    public ObservableInt scoref = new ObservableInt();
    public ObservableInt scores = new ObservableInt();
    public ObservableInt scoret = new ObservableInt();

    /**
     * Visible by default and hidden only for a type 2 launch.
     */
    public ObservableInt commentSuccessVisibility = new ObservableInt(View.VISIBLE);
    //评论成功是否显示分享图标
    public ObservableInt commentShareVisibility = new ObservableInt(View.GONE);
    //评论成功详情bar是否显示左边返回图标
    public ObservableInt commentBackIconVisibility = new ObservableInt(View.GONE);
    /**
     * Shown only for type 1 launches; type 2 shows the back icon instead.
     */
    public ObservableInt commentBackTextVisibility = new ObservableInt(View.GONE);
    //内容是否显示
    public ObservableInt commentContentVisibility = new ObservableInt(View.GONE);


    public ObservableField<String> content = new ObservableField<>("");

    //评价类型，1表示使用传入的评论信息展示，2表示按订单号加载评论
    int commentType;
    String orderNo;
    UserCommentInfoEntity commentInfo;

    private SocialShareScene shareScene;
    private DialogPlus dialog;

    /**
     * Builds the dialog once. Its cancel view dismisses it, and the position of a clicked channel
     * picks the target: positions 0 and 1 share to WeChat only if the client is installed,
     * otherwise they show an error toast, and position 2 copies the share URL.
     */
    private void setupShareDialog() {
        dialog = SocialShareHelper.createDefaultShareDialog(activity, (dialogPlus, view) -> {
            switch (view.getId()) {
                case R.id.tv_share_cancel:
                    dialogPlus.dismiss();
                    break;
                default:
                    break;
            }
        });

        // The cast relies on the default dialog's channel list carrying a ShareDialogAdapter.
        ShareDialogAdapter adapter = (ShareDialogAdapter) ((RecyclerView) dialog.getHolderView().findViewById(R.id.rv_share_channel_content)).getAdapter();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            // Read once, when the listener is created; click events are only tracked when it is
            // non-null.
            Tracker tracker = AppApplication.getTracker();

            @Override
            public void onItemClick(View view, int i) {
                if (i == 0) {
                    //微信会话
                    if (tracker != null) {
                        TrackHelper.track().event("OrderResult", "Click").name("ShareToWeChat").with(tracker);
                    }

                    if (SocialUtils.isInstalledWeChat(activity)) {
                        SocialSDK.shareToWXMiniProgram(activity, SocialShareHelper.getAppId(), shareScene);
                    } else {
                        ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                    }

                } else if (i == 1) {
                    //微信朋友圈
                    if (tracker != null) {
                        TrackHelper.track().event("OrderResult", "Click").name("ShareToWeChatTimeline").with(tracker);
                    }

                    if (SocialUtils.isInstalledWeChat(activity)) {
                        SocialSDK.shareToWeChatTimeline(activity, SocialShareHelper.getAppId(), shareScene);
                    } else {
                        ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                    }

                } else if (i == 2) {
                    //复制链接
                    CommonUtil.copyToClipboard(activity, shareScene.getUrl());
                }

                // Closes the dialog after every channel click, including ones that only showed a
                // toast or matched no channel.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public OrderCommentShowViewModel(OrderCommentShowActivity commentShowActivity) {
        activity = commentShowActivity;

        // Must precede loadComment below, which needs userService to be set.
        AppApplication.get().getApiComponent().inject(this);

        //分享数据
        shareScene = new SocialShareScene.Builder()
                .setType(0)
                .setAppName("示例商城")
                .setTitle("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setDesc("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setThumbUrl("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                .setWechatAppletTitle("我在示例商城卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .setUrl("http://www.shop.example/")
                .build();

        setupShareDialog();
        // The adapter must exist before bindComment, which passes the image URLs to it through
        // intoAdapter.
        activity.initAdapter();

        Intent intent = activity.getIntent();
        commentType = intent.getIntExtra("look_comment_type", 0);

        // A missing extra reads as 0 and, like any unlisted value, leaves every field at its
        // default, so only the success header shows.
        switch (commentType) {
            case 1:
                commentInfo = intent.getParcelableExtra("user_comment_info");
                bindComment(commentInfo);
                commentBackTextVisibility.set(View.VISIBLE);
                break;
            case 2:
                commentSuccessVisibility.set(View.GONE);
                orderNo = intent.getStringExtra("user_order_no");
                commentBackIconVisibility.set(View.VISIBLE);
                loadComment();
                break;
            default:
                break;
        }


    }

    /**
     * Shows the loading view, then requests the comment for orderNo; RxUtil ties the subscription
     * to the activity's lifecycle.
     */
    void loadComment() {
        activity.showLoadingUI(true);
        userService.getComment(orderNo).compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(commentInfoEntity -> {
                    // Any code other than "200" shows a toast and the error view.
                    if ("200".equals(commentInfoEntity.getCode())) {
                        bindComment(commentInfoEntity.getData());
                        activity.showNoNetworkUI(false);
                        activity.showLoadingUI(false);
                    } else {
                        ToastUtils.showErrorToast(activity, "服务器异常");
                        activity.showLoadingUI(false);
                        activity.showNoNetworkUI(true);
                    }
                }, throwable -> {
                    // A code other than "0" or "200" arrives here as an ApiException from RxUtil;
                    // the loading UI ends and the error view is shown.
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "服务器异常");
                    activity.showLoadingUI(false);
                    activity.showNoNetworkUI(true);
                });
    }

    /**
     * The entity must be non-null, because its score list is read first. With fewer than three
     * scores the score fields keep their earlier values; on a fresh model they stay 0, so sharing
     * stays hidden. For example, scores 5, 4, 4 show the share button, while 5, 3, 5 hide it. Null
     * content becomes "", which hides the content block. The image list goes to the activity last.
     */
    final void bindComment(UserCommentInfoEntity entity) {
        List<CommentScoreEntity> commentScores = entity.getCommentScores();
        //设置标题和评分
        if (commentScores != null && commentScores.size() >= 3) {
            scoreItemf.set(commentScores.get(0).getName());
            scoreItems.set(commentScores.get(1).getName());
            scoreItemt.set(commentScores.get(2).getName());

            scoref.set(commentScores.get(0).getScore());
            scores.set(commentScores.get(1).getScore());
            scoret.set(commentScores.get(2).getScore());
        }

        //所有评分均不低于4星时显示分享按钮
        if (scoref.get() >= 4 && scores.get() >= 4 && scoret.get() >= 4) {
            commentShareVisibility.set(View.VISIBLE);
        } else {
            commentShareVisibility.set(View.GONE);
        }

        //设置内部评论文字
        content.set(entity.getContent() == null ? "" : entity.getContent());

        if (TextUtils.isEmpty(content.get())) {
            commentContentVisibility.set(View.GONE);
        } else {
            commentContentVisibility.set(View.VISIBLE);
        }

        activity.intoAdapter(entity.getImgUrls());
    }

    //返回
    public void onBackClicked(View view) {
        activity.finish();
    }

    //分享
    public void onShareClicked(View view){
        // Never null here, because the constructor always builds it before any click.
        dialog.show();
    }

    /**
     * Maps a star value to a label: 1 gives 很差, 2 or 3 give 一般, 0 gives an empty string, and any
     * other value, such as 4, 5 or a negative, gives 满意.
     */
    public String getScoreString(int score){
        return score < 2&&score>0?"很差":(score < 4&&score >= 2?"一般":(score == 0?"":"满意"));
    }
}
