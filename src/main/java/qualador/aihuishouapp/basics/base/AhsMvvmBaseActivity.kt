/*
 * Base data-binding activity that pairs with AhsMvvmBaseViewModel. Subclasses supply the layout,
 * view model class and binding variable through hooks, and the base class builds them. In initView
 * it runs the subclass setup, links the view model's loadingState to a lazily created loading
 * dialog, and then lets the subclass observe and load data, in that order. It registers itself in
 * ActivityUtils from onCreate to onDestroy, and reports the screen URL and intent extras to the
 * analytics auto-tracker.
 */
package qualador.aihuishouapp.basics.base

import qualador.aihuishouapp.basics.dialog.LoadingDialog
import qualador.aihuishouapp.basics.utils.ActivityUtils
import qualador.aihuishouapp.basics.utils.LocalStorageUtil
import qualador.aihuishouapp.basics.utils.StatusBarUtil

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.welsafen.aihuishouapp.basics.activity.MvvmBaseActivity
import com.qualador.commonlibrary.utils.GsonUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.json.JSONException
import org.json.JSONObject

abstract class AhsMvvmBaseActivity<VD : ViewDataBinding, VM : AhsMvvmBaseViewModel<*>>
    : MvvmBaseActivity<VD, VM>(), ScreenAutoTracker {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.getInstance().pushActivity(this)
        if (isStatusBarEnabled) {
            StatusBarUtil.applyDefaultStatusBar(this)
        }
    }

    open fun getLayoutId() = 0

    override fun onBindLayout() = getLayoutId()

    abstract fun getViewModelClass(): Class<VM>

    override fun onBindViewModel() = getViewModelClass()

    open fun getVariableId() = 0

    override fun getBindingVariable() = getVariableId()

    /**
     * Both getters read the base class fields, so use them only after the base class has created
     * the view model and the binding.
     */
    val viewModel: VM get() = mViewModel

    val binding: VD get() = mBinding

    open fun observeViewModel() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    open fun initViewAndIntent() {
    }

    open fun loadData() {
    }

    /**
     * loadData runs last, so observers registered in observeViewModel already see its results.
     */
    override fun initView() {
        initViewAndIntent()
        // true shows the dialog and false hides it. The observer is bound to this activity's
        // lifecycle.
        viewModel.loadingState.observe(this, Observer { go ->
            if (go) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        observeViewModel()
        loadData()
    }


    open val isStatusBarEnabled: Boolean get() = true

    fun showLoadingDialog() {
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

    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.getInstance().removeActivity(this)
    }


    override fun getScreenUrl(): String? {
        intent?.apply {
            // Returns the launching intent as an intent: URI, and null only when there is no
            // intent.
            return toUri(Intent.URI_INTENT_SCHEME)
        }
        return null
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {

        val properties = JSONObject()
        val properties_ext = JSONObject()
        intent?.apply {
            extras?.run {
                run {
                    var value: String?
                    var key: String
                    var v: Any?
                    for (k in keySet()) {
                        key = k
                        v = get(key) ?: ""
                        value = GsonUtils.toJson(v)
                        if (key == "NTeRQWvye18AkPd6G") {
                            properties_ext.put("routerPath", value)
                        } else if (key == "wmHzgD4lOj5o4241") {
                            properties_ext.put("routerParam", value)
                        } else {
                            properties_ext.put(key, value)
                        }
                    }
                }
            }

        }
        properties_ext.put("cid", LocalStorageUtil.getPushClientId())
        properties.put("properties_ext", properties_ext.toString())

        return properties
    }

    override fun isFullscreen()=false

}
