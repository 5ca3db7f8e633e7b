/*
 * Consumes CharSequence values from an RxJava stream and forwards each, together with the captured
 * view model, to RecycleAllTypeViewModel.access$5500.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$3 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$3(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$3(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast targets the CharSequence interface, so any implementation, such as a String, is
        // accepted without conversion.
        RecycleAllTypeViewModel.access$5500(this.arg$1, (CharSequence) obj);
    }
}
