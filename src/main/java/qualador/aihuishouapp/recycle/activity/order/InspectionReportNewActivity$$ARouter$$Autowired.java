/*
 * Fills the activity's orderNo from the launching intent's "ordernum" string extra when ARouter
 * injects it. The activity's own parseIntent runs afterwards and overwrites orderNo when an
 * "orderNo" extra is present.
 */
package qualador.aihuishouapp.recycle.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InspectionReportNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectionReportNewActivity substitute = (InspectionReportNewActivity)target;
    // When the "ordernum" extra is missing, getStringExtra returns null, so orderNo is set to null
    // here.
    substitute.orderNo = substitute.getIntent().getStringExtra("ordernum");
  }
}
