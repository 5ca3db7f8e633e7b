package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes a loaded List straight to the public onLoadShops method; the raw cast leaves element
 * types unchecked.
 */
final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$26 implements Consumer {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$26(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Consumer lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$26(recycleAllTypeViewModel);
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onLoadShops((List) obj);
    }
}
