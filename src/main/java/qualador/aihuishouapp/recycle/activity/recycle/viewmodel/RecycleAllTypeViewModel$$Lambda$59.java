/*
 * Maps each List in an RxJava chain through RecycleAllTypeViewModel's static access$11900, using
 * the captured view model, and emits whatever that method returns as the next value.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

final class RecycleAllTypeViewModel$$Lambda$59 implements Function {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$59(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Function create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$59(viewModel);
   }

   @Override
   public Object apply(Object obj) throws Exception {
      // The raw List cast leaves element types unchecked; RxJava operators reject a null return
      // from apply.
      return RecycleAllTypeViewModel.access$11900(this.viewModel, (List) obj);
   }
}
