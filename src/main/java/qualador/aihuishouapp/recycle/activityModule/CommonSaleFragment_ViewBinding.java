/*
 * ButterKnife binder for CommonSaleFragment. The constructor looks up each bound id in the source
 * view and assigns it to the matching fragment field; a missing view or one of the wrong type
 * throws an error that names the field. It also routes reload button clicks to onReloadBtnClicked.
 * unbind clears those fields, detaches the click listener and drops the fragment reference, so
 * later unbind calls do nothing.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CommonSaleFragment_ViewBinding<T extends CommonSaleFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener it sets.
     */
    private View reloadView;

    @UiThread
    public CommonSaleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.loading_ll, "field 'mLoadingLl'", LinearLayout.class);
        target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.error_ll, "field 'mErrorLl'", LinearLayout.class);
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.mSaleRv = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'mSaleRv'", RecyclerView.class);
        target.mFloatIv = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'mFloatIv'", ImageView.class);
        target.rlTopAction = Utils.findRequiredViewAsType(source, R.id.rl_top_action, "field 'rlTopAction'", RelativeLayout.class);

        reloadView = Utils.findRequiredView(source, R.id.reload_btn, "method 'onReloadBtnClicked'");
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a double tap sends one reload request.
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReloadBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled at the end, which makes a repeat unbind a no-op.
        if (target == null) {
            return;
        }
        target.mLoadingLl = null;
        target.mErrorLl = null;
        target.mPullToRefreshScrollView = null;
        target.mSaleRv = null;
        target.mFloatIv = null;
        target.rlTopAction = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
        target = null;
    }
}
