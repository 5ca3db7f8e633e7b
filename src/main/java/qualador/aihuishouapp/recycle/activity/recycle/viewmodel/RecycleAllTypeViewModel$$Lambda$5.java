/*
 * Forwards each CharSequence an RxJava stream emits to RecycleAllTypeViewModel's static
 * access$5700, binding the view model at creation so one Consumer instance can be subscribed.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$5 implements Consumer {
    private final RecycleAllTypeViewModel viewModel;

    private RecycleAllTypeViewModel$$Lambda$5(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.viewModel = recycleAllTypeViewModel;
    }

    public static Consumer create(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$5(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a CharSequence fails here with ClassCastException before the view
        // model sees it.
        RecycleAllTypeViewModel.access$5700(this.viewModel, (CharSequence) obj);
    }
}
