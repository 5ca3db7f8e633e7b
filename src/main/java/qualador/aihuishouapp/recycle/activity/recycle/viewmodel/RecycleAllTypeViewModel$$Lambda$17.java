/*
 * Serves as an RxJava error consumer. Each Throwable it receives goes, with the view model held
 * since construction, to RecycleAllTypeViewModel.access$6800.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$17 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$17(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * Each call creates a distinct consumer tied to the given view model instance.
     */
    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$17(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.access$6800(this.arg$1, (Throwable) obj);
    }
}
