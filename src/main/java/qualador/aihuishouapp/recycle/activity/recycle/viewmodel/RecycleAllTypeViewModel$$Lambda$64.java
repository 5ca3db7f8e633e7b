/*
 * Wraps one RecycleAllTypeViewModel as an RxJava Consumer that passes each Throwable it receives
 * to a static recycle-process helper along with that view model.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$64 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$64(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * Each call builds a new wrapper, since every wrapper captures its own view model.
     */
    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$64(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$recycleProcess$32(this.arg$1, (Throwable) obj);
    }
}
