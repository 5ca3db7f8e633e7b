/*
 * Binds one RecycleAllTypeViewModel into an RxJava Consumer that passes each Throwable from the
 * order-price request, together with the view model, to a static helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$9 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$9(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$9(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Throwable argument fails at this cast before the helper is reached.
        RecycleAllTypeViewModel.lambda$requestOrderPrice$18(this.arg$1, (Throwable) obj);
    }
}
