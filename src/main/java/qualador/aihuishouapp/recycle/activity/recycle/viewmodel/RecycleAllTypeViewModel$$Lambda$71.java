/*
 * Binds one RecycleAllTypeViewModel into an RxJava Consumer that passes each Throwable from the
 * image-code request, with the view model, to a static helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$71 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$71(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$71(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // This differs from the stateless Throwable consumer for the same request, which calls
        // helper 36 and takes no view model.
        RecycleAllTypeViewModel.lambda$requestImgCode$38(this.arg$1, (Throwable) obj);
    }
}
