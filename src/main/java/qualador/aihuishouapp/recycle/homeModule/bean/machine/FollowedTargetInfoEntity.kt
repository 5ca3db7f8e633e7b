/*
 * List row for a followed item; its id doubles as the machine id.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.machine

data class FollowedTargetInfoEntity(
        val id: Int
) : BaseMachineListEntity()  {
    override fun getMachineId(): Int {
        return id
    }

}
