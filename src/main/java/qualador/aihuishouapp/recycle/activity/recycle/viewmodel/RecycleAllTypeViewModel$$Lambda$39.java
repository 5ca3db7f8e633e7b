/*
 * Delivers each value from an RxJava stream to RecycleAllTypeViewModel via its static access$8800,
 * using the view model captured in create.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$39 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$39(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$39(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // No cast is applied, so any value type reaches access$8800 unchanged and is checked, if at
      // all, only there.
      RecycleAllTypeViewModel.access$8800(this.viewModel, obj);
   }
}
