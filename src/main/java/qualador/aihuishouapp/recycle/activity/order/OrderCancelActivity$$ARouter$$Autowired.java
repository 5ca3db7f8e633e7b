/*
 * Copies the "ordernum" string extra of the launching intent into OrderCancelActivity.orderNo
 * whenever ARouter injection runs for that activity.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCancelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCancelActivity substitute = (OrderCancelActivity)target;
    // The static starters use "order_no" instead, so this read gives null for them and
    // initViewsAndEvents then sets orderNo from "order_no".
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
  }
}
