/*
 * Serves as an RxJava mapping Function. Each BaseResponseEntity is turned into the value
 * RecycleAllTypeViewModel.access$6900 returns for it and the captured view model.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$18 implements Function {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$18(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Function lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$18(recycleAllTypeViewModel);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Whatever access$6900 returns becomes the next item of the stream, so the type that later
        // steps receive is set by that method.
        return RecycleAllTypeViewModel.access$6900(this.arg$1, (BaseResponseEntity) obj);
    }
}
