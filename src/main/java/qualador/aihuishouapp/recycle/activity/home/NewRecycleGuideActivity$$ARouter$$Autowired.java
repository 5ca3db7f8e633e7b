/*
 * Copies the launching Intent's "url" string extra into NewRecycleGuideActivity's url field when
 * ARouter injection runs on it. A missing extra leaves url null, and the activity then falls back
 * to MLinkConfig.getGuideUrl().
 */
package qualador.aihuishouapp.recycle.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewRecycleGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewRecycleGuideActivity substitute = (NewRecycleGuideActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
