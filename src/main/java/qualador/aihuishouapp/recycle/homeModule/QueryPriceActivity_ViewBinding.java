/*
 * Binds the query-price screen's views to the activity and wires its reload and back clicks. Both
 * clicked views are kept so unbind can detach their listeners. Ids come from two resource classes:
 * the imported common-library R for the title, loading, error, reload and back views, and the
 * app's own R for the progress bar, list and submit button.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.widget.GradientProgressView;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

public class QueryPriceActivity_ViewBinding<T extends QueryPriceActivity> implements Unbinder {
    protected T target;
    private View reloadView;
    private View backView;

    @UiThread
    public QueryPriceActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws if the id is absent from source or the view has
        // another type, so a layout mismatch fails here at bind time.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.progress_bar, "field 'mProgressView'", GradientProgressView.class);
        target.mListView = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.listView, "field 'mListView'", ExpandableListView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
        target.mLoadingLl = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoadingLl'", LinearLayout.class);
        target.mErrorLl = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mErrorLl'", LinearLayout.class);
        // The local view variable is reused for the back button below. The field copy is the one
        // unbind later uses.
        View view = Utils.findRequiredView(source, R.id.reload_btn, "method 'onReloadBtnClicked'");
        this.reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBackClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike onReloadBtnClicked, OnBackClick receives the clicked view.
                target.OnBackClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the six view fields, then detaches both listeners before dropping their
        // references, and finally clears target. It expects a bound target.
        T target = this.target;
        target.mTitleTv = null;
        target.mProgressView = null;
        target.mListView = null;
        target.mSubmitBtn = null;
        target.mLoadingLl = null;
        target.mErrorLl = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
