/*
 * Copies the "ordernum" string and the "isReturnOrder" boolean extras onto a ReturnOrderActivity
 * when ARouter injects it.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnOrderActivity substitute = (ReturnOrderActivity)target;
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
    // The field's current value is the default, so an intent without "isReturnOrder" leaves the
    // field's initializer value of true.
    substitute.isReturnOrder = substitute.getIntent().getBooleanExtra("isReturnOrder", substitute.isReturnOrder);
  }
}
