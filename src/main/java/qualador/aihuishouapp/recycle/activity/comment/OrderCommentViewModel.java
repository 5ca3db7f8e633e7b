/*
 * Drives the order comment screen: construction loads the order's score categories from
 * UserService, fills the bound labels and keeps matching CommentScoreEntity objects in
 * commentScores. On submit it checks that all three star scores are set, uploads each selected
 * image, collects the returned file names, then sends one SubmitComment with scores, text and
 * names and opens the comment display screen. The activity supplies the intent, selected image
 * paths and loading UI, and two dialogs handle the help pager and the leave confirmation.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.PageAdapter;
import qualador.aihuishouapp.recycle.entity.CommentScoreEntity;
import qualador.aihuishouapp.recycle.entity.CommentScoreItem;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.PictureInfo;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SubmitComment;
import qualador.aihuishouapp.recycle.entity.UserCommentInfoEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.BitmapUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Intent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentViewModel {

    /**
     * Set by the app's API component in the constructor; every network call here goes through it.
     */
    @Inject
    UserService userService;

    /**
     * Labels of the first, second and third score categories, filled from the server list in
     * initData.
     */
    public ObservableField<String> scoreItemf = new ObservableField<>("");
    public ObservableField<String> scoreItems = new ObservableField<>("");
    public ObservableField<String> scoreItemt = new ObservableField<>("");
    /**
     * Star values for the three categories; zero means not yet rated, which blocks submission.
     */
    public ObservableInt scoref = new ObservableInt();
    public ObservableInt scores = new ObservableInt();
    public ObservableInt scoret = new ObservableInt();

    public ObservableField<String> contentSize = new ObservableField<>("0字");
    public ObservableField<String> content = new ObservableField<>("");

    /**
     * Server-side names of uploaded images; cleared at the start of each submit and handed to the
     * submission.
     */
    List<String> fileNames = new ArrayList<>();

    DialogPlus tipsDialog;
    DialogPlus leaveDialog;
    OrderCommentActivity activity;

    /**
     * Injection must run first because initData immediately calls userService; setupDialogs runs
     * last, so both dialogs stay null until construction ends.
     */
    public OrderCommentViewModel(OrderCommentActivity context) {
        this.activity = context;
        AppApplication.get().getApiComponent().inject(this);

        orderNo = context.getIntent().getStringExtra("orderNo");
        submission.setOrderNo(orderNo);

        initData();
        setupDialogs();
    }

    String orderNo;
    SubmitComment submission = new SubmitComment();
    List<CommentScoreEntity> commentScores = new ArrayList<>();

    /**
     * Success hides the loading and offline views; failure toasts the error message, or a fixed
     * fallback when it is null, and shows the offline view.
     */
    public void initData() {
        activity.showLoadingUI(true);
        userService.getCommentScoreItem(orderNo)
                .compose(RxUtil.applySchedulers(activity))
                .subscribe(listEntity -> {
                    List<CommentScoreItem> list = listEntity.getData();
                    activity.showLoadingUI(false);
                    activity.showNoNetworkUI(false);
                    // Only the first three items are used; a null or shorter list leaves the
                    // labels empty and commentScores unfilled.
                    if (list != null && list.size() >= 3) {
                        scoreItemf.set(list.get(0).getName());
                        scoreItems.set(list.get(1).getName());
                        scoreItemt.set(list.get(2).getName());

                        // Each entry keeps the category id and name; its score is set later in
                        // onSubmitClicked by position 0, 1, 2.
                        commentScores.add(new CommentScoreEntity(list.get(0).getId(), list.get(0).getName(), 0));
                        commentScores.add(new CommentScoreEntity(list.get(1).getId(), list.get(1).getName(), 1));
                        commentScores.add(new CommentScoreEntity(list.get(2).getId(), list.get(2).getName(), 2));
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "服务器异常");
                    activity.showNoNetworkUI(true);
                });
    }

    public void onBackClicked(View view) {
        leaveDialog.show();
    }

    public void onTipsClicked(View view) {
        tipsDialog.show();
    }

    public void onSubmitClicked(View view) {

        // Any category still at 0 stops submission with a toast before any upload begins.
        if (scoref.get() == 0 || scores.get() == 0 || scoret.get() == 0) {
            ToastUtils.showErrorToast(activity, "还没有评分不能提交哦");
            return;
        }

        activity.showLoadingDialog();

        fileNames.clear();
        // Paths equal to "default" are skipped; with no other paths the stream completes at once
        // and the comment is sent with an empty file list.
        Observable.fromIterable(activity.selectedImages)
                .subscribeOn(Schedulers.io())
                .filter(path -> !"default".equals(path))
                .flatMap(path -> {
                    // Each image is compressed, wrapped as a multipart part named "file" and
                    // uploaded on the io scheduler, with RetryWithDelay(3, 2000) applied to
                    // failures.
                    String str = BitmapUtils.compressImageUpload(path);
                    File file = new File(str);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

                    return userService.uploadFile(filePart)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2000));
                })
                .flatMap(pictureInfoSingletonResponseEntity -> {
                    // A response whose code is not "200" becomes an ApiException, which ends the
                    // stream through the error handler so nothing is submitted.
                    if ("200".equals(pictureInfoSingletonResponseEntity.getCode())) {
                        return Observable.just(pictureInfoSingletonResponseEntity);
                    } else {
                        return Observable.error(new ApiException(pictureInfoSingletonResponseEntity.getCode(), pictureInfoSingletonResponseEntity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pictureInfoSingletonResponseEntity ->
                        fileNames.add(pictureInfoSingletonResponseEntity.getData().getFileName())
                , throwable -> {
                    // An upload failure only dismisses the dialog and toasts; submitting again
                    // clears fileNames and restarts every upload.
                    activity.dismissLoadingDialog();
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "服务器异常");
                }, () -> {
                    // Runs only after every upload succeeded; cached compressed files are deleted,
                    // then the three star values are copied into commentScores by position.
                    BitmapUtils.deleteCacheFile();

                    commentScores.get(0).setScore(scoref.get());
                    commentScores.get(1).setScore(scores.get());
                    commentScores.get(2).setScore(scoret.get());

                    submission.setFileNames(fileNames);
                    submission.setContent(content.get());
                    submission.setCommentScores(commentScores);
                    userService.submitComment(submission)
                            .compose(RxUtil.singletonWithLifecycle(activity))
                            .subscribe(userCommentInfoEntitySingletonResponseEntity -> {
                                activity.dismissLoadingDialog();

                                // Posts the event so subscribers can refresh their order lists,
                                // then opens the display screen with type 1 and the returned
                                // comment info and closes this one.
                                EventBus.getDefault().post("updateOrderList");

                                UserCommentInfoEntity entity = userCommentInfoEntitySingletonResponseEntity.getData();

                                Intent intent = new Intent(activity, OrderCommentShowActivity.class);
                                intent.putExtra("look_comment_type", 1);
                                intent.putExtra("user_comment_info", entity);
                                activity.startActivity(intent);
                                activity.finish();
                            }, throwable -> {
                                activity.dismissLoadingDialog();
                                ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : "服务器异常");
                            });
                });
    }

    /**
     * Maps a star value to a label: 1 gives the first, 2 or 3 the second, 0 an empty string, and
     * anything else (4 and above, or negative) the last.
     */
    public String getScoreString(int score) {
        if (score < 2 && score > 0) {
            return "很差";
        } else if (score < 4 && score >= 2) {
            return "一般";
        } else if (score == 0) {
            return "";
        } else {
            return "满意";
        }
    }

    private void setupDialogs() {
        View viewLeader = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_leader, null);
        ViewPager viewPager = viewLeader.findViewById(R.id.view_pager);
        PageAdapter adapter = new PageAdapter(activity, new int[]{R.mipmap.store, R.mipmap.xiaoge, R.mipmap.check});
        // The pager holds three image pages, so a limit of 5 keeps all of them alive while
        // swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setAdapter(adapter);
        tipsDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(viewLeader))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((plus, v) -> {
                    // Only the close icon is handled; other clicks in the dialog do nothing.
                    switch (v.getId()) {
                        case R.id.iv_close:
                            tipsDialog.dismiss();
                            break;
                    }
                })
                .create();

        View viewleave = LayoutInflater.from(activity).inflate(R.layout.dialog_comment_leave, null);
        leaveDialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(viewleave))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((plus, v) -> {
                    switch (v.getId()) {
                        // Cancel closes the dialog and the screen, leaving the comment unsent; OK
                        // only closes the dialog and stays.
                        case R.id.tv_cancel:
                            leaveDialog.dismiss();
                            activity.finish();
                            break;
                        case R.id.tv_ok:
                            leaveDialog.dismiss();
                            break;
                    }
                })
                .create();
    }
}
