package qualador.aihuishouapp.recycle.cartModule.bean

import qualador.aihuishouapp.recycle.entity.ProductEntity

//回收车数据
data class CartItemEntity(
        val inquiryKey: String,//产品key，唯一值标识符
        val amount: Int = 0,
        val product: ProductEntity,
        val categoryId: Int? = null,
        val expireDate: Long = 0,//回收车商品保价过期时间
        val isDigital: Boolean = false,
        val isAppliance: Boolean = false,
        val parentCategoryId: Int? = null,//二级品类id
        val expired: Boolean = false,//是否过期了
        val afreshFail: Boolean = false,//是否从新询价失败
        var isChecked:Boolean = false//购物车中商品是否被选中
) {
}
