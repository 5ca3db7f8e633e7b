/*
 * Binds one RecycleAllTypeViewModel into a plain Runnable that calls a static image-code helper
 * with that view model each time run is invoked.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

final /* synthetic */ class RecycleAllTypeViewModel$$Lambda$72 implements Runnable {
    private final RecycleAllTypeViewModel arg$1;

    private RecycleAllTypeViewModel$$Lambda$72(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        this.arg$1 = recycleAllTypeViewModel;
    }

    public static Runnable lambdaFactory$(RecycleAllTypeViewModel recycleAllTypeViewModel) {
        return new RecycleAllTypeViewModel$$Lambda$72(recycleAllTypeViewModel);
    }

    @Override
    public void run() {
        // Each run calls the helper again, with no guard against repeated or concurrent calls.
        RecycleAllTypeViewModel.lambda$requestImgCode$39(this.arg$1);
    }
}
