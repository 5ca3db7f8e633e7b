/*
 * Handler for RxJava retryWhen: each upstream error becomes either a timer, whose emission
 * resubscribes the source after delayMillis, or an error that ends it. retryCount is never reset,
 * so chains sharing one instance share one retry budget.
 */
package qualador.aihuishouapp.recycle.service;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay() {
        this(3, 2000);
    }

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // Host lookup failures are not retried.
            if(throwable instanceof UnknownHostException){
                return Observable.error(throwable);
            }else if (++retryCount < maxRetries) {
                // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
                // With the defaults, failures one and two retry after 2000 ms; the third makes
                // retryCount 3, not below 3, so it ends here.
                return Observable.error(throwable);
        });
    }
}
