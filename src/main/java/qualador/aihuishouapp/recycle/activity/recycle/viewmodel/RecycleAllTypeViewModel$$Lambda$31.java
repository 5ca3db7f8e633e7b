/*
 * Serves as an RxJava error consumer. Each Throwable goes, with the stored view model, to
 * RecycleAllTypeViewModel.access$8000.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$31 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$31(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * Every call produces a new consumer bound to the given view model.
     */
    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$31(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.access$8000(this.arg$1, (Throwable) obj);
    }
}
