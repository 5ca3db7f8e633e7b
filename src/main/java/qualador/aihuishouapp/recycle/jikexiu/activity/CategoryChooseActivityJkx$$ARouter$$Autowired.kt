package qualador.aihuishouapp.recycle.jikexiu.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CategoryChooseActivityJkx$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies intent extras onto the target's fields, using the current field values as defaults.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CategoryChooseActivityJkx = target as CategoryChooseActivityJkx
        // The !! throws if categoryId or brandId is still null when injection runs.
        substitute.categoryId = substitute.getIntent().getIntExtra("categoryId", substitute.categoryId!!)
        substitute.brandId = substitute.getIntent().getIntExtra("brandId", substitute.brandId!!)
    }
}
