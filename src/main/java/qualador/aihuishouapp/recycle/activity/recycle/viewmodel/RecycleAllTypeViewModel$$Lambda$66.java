/*
 * A stateless RxJava Consumer that forwards each Throwable to a static recycle-process helper of
 * RecycleAllTypeViewModel that takes no view model.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$66 implements Consumer {
    /**
     * It is kept as one shared instance from get$Lambda because it captures nothing.
     */
    private static final RecycleAllTypeViewModel$$Lambda$66 instance = new RecycleAllTypeViewModel$$Lambda$66();

    private RecycleAllTypeViewModel$$Lambda$66() {
    }

    public static Consumer get$Lambda() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$recycleProcess$33((Throwable) obj);
    }
}
