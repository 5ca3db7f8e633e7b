/*
 * Routes each Throwable an RxJava stream delivers to RecycleAllTypeViewModel's static access$9700
 * together with the captured view model, so that instance reacts to the failure.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$47 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$47(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$47(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Only Throwable values are expected; any other type throws ClassCastException here.
      RecycleAllTypeViewModel.access$9700(this.viewModel, (Throwable) obj);
   }
}
