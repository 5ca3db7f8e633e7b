/*
 * Loads the user's locked amount and lock records from UserService page by page and pushes them
 * into the owning activity's adapter. The first page replaces the list and sets lockAmount, and
 * later pages append through the adapter's load-more path. pageIndex advances only on success, so
 * a failed request retries the same page.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;
import qualador.aihuishouapp.recycle.entity.UserLockRecord;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import androidx.databinding.ObservableFloat;
import android.view.View;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：锁定余额
 */
public class LockBalanceDetailViewModel {
    @Inject
    UserService userService;
    /**
     * Bound to the layout, and set only from the first-page response.
     */
    public ObservableFloat lockAmount = new ObservableFloat();
    public int pageSize = 10;
    /**
     * Zero-based index of the next page to request; it is 1 after the first page succeeds.
     */
    public int pageIndex;
    LockBalanceDetailActivity activity;

    /**
     * Injection must happen before loadFirstPage uses userService, and initRecyclerView must
     * create the adapter before any response arrives.
     */
    public LockBalanceDetailViewModel(LockBalanceDetailActivity activity) {
        this.activity = activity;
        AppApplication.getInstance().getAppComponent().inject(this);
        activity.initRecyclerView();
        loadFirstPage();
    }

    private void loadFirstPage() {
        pageIndex = 0;

        userService.getUserLockInfo(pageIndex, pageSize)
                .compose(RxUtil.applySchedulers(activity))
                .flatMap(entity -> {
                    // Only the code string "200" counts as success; any other code becomes an
                    // ApiException and goes to the error toast instead.
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                })
                .subscribe(entity -> {
                    lockAmount.set((float) entity.getData().getLockAmount());
                    // A fresh list is always passed, so empty or missing records clear the adapter
                    // rather than handing it null.
                    List<UserLockRecord> list = new ArrayList<>();
                    if (!Util.isEmpty(entity.getData().getRecords())) {
                        list.addAll(entity.getData().getRecords());
                    }
                    activity.adapter.setNewData(list);
                    pageIndex++;
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }


    public void loadNextPage() {
        userService.getUserLockInfo(pageIndex, pageSize)
                .compose(RxUtil.applySchedulers(activity))
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                })
                .subscribe(entity -> {
                    // Ten or more records keep load-more enabled and advance the page; for
                    // example, 10 records from page 1 make the next request ask for page 2. Null
                    // data stops loading with nothing added, and a shorter page appends its
                    // records and stops.
                    if (entity.getData()!= null&&entity.getData().getRecords().size() >= 10) {
                        activity.adapter.notifyDataChangedAfterLoadMore(entity.getData().getRecords(), true);
                        pageIndex++;
                    } else if(entity.getData() == null){
                        activity.adapter.notifyDataChangedAfterLoadMore(false);
                    }else{
                        activity.adapter.notifyDataChangedAfterLoadMore(entity.getData().getRecords(),false);
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    public void onClickClose(View view) {
        activity.finish();
    }
}
