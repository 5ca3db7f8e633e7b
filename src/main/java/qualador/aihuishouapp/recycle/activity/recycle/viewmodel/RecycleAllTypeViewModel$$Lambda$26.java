/*
 * Passes each List emitted by an RxJava stream straight to the captured view model's onLoadShops
 * method.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$26 implements Consumer {
    private final RecycleAllTypeViewModel viewModel;

    private RecycleAllTypeViewModel$$Lambda$26(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.viewModel = recycleAllTypeViewModel;
    }

    /**
     * Builds a new consumer per call; unlike most wrappers here, its factory is named create.
     */
    public static Consumer create(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$26(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.onLoadShops((List) obj);
    }
}
