/*
 * Hosts ARouterPathTestFragment inside frame_layout.
 */
package qualador.aihuishouapp.test

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity

class TestFragmentActivity : BaseCompatActivity() {

    override fun initViewsAndEvents() {
        // After recreation, the fragment manager restores the existing fragment, so this check
        // keeps a second copy from being added on top.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) != null) return
        val pathFragment = ARouterPathTestFragment()
        supportFragmentManager.beginTransaction().add(R.id.frame_layout, pathFragment).show(pathFragment).commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_fragment
    }
}
