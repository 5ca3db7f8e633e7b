/*
 * Lets the user pick a repair service station. It requests the shop list for the current city from
 * JkxService, shows the shops, and when one is tapped returns it as "shopInfo" with RESULT_OK and
 * finishes. The back arrow finishes without setting a result. Injection runs in the init block, so
 * mJkxService is set before initViewsAndEvents calls loadShops.
 */
package qualador.aihuishouapp.recycle.jikexiu.activity

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.jikexiu.adapter.RepairShopListAdapter
import qualador.aihuishouapp.recycle.jikexiu.bean.JkxShopInfoBean
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.RxUtil

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_repair_shop_list.*

class RepairShopListActivity : BaseCompatActivity() {
    @Inject
    lateinit var mJkxService: JkxService
    init {
        // Injection runs during construction, before any lifecycle callback can use mJkxService.
        AppApplication.get().getAppComponent().inject(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_repair_shop_list
    }
    private val shops: ArrayList<JkxShopInfoBean> = ArrayList()
    private val mAdapter: RepairShopListAdapter by lazy {
        RepairShopListAdapter(shops)
    }
    override fun initViewsAndEvents() {
        initViews()
        loadShops()
    }
    private fun initViews(){
        tv_title.text = "维修服务站"
        iv_back.setOnClickListener { finish() }
        rv_shop_list.layoutManager = LinearLayoutManager(this)
        rv_shop_list.adapter = mAdapter
        // The tapped item is cast to JkxShopInfoBean and becomes the activity's result.
        mAdapter.setOnRecyclerViewItemClickListener { view, position ->
            val item = mAdapter.getItem(position) as JkxShopInfoBean
            val intent= Intent()
            intent.putExtra("shopInfo",item)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun loadShops() {
        // Errors go to an empty handler, so a failed request leaves the list as it was, which is
        // empty on the first load.
        mJkxService.getShopList(LocationUtil.getCityName())
                .compose(RxUtil.applySchedulers(this))
                .subscribe({ updateShops(it.data) }, {})
    }

    // Replaces the whole list; null data just clears it.
    private fun updateShops(list: List<JkxShopInfoBean>?) {
        shops.clear()
        if (list != null) shops.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

}
