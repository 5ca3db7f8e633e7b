/*
 * Forwards each CharSequence an RxJava stream emits to RecycleAllTypeViewModel's static
 * access$9900, using the view model captured when create built this Consumer.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$49 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$49(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$49(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // A value that is not a CharSequence throws ClassCastException here.
      RecycleAllTypeViewModel.access$9900(this.viewModel, (CharSequence) obj);
   }
}
