/*
 * Stateless RxJava Consumer sending each Throwable to RecycleAllTypeViewModel's static
 * access$12100; with no captured state, getInstance always returns the one shared INSTANCE.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$61 implements Consumer {
   private static final RecycleAllTypeViewModel$$Lambda$61 INSTANCE = new RecycleAllTypeViewModel$$Lambda$61();

   private RecycleAllTypeViewModel$$Lambda$61() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Only the error is passed; no view model instance is involved.
      RecycleAllTypeViewModel.access$12100((Throwable) obj);
   }
}
