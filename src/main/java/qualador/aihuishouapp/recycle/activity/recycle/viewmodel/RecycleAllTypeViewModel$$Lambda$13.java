/*
 * Wraps a call to RecycleAllTypeViewModel.access$6500 on a captured view model as an RxJava
 * Action. The Action takes no value and does its work only when run.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Action;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$13 implements Action {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$13(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * A new Action is made per call, each keeping its own reference to the view model passed in.
     */
    public static Action lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$13(recycleAllTypeViewModel);
    }

    @Override
    public void run() throws Exception {
        RecycleAllTypeViewModel.access$6500(this.arg$1);
    }
}
