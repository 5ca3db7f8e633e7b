/*
 * Delivers each OrderSuccessInfoEntity from an RxJava stream to RecycleAllTypeViewModel's static
 * access$9600, together with the view model captured by create, so the view model handles the
 * result.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.OrderSuccessInfoEntity;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$46 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$46(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$46(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Any other value type throws ClassCastException at this cast instead of inside the view
      // model.
      RecycleAllTypeViewModel.access$9600(this.viewModel, (OrderSuccessInfoEntity) obj);
   }
}
