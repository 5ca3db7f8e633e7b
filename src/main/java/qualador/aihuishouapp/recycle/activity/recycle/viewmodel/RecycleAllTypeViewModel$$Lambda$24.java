/*
 * Maps a List emitted by an RxJava stream to the result of RecycleAllTypeViewModel.access$7500,
 * called with the captured view model and that List.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$24 implements Function {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$24(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Function lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$24(recycleAllTypeViewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The cast is to the raw List type, so element types are not checked here. A non-List item
        // throws ClassCastException.
        return RecycleAllTypeViewModel.access$7500(this.arg$1, (List) obj);
    }
}
