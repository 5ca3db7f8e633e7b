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
        // The screen injects while it is constructed, before it has an intent; an absent extra keeps the field's value.
        val intent = substitute.getIntent() ?: return
        if (intent.hasExtra("categoryId")) substitute.categoryId = intent.getIntExtra("categoryId", 0)
        if (intent.hasExtra("brandId")) substitute.brandId = intent.getIntExtra("brandId", 0)
    }
}
