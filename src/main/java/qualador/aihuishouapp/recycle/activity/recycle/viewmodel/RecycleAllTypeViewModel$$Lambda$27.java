/*
 * Routes each Throwable from an RxJava stream to the captured view model's onLoadError method,
 * making it the error consumer of a subscription.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$27 implements Consumer {
    private final RecycleAllTypeViewModel viewModel;

    private RecycleAllTypeViewModel$$Lambda$27(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.viewModel = recycleAllTypeViewModel;
    }

    /**
     * Each call returns a new consumer holding the given view model.
     */
    public static Consumer create(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$27(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.onLoadError((Throwable) obj);
    }
}
