/*
 * Acts as a stateless error consumer that forwards each Throwable to the static
 * RecycleAllTypeViewModel.access$7400.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$23 implements Consumer {
    /**
     * No view model is captured, so one instance is shared by every caller.
     */
    private static final RecycleAllTypeViewModel$$Lambda$23 instance = new RecycleAllTypeViewModel$$Lambda$23();

    private RecycleAllTypeViewModel$$Lambda$23() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.access$7400((Throwable) obj);
    }
}
