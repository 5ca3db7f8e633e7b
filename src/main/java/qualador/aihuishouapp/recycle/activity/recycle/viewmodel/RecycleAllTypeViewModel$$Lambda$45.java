/*
 * Stateless RxJava Consumer sending each Throwable to RecycleAllTypeViewModel's static
 * access$9500; having no captured state, it is shared through the single INSTANCE returned by
 * getInstance.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$45 implements Consumer {
   private static final RecycleAllTypeViewModel$$Lambda$45 INSTANCE = new RecycleAllTypeViewModel$$Lambda$45();

   private RecycleAllTypeViewModel$$Lambda$45() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Only the error is passed; no view model instance is involved.
      RecycleAllTypeViewModel.access$9500((Throwable) obj);
   }
}
