package qualador.aihuishouapp.recycle.cartModule.bean

//回收车保价时长数据
data class ProtectPriceTimeEntity(
        val setByConfig: Boolean,
        val duration: Int
) {

}
