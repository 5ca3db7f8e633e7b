/*
 * Copies the "tab" int extra from a RecycleIndexActivity's launch intent into its homeTabType
 * field when ARouter's inject runs for that activity; if the extra is absent, the field keeps its
 * current value.
 */
package qualador.aihuishouapp.recycle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecycleIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecycleIndexActivity substitute = (RecycleIndexActivity)target;
    substitute.homeTabType = substitute.getIntent().getIntExtra("tab", substitute.homeTabType);
  }
}
