/*
 * Handles clicks bound to the cart screen and forwards them to the fragment it holds. It reads the
 * fragment's submittable flag, activity and delete-all dialog directly.
 */
package qualador.aihuishouapp.recycle.activity.home.viewmodel;

import qualador.aihuishouapp.recycle.activity.home.RecycleCartNewFragment;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.view.View;

public class RecycleCartViewModel {
    RecycleCartNewFragment fragment;
    public RecycleCartViewModel(RecycleCartNewFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubmit(View view) {
        // When submittable is false, the order is not sent and an error toast is shown instead.
        if (!fragment.submittable) {
            ToastUtils.showErrorToast(fragment.getContext(), "订单金额未满10元");
            return;
        }

        fragment.doSubmitOrder();
    }

    public void onBack(View view) {
        fragment.mActivity.finish();
    }
    public void onDeleteExpiredAll(View view) {
        fragment.confirmDeleteAllDialog.show();
    }
}
