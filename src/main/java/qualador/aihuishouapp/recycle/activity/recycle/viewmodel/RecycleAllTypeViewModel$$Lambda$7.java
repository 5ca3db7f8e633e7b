/*
 * A stateless RxJava Function for the order-price request that maps each SingletonResponseEntity
 * through a static RecycleAllTypeViewModel helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$7 implements Function {
    /**
     * It is shared as one instance because the mapping captures nothing and has no per-call state.
     */
    private static final RecycleAllTypeViewModel$$Lambda$7 instance = new RecycleAllTypeViewModel$$Lambda$7();

    private RecycleAllTypeViewModel$$Lambda$7() {
    }

    public static Function get$Lambda() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return RecycleAllTypeViewModel.lambda$requestOrderPrice$16((SingletonResponseEntity) obj);
    }
}
