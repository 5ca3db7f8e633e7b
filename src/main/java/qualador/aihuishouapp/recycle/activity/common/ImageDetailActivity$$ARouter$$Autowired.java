/*
 * Sets ImageDetailActivity.imageUrl from the "imageUrl" string extra of that activity's launching
 * intent. inject casts its argument, so it must be given an ImageDetailActivity.
 */
package qualador.aihuishouapp.recycle.activity.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageDetailActivity substitute = (ImageDetailActivity)target;
    substitute.imageUrl = substitute.getIntent().getStringExtra("imageUrl");
  }
}
