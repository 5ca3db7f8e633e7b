/*
 * Wraps one RecycleAllTypeViewModel as an RxJava Consumer that hands each String it receives
 * during the recycle process to a static helper, together with that view model.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$63 implements Consumer {
    /**
     * The view model is fixed at creation and passed as the helper's first argument.
     */
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$63(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$63(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$recycleProcess$30(this.arg$1, (String) obj);
    }
}
