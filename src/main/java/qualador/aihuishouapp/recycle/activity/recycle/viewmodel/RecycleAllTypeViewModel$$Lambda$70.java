/*
 * Binds one RecycleAllTypeViewModel into an RxJava Consumer for the image-code request, handing
 * each received SingletonResponseEntity and the bound view model to a static helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$70 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$70(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    /**
     * A fresh wrapper is made on every call, so two calls with the same view model give distinct
     * but equivalent consumers.
     */
    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$70(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleAllTypeViewModel.lambda$requestImgCode$37(this.arg$1, (SingletonResponseEntity) obj);
    }
}
