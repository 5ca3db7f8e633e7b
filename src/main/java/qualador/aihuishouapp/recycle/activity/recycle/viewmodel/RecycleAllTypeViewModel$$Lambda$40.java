/*
 * Passes each UserRiskInfoEntity emitted by an RxJava stream to RecycleAllTypeViewModel's static
 * access$8900, together with the view model captured when create built this Consumer.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.UserRiskInfoEntity;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$40 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$40(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$40(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // A value of any other type throws ClassCastException here rather than inside the view
      // model.
      RecycleAllTypeViewModel.access$8900(this.viewModel, (UserRiskInfoEntity) obj);
   }
}
