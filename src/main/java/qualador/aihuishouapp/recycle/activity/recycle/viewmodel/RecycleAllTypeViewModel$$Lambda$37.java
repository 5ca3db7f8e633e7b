/*
 * Lets an RxJava chain trigger RecycleAllTypeViewModel without any value: run calls the view
 * model's static access$8600 at whatever point the Action is registered.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Action;

final class RecycleAllTypeViewModel$$Lambda$37 implements Action {
   /**
    * Set once by create and never changed, so every run targets the same view model.
    */
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$37(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Action create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$37(viewModel);
   }

   @Override
   public void run() throws Exception {
      RecycleAllTypeViewModel.access$8600(this.viewModel);
   }
}
