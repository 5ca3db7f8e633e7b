/*
 * Maps each SingletonResponseEntity flowing through an RxJava chain by handing it, with the
 * captured RecycleAllTypeViewModel, to that class's static access$8500 and passing its return
 * value downstream.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Function;

final class RecycleAllTypeViewModel$$Lambda$36 implements Function {
   private final RecycleAllTypeViewModel viewModel;

   private RecycleAllTypeViewModel$$Lambda$36(RecycleAllTypeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public static Function create(RecycleAllTypeViewModel viewModel) {
      return new RecycleAllTypeViewModel$$Lambda$36(viewModel);
   }

   @Override
   public Object apply(Object obj) throws Exception {
      // A non-SingletonResponseEntity input throws ClassCastException here, and RxJava operators
      // reject a null return from apply.
      return RecycleAllTypeViewModel.access$8500(this.viewModel, (SingletonResponseEntity) obj);
   }
}
