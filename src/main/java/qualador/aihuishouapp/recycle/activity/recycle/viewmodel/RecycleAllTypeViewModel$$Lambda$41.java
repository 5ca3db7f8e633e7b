/*
 * Routes each Throwable an RxJava stream delivers to RecycleAllTypeViewModel's static access$9100,
 * along with the captured view model, so the view model reacts to the failure.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$41 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$41(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$41(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Only Throwable values are expected; anything else throws ClassCastException at this cast.
      RecycleAllTypeViewModel.access$9100(this.viewModel, (Throwable) obj);
   }
}
