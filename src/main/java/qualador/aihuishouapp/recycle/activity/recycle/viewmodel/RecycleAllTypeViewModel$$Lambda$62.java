/*
 * Adapts a static RecycleAllTypeViewModel helper to the RxJava Function interface, so a
 * recycle-process stream can map each SingletonResponseEntity through it.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$62 implements Function {
    /**
     * One shared instance is enough because the adapter holds no fields, and get$Lambda always
     * returns this same object.
     */
    private static final RecycleAllTypeViewModel$$Lambda$62 instance = new RecycleAllTypeViewModel$$Lambda$62();

    private RecycleAllTypeViewModel$$Lambda$62() {
    }

    public static Function get$Lambda() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return RecycleAllTypeViewModel.lambda$recycleProcess$29((SingletonResponseEntity) obj);
    }
}
