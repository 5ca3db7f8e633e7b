/*
 * Acts as a stateless RxJava error consumer that writes any Throwable it receives through
 * LogUtils.logError.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.utils.LogUtils;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$15 implements Consumer {
    private static final RecycleAllTypeViewModel$$Lambda$15 instance = new RecycleAllTypeViewModel$$Lambda$15();

    private RecycleAllTypeViewModel$$Lambda$15() {
    }

    /**
     * Returns the one shared instance instead of a new object, since there is nothing to capture.
     */
    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        LogUtils.logError((Throwable) obj);
    }
}
