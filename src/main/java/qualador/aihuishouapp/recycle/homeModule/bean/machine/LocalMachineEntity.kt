/*
 * Machine list row whose productId serves as the machine id; productImgUrl may be null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

data class LocalMachineEntity (
        val brandId: Int,
        val categoryId: Int,
        val maxPrice: Int,
        val productImgUrl: String?,
        val productId: Int
): BaseMachineListEntity() {
    override fun getMachineId(): Int {
        return productId
    }

}
