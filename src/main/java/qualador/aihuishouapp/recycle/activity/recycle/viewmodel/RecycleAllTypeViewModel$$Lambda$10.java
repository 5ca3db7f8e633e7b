/*
 * Provides a View.OnClickListener bound to one RecycleAllTypeViewModel. Each click is first
 * reported to VdsAgent, then passed with the clicked view to RecycleAllTypeViewModel.access$6200.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$10 implements View.OnClickListener {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$10(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static View.OnClickListener lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$10(recycleAllTypeViewModel);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The agent call runs before the view model's handler, so the click is recorded even if
        // that handler later throws.
        VdsAgent.onClick(this, view);
        RecycleAllTypeViewModel.access$6200(this.arg$1, view);
    }
}
