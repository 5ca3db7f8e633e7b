/*
 * Copies two string extras from the launching intent onto an ExpressDeliveryActivity when ARouter
 * injects it, so the route keys "ordernum" and "username" become the order number and contact
 * name.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpressDeliveryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressDeliveryActivity substitute = (ExpressDeliveryActivity)target;
    // Assigned on every call, even when the intent lacks the key; in that case getStringExtra
    // returns null and clears any earlier value.
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
    substitute.contactName = substitute.getIntent().getStringExtra("username");
  }
}
