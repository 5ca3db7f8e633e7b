/*
 * Provides a click listener that forwards each tapped view, along with the view model captured at
 * creation, to RecycleAllTypeViewModel.access$6300.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$11 implements View.OnClickListener {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$11(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static View.OnClickListener lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$11(recycleAllTypeViewModel);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent sees the listener and view first, and only then does control reach the view
        // model, so the tracking call cannot be skipped by a failing handler.
        VdsAgent.onClick(this, view);
        RecycleAllTypeViewModel.access$6300(this.arg$1, view);
    }
}
