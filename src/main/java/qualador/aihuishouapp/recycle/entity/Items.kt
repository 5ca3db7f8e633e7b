package qualador.aihuishouapp.recycle.entity

/**
 * 阶梯涨价item
 */
class Items {
    /**
     * 金额
     */
    var amount: Double = 0.toDouble()
        get() = field / 100

    /**
     * 产品限制总金额
     */
    var limitAmount: Double = 0.toDouble()
        get() = field / 100
}
