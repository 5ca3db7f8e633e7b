/*
 * Runs RecycleAllTypeViewModel.access$7000 on the view model captured at construction each time
 * this RxJava Action is invoked. No value is passed in.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Action;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$19 implements Action {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$19(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * The factory creates a new Action for every call rather than reusing one.
     */
    public static Action lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$19(recycleAllTypeViewModel);
    }

    @Override
    public void run() throws Exception {
        RecycleAllTypeViewModel.access$7000(this.arg$1);
    }
}
