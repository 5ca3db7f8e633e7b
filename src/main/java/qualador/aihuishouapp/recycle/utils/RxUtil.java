package qualador.aihuishouapp.recycle.utils;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;

/**
 * Transformers for the requests of the screens: work on io, results on the main thread, the stream ends with the
 * screen (when a lifecycle is given), and the checked ones turn a failed answer into an {@link ApiException}.
 */
public class RxUtil {

    private RxUtil() {
    }

    /** Schedulers and lifecycle only; the answer is passed on as it came, failed or not. */
    public static <T> ObservableTransformer<T, T> applySchedulers(LifecycleProvider<?> provider) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return provider == null ? observable : observable.compose(provider.<T>bindToLifecycle());
        };
    }

    /** Passes on a successful answer and turns any other into an {@link ApiException}. */
    public static <T extends BaseResponseEntity> ObservableTransformer<T, T> transformerBaseToBase(LifecycleProvider<?> provider) {
        return upstream -> upstream.compose(RxUtil.<T>applySchedulers(provider)).flatMap(RxUtil::checked);
    }

    public static <T extends BaseResponseEntity> ObservableTransformer<T, T> transformerBaseToBase() {
        return transformerBaseToBase(null);
    }

    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> singletonWithLifecycle(LifecycleProvider<?> provider) {
        return upstream -> upstream.compose(RxUtil.<SingletonResponseEntity<T>>applySchedulers(provider)).flatMap(RxUtil::checked);
    }

    public static <T> ObservableTransformer<SingletonResponseEntity<T>, SingletonResponseEntity<T>> singletonWithLifecycle() {
        return singletonWithLifecycle(null);
    }

    public static <T> ObservableTransformer<ListResponseEntity<T>, ListResponseEntity<T>> listWithLifecycle(LifecycleProvider<?> provider) {
        return upstream -> upstream.compose(RxUtil.<ListResponseEntity<T>>applySchedulers(provider)).flatMap(RxUtil::checked);
    }

    public static <T> ObservableTransformer<ListResponseEntity<T>, ListResponseEntity<T>> listWithLifecycle() {
        return listWithLifecycle(null);
    }

    /** Checks the answer like {@link #singletonWithLifecycle} and passes on only its data. */
    public static <T> ObservableTransformer<SingletonResponseEntity<T>, T> transformer(LifecycleProvider<?> provider) {
        return upstream -> upstream.compose(RxUtil.<T>singletonWithLifecycle(provider)).map(SingletonResponseEntity::getData);
    }

    private static <T extends BaseResponseEntity> Observable<T> checked(T response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        }
        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
    }
}
