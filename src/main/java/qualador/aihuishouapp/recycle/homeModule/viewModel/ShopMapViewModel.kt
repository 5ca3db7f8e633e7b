/*
 * Backs a shop map screen: bindShop fills the observable fields a data-bound layout reads and then
 * refreshes the distance line. The distance, copy and navigation actions work from the shop or
 * address that bindShop stored, so it must run first. showMapChooser lists installed map apps in a
 * dialog built once and reused, and each choice starts an activity with a map URI built from the
 * bound shop's coordinates. findFloor matches a numeric floor index against floor labels by trying
 * fixed label formats in order.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel

import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.NavigationUtils
import qualador.aihuishouapp.recycle.utils.ToastUtils
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.dialogplus.DialogPlus

class ShopMapViewModel(val mActivity: BaseCompatActivity) {

    val checked: ObservableBoolean = ObservableBoolean(false)
    val shopName: ObservableField<String> = ObservableField()
    val shopAddress: ObservableField<String> = ObservableField()
    val distanceText: ObservableField<String> = ObservableField()
    /**
     * Starts hidden; bindShop is the only code here that makes the content visible.
     */
    val contentVisibility: ObservableInt = ObservableInt(View.GONE)
    val distanceVisibility: ObservableInt = ObservableInt(View.GONE)
    val routeVisibility: ObservableInt = ObservableInt(View.GONE)

    // 楼层名称的候选格式：地上楼层 / 地下楼层
    private val upperFloorFormats = arrayListOf("F%1\$d", "%1\$dF", "%1\$dL", "L%1\$d", "%1\$d", "0%1\$d")
    private val lowerFloorFormats = arrayListOf("GL%1\$d", "LG%1\$d", "B%1\$d", "%1\$dB", "-%1\$d", "-0%1\$d")

    /**
     * Replaced only through bindShop, so outside code reads but cannot swap the shop.
     */
    var shopEntity: ShopEntity? = null
        private set
    /**
     * Created lazily on the first showMapChooser call that finds map apps, then shown again on
     * later calls.
     */
    var dialog: DialogPlus? = null
        private set

    fun bindShop(shopEntity: ShopEntity) {
        this.shopEntity = shopEntity
        contentVisibility.set(View.VISIBLE)
        shopName.set(shopEntity.name)
        shopAddress.set(shopEntity.address)
        updateDistance()
    }

    fun updateDistance() {
        // Without a valid location the distance line is hidden whether or not a shop is bound.
        if (LocationUtil.hasValidLocation()) {
            // With a valid location but no bound shop, the distance fields keep their previous
            // state.
            shopEntity?.let {
                val distance = LocationUtil.getDistanceTextFromCache(it.latitude, it.longitude)
                // Null or empty text hides the line instead of showing the prefix alone.
                if (!distance.isNullOrEmpty()) {
                    this.distanceText.set("直线距离 $distance")
                    distanceVisibility.set(View.VISIBLE)
                } else {
                    distanceVisibility.set(View.GONE)
                }
            }
        } else {
            distanceVisibility.set(View.GONE)
        }
    }

    fun close() {
        mActivity.finish()
    }

    fun copyAddress() {
        // Copies the displayed address, which stays null until bindShop has run.
        CommonUtil.copyToClipboard(mActivity, shopAddress.get(), "已复制到粘贴板")
    }

    fun openMapPage() {
        ARouterManage.openRecycleIndexNewTask(mActivity)
    }

    fun showMapChooser() {
        val installedApps = NavigationUtils.getInstalledMapNames(mActivity);
        // ifEmpty is inline, so this return leaves showMapChooser itself and no dialog is built or
        // shown.
        installedApps.ifEmpty {
            ToastUtils.show("暂未找到第三方地图软件，请先下载哦")
            return
        }
        // The dialog and its listener are built only once, so the app names and positions they use
        // come from the first call.
        if (dialog == null) {
            dialog = DialogUtils.createListDialog(mActivity, "请选择地图", installedApps, object : BaseQuickAdapter.OnRecyclerViewItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    dialog?.dismiss()
                    // The tapped position indexes the same list the dialog shows; the label
                    // decides which coordinate conversion and URI builder run, and a label
                    // matching none of the three branches starts nothing.
                    when (installedApps[position]) {
                        "百度地图" -> {
                            // The shop is read when the item is tapped, so a later bindShop is
                            // seen and no bound shop means no intent.
                            this@ShopMapViewModel.shopEntity?.let {
                                val intent = Intent()
                                intent.data = Uri.parse(NavigationUtils.buildBaiduMapUri(it.latitude.toString(), it.longitude.toString(), "爱回收${it.name}"))
                                mActivity.startActivity(intent)
                            }
                        }
                        "腾讯地图" -> {
                            this@ShopMapViewModel.shopEntity?.let {
                                val intent = Intent()
                                val marsCoord = NavigationUtils.toMarsCoord(LatLng(it.latitude, it.longitude))
                                intent.data = Uri.parse(NavigationUtils.buildQqMapUri(marsCoord.latitude.toString(), marsCoord.longitude.toString(), "爱回收${it.name}", it.address))
                                mActivity.startActivity(intent)
                            }
                        }
                        "高德地图" -> {
                            this@ShopMapViewModel.shopEntity?.let {
                                val intent = Intent()
                                val baiduCoord = NavigationUtils.toBaiduCoord(LatLng(it.latitude, it.longitude))
                                intent.data = Uri.parse(NavigationUtils.buildAmapUri("爱回收", "爱回收${it.name}", baiduCoord.latitude.toString(), baiduCoord.longitude.toString()))
                                mActivity.startActivity(intent)
                            }
                        }
                    }
                }
            });
        }
        dialog?.show()
    }

    /**
     * Candidate order wins over list order: floorIndex 2 gives "F2", "2F", "2L", "L2", "2", "02",
     * so floors ["2F", "F2"] returns "F2". Zero and negatives take the lower branch; 0 tries
     * "GL0", "LG0", "B0" and so on.
     */
    fun findFloor(floorIndex: Int, floors: List<String>): String {
        if (floorIndex > 0) {
            for (floor in formatUpperFloors(floorIndex)) {
                for (floor2 in floors) {
                    if (floor == floor2) {
                        return floor2
                    }
                }
            }
        } else {
            for (floor in formatLowerFloors(floorIndex)) {
                for (floor2 in floors) {
                    if (floor == floor2) {
                        return floor2
                    }
                }
            }
        }
        // Fallback when no candidate matches, including an empty floors list.
        return "F1"
    }

    private fun formatUpperFloors(floorIndex: Int): List<String> {
        val result = arrayListOf<String>()
        for (format in upperFloorFormats) {
            result.add(String.format(format, floorIndex))
        }
        return result
    }

    private fun formatLowerFloors(floorIndex: Int): List<String> {
        val result = arrayListOf<String>()
        for (format in lowerFloorFormats) {
            // The sign is dropped before formatting, so -2 yields "GL2", "LG2", "B2", "2B", "-2",
            // "-02".
            result.add(String.format(format, Math.abs(floorIndex)))
        }
        return result
    }

    /**
     * Builds a new list in reverse order without changing the input; an empty list gives an empty
     * result.
     */
    fun reverseFloors(floors: ArrayList<String>): List<String> {
        val reverseList = arrayListOf<String>()
        for (i in floors.size - 1 downTo 0) {
            reverseList.add(floors[i])
        }
        return reverseList
    }

}
