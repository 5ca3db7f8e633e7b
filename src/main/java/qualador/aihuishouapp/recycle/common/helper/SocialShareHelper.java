/*
 * Builds a bottom share sheet that lays out share channels in a four-column grid, and routes taps
 * to WeChat sharing or a clipboard copy through the social SDK. createDefaultShareDialog fixes
 * three channels and hands them to createShareDialog. showShareDialog then takes that dialog's
 * RecyclerView and casts its adapter to ShareDialogAdapter to attach item clicks, so the adapter
 * set in createShareDialog must stay a ShareDialogAdapter. The other static methods wrap the SDK,
 * and the WeChat calls take their app id from getAppId.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ShareChannelEntity;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.util.socialsdk.SocialSDK;
import com.landavo.util.socialsdk.SocialUtils;
import com.landavo.util.socialsdk.model.SocialShareScene;
import com.landavo.util.socialsdk.share.wechat.WeChatShareProxy;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class SocialShareHelper {

    public static byte[] toBytes(String str) {
        return SocialUtils.toBytes(str);
    }

    public static DialogPlus createDefaultShareDialog(Context context, OnClickListener onClickListener) {
        List<ShareChannelEntity> mList = new ArrayList<>();
        // The positions 0, 1 and 2 used here are the indexes that showShareDialog's switch matches
        // on, so reordering this list changes which action each entry triggers.
        mList.add(0, new ShareChannelEntity(R.drawable.icon_wechat, "微信好友"));
        mList.add(1, new ShareChannelEntity(R.drawable.icon_friends, "朋友圈"));
        mList.add(2, new ShareChannelEntity(R.drawable.icon_copy_link, "复制链接"));
        return createShareDialog(context, mList, "分享给好友，嘚瑟一下", onClickListener);
    }

    public static DialogPlus createShareDialog(Context context, List<ShareChannelEntity> mList, String title, OnClickListener
            onClickListener) {

        DialogPlus dialogPlus = DialogUtils.createDialog(context, R.layout.dialog_share_channel_layout, true, true, Gravity.BOTTOM, onClickListener);

        View view = dialogPlus.getHolderView();
        TextView tvTitle = view.findViewById(R.id.tv_share_title);
        // A null or empty title leaves whatever text the layout already gives the title view.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        RecyclerView recyclerView = view.findViewById(R.id.rv_share_channel_content);
        ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(mList);
        recyclerView.setAdapter(shareDialogAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        return dialogPlus;
    }

    public static DialogPlus showShareDialog(Context context, SocialShareScene scene) {
        // This dialog-level listener only handles the cancel view; channel taps go through the
        // adapter listener set below.
        DialogPlus dialog = SocialShareHelper.createDefaultShareDialog(context, (DialogPlus dialog1, View view) -> {
            if (view.getId() == R.id.tv_share_cancel)
                dialog1.dismiss();
        });
        RecyclerView channelRecyclerView = dialog.getHolderView().findViewById(R.id.rv_share_channel_content);
        ShareDialogAdapter adapter = (ShareDialogAdapter) channelRecyclerView.getAdapter();
        adapter.setOnRecyclerViewItemClickListener((View view, int position) -> {
            switch (position) {
                case 0:
                    if (SocialShareHelper.isSocialAppAvailable(context)) {
                        // A scene of type 2 is sent as an image, and any other type goes out as a
                        // WeChat session share.
                        if (scene.getType() == 2) {
                            SocialSDK.shareImageToWeChat(context, SocialShareHelper.getAppId(), scene);
                        } else SocialSDK.shareToWeChatSession(context, SocialShareHelper.getAppId(), scene);
                    } else {
                        ToastUtils.showToast(context, "请先安装微信客户端");
                    }
                    break;
                case 1:
                    if (SocialShareHelper.isSocialAppAvailable(context))
                        SocialSDK.shareToWeChatTimeline(context, SocialShareHelper.getAppId(), scene);
                    else {
                        ToastUtils.showToast(context, "请先安装微信客户端");
                    }
                    break;
                case 2:
                    // Copying needs no app check; it only puts the scene URL on the clipboard.
                    CommonUtil.copyToClipboard(context, scene.getUrl());
                    break;
            }
            // This runs after every position, including positions outside 0 to 2, so any tap on a
            // channel closes the sheet.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public static boolean isSocialAppAvailable(Context context) {
        return SocialUtils.isInstalledWeChat(context);
    }

    /**
     * Unlike isSocialAppAvailable, this asks the WeChat OpenSDK directly through an IWXAPI created
     * with getAppId. It returns false for a null context without creating the API.
     */
    public static boolean isWeChatInstalled(Context context) {
        if (context == null) return false;
        IWXAPI api = WXAPIFactory.createWXAPI(context, getAppId());
        return api.isWXAppInstalled();
    }

    public static void shareLink(Context context, String title, String linkUrl) {
        SocialSDK.shareLink(context, getAppId(), title, linkUrl);
    }

    /**
     * Launches the mini program identified by originId at the given page path, under this app's
     * id.
     */
    public static void openWechatMiniProgram(Context context, String originId, String path) {
        WeChatShareProxy.launchMiniProgram(context, getAppId(), originId, path);
    }

    /** {@link #isWeChatInstalled} and {@link #getAppId} under the names other screens call them by. */
    public static boolean isWechatInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static String getWechatAppId() {
        return getAppId();
    }

    public static String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
