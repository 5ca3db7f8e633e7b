package qualador.aihuishouapp.basics.dialog.priority

/**
 * 所有弹窗的父类
 *
 */
interface IWindow {

    /**
     * 显示弹窗
     */
    fun show()

    /**
     * 关闭弹窗
     */
    fun dismiss()

    /**
     * 设置弹窗消失监听
     *
     */
    fun setOnWindowDismissListener(listener: OnWindowDismissListener)

}
