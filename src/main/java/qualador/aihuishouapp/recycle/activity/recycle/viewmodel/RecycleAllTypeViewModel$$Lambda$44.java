/*
 * Hands each UserCommonAddress emitted by an RxJava stream to RecycleAllTypeViewModel's static
 * access$9400, paired with the view model captured when create built this Consumer.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.UserCommonAddress;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$44 implements Consumer {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$44(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Consumer create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$44(viewModel);
   }

   @Override
   public void accept(Object obj) throws Exception {
      // A value of another type throws ClassCastException here before reaching access$9400.
      RecycleAllTypeViewModel.access$9400(this.viewModel, (UserCommonAddress) obj);
   }
}
