/*
 * Maps each SingletonResponseEntity in an RxJava chain to whatever
 * RecycleAllTypeViewModel.access$6400 returns for it. No view model is captured, so the result
 * depends only on the entity.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$12 implements Function {
    /**
     * It holds no state, so this one shared instance serves every lambdaFactory$ call.
     */
    private static final RecycleAllTypeViewModel$$Lambda$12 instance = new RecycleAllTypeViewModel$$Lambda$12();

    private RecycleAllTypeViewModel$$Lambda$12() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return RecycleAllTypeViewModel.access$6400((SingletonResponseEntity) obj);
    }
}
