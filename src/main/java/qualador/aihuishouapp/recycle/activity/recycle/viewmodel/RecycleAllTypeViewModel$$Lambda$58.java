/*
 * Stateless RxJava Consumer sending each Throwable to RecycleAllTypeViewModel's static
 * access$11800; having no captured state, it is shared through the single INSTANCE.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$58 implements Consumer {
   private static final RecycleAllTypeViewModel$$Lambda$58 INSTANCE = new RecycleAllTypeViewModel$$Lambda$58();

   private RecycleAllTypeViewModel$$Lambda$58() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Only the error is passed; no view model instance is involved.
      RecycleAllTypeViewModel.access$11800((Throwable) obj);
   }
}
