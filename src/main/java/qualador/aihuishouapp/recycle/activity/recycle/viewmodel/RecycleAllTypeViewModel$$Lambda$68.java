/*
 * A stateless RxJava Consumer that forwards each Throwable from the image-code request flow to a
 * static RecycleAllTypeViewModel helper that needs no view model.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$68 implements Consumer {
    /**
     * A single shared instance suffices because there is no captured state.
     */
    private static final RecycleAllTypeViewModel$$Lambda$68 instance = new RecycleAllTypeViewModel$$Lambda$68();

    private RecycleAllTypeViewModel$$Lambda$68() {
    }

    public static Consumer get$Lambda() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$requestImgCode$36((Throwable) obj);
    }
}
