/*
 * A stateless RxJava Function for the image-code request that maps each SingletonResponseEntity
 * through a static RecycleAllTypeViewModel helper and returns its result unchanged.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$69 implements Function {
    private static final RecycleAllTypeViewModel$$Lambda$69 instance = new RecycleAllTypeViewModel$$Lambda$69();

    private RecycleAllTypeViewModel$$Lambda$69() {
    }

    public static Function get$Lambda() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The argument is cast to SingletonResponseEntity, so any other input type throws a
        // ClassCastException before the helper runs.
        return RecycleAllTypeViewModel.lambda$requestImgCode$34((SingletonResponseEntity) obj);
    }
}
