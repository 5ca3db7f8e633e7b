/*
 * Hands each List emitted by an RxJava stream to RecycleAllTypeViewModel's static access$11700,
 * along with the view model captured when create built this Consumer.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

final class RecycleAllTypeViewModel$$Lambda$57 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$57(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$57(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // The cast is to a raw List, so element types are not checked here; a mismatch shows up only
      // where access$11700 reads the elements.
      RecycleAllTypeViewModel.access$11700(this.viewModel, (List) obj);
   }
}
