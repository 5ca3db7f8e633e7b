/*
 * Wraps one RecycleAllTypeViewModel as an RxJava Consumer for the image-code request, passing each
 * received String and the bound view model to a static helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$67 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$67(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$67(recycleAllTypeViewModel);
    }

    /**
     * The cast to String means a non-String item fails here with a ClassCastException.
     */
    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$requestImgCode$35(this.arg$1, (String) obj);
    }
}
