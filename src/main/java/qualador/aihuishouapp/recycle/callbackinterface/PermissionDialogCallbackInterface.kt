/*
 * Callback contract with one method for each outcome of a permission dialog.
 */
package qualador.aihuishouapp.recycle.callbackinterface

interface PermissionDialogCallbackInterface {
    /**
     * 授权成功时回调
     */
    abstract fun onGranted()

    /**
     * 授权不成功时回调
     */
    abstract fun onDenied()
}
