/*
 * Consumes SingletonResponseEntity items from an RxJava stream, forwarding each one with the
 * captured view model to RecycleAllTypeViewModel.access$7700.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$28 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$28(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$28(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any item that is not a SingletonResponseEntity fails this cast with ClassCastException
        // before the view model is called.
        RecycleAllTypeViewModel.access$7700(this.arg$1, (SingletonResponseEntity) obj);
    }
}
