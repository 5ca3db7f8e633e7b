/*
 * Feeds each SumitOrderInfoEntity emitted by an RxJava stream into
 * RecycleAllTypeViewModel.access$6600, together with the view model captured when the consumer was
 * built.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$14 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$14(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$14(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast throws ClassCastException if the stream delivers anything other than a
        // SumitOrderInfoEntity, before the view model is reached.
        RecycleAllTypeViewModel.access$6600(this.arg$1, (SumitOrderInfoEntity) obj);
    }
}
