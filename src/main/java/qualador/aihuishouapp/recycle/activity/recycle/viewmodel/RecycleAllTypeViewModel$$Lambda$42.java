/*
 * Passes each BaseResponseEntity from an RxJava stream to the static access$9200 on
 * RecycleAllTypeViewModel; nothing is captured, so one shared INSTANCE serves every subscriber.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Consumer;

final class RecycleAllTypeViewModel$$Lambda$42 implements Consumer {
   private static final RecycleAllTypeViewModel$$Lambda$42 INSTANCE = new RecycleAllTypeViewModel$$Lambda$42();

   private RecycleAllTypeViewModel$$Lambda$42() {
   }

   public static Consumer getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object obj) throws Exception {
      // No view model is supplied, so access$9200 receives only the response itself.
      RecycleAllTypeViewModel.access$9200((BaseResponseEntity) obj);
   }
}
