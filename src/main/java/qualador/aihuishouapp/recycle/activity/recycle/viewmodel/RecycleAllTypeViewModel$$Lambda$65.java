/*
 * Wraps one RecycleAllTypeViewModel as an RxJava Consumer of String values for the recycle
 * process, forwarding each value with the view model to a static helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$65 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$65(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$65(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // This calls helper 31, not helper 30 as the other String consumer does, so the two
        // consumers are not interchangeable.
        RecycleAllTypeViewModel.lambda$recycleProcess$31(this.arg$1, (String) obj);
    }
}
