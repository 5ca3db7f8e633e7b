/*
 * Base activity that registers itself with ActivityUtils for its lifetime and applies the default
 * status bar unless a subclass opts out. It also sets the layout from getLayoutId and owns one
 * loading dialog, created on first use. The dialog is shown on demand and always dismissed in
 * onStop, so it never stays up while the activity is hidden.
 */
package qualador.aihuishouapp.basics.base

import qualador.aihuishouapp.basics.dialog.LoadingDialog
import qualador.aihuishouapp.basics.utils.ActivityUtils
import qualador.aihuishouapp.basics.utils.StatusBarUtil

import android.os.Bundle

import com.welsafen.aihuishouapp.basics.activity.BaseActivity

abstract class AhsBaseActivity : BaseActivity() {
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.getInstance().pushActivity(this)
        if (isStatusBarEnabled) {
            StatusBarUtil.applyDefaultStatusBar(this)
        }
    }

    abstract fun getLayoutId(): Int
    override fun initView() {

    }
    override fun initListener() {
    }
    override fun setupBinding() {
        // A subclass that returns 0 skips setContentView here and must set its content itself.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }


    open val isStatusBarEnabled: Boolean get() = true

    fun showLoadingDialog() {
        // A finishing activity gets no dialog, and errors from creating or showing the dialog are
        // swallowed.
        if (isFinishing) return
        try {
            run {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this)
                }
            }
            loadingDialog?.show()
        } catch (e: Exception) {

        }

    }

    public fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        dismissLoadingDialog()
    }

    override fun isFullscreen()=false

    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.getInstance().removeActivity(this)
    }

}
