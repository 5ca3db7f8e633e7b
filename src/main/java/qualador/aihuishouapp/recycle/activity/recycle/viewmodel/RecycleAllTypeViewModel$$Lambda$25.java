/*
 * Maps each List in an RxJava chain to what RecycleAllTypeViewModel.access$7600 returns for it and
 * the view model bound at creation.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$25 implements Function {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$25(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Function lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$25(recycleAllTypeViewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Only the outer List type is checked by this cast, and element types pass unchecked to
        // access$7600.
        return RecycleAllTypeViewModel.access$7600(this.arg$1, (List) obj);
    }
}
