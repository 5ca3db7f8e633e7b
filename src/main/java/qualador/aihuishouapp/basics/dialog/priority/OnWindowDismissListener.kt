package qualador.aihuishouapp.basics.dialog.priority

/**
 * 弹窗消失监听
 */
interface OnWindowDismissListener {

    /**
     * 消失回调
     */
    fun onDismiss()

}
