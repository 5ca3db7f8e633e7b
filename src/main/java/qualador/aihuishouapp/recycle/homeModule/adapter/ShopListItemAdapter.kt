/*
 * Binds each ShopEntity into a row of layout_shop_list_item for a BaseQuickAdapter list. convert
 * hands every row to convertShop, which fills name, address and distance, then joins the main
 * services, other services and shop activities into single strings. Each of those blocks is hidden
 * when its joined text is empty. Callers change the selected id and arrow visibility through
 * setters, and the new values are read only when rows are bound again.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import android.view.View
import android.widget.ImageView
import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.entity.ShopEntity
import qualador.aihuishouapp.recycle.utils.Util
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShopListItemAdapter(data: List<ShopEntity>):BaseQuickAdapter<ShopEntity,BaseViewHolder>(R.layout.layout_shop_list_item,data){
    //默认选中为0
    private var selectedId:Int = 0

    private var arrowVisible = true

    public override fun convert(helper: BaseViewHolder, item: ShopEntity) {
        convertShop(helper,item)
    }

    /**
     * 设置默认选中ID
     */
    fun setSelectedId(selectedId:Int){
        this.selectedId = selectedId
    }

    fun setArrowVisible(visible:Boolean){
        this.arrowVisible = visible
    }

    protected fun convertShop(helper: BaseViewHolder, item: ShopEntity) {
        helper.setText(R.id.shop_name_tv, item.name)
        helper.setText(R.id.shop_address_tv, item.address)

        helper.setText(R.id.tv_distance,item.distanceStr.orEmpty())

        val arrow = helper.getView<ImageView>(R.id.iv_arrow)
        // INVISIBLE rather than GONE, so the row keeps the arrow's space and text does not shift.
        arrow.visibility = if(arrowVisible) View.VISIBLE else View.INVISIBLE

        helper.setVisible(R.id.tv_nearest,item.isNearest)
        helper.setVisible(R.id.iv_select_sign,item.id != null && selectedId == item.id)
        //主打服务
        val mainServiceBuilder = StringBuilder()
        // Main service subTitles are joined with a middle dot, e.g. subTitles "A" and "B" give
        // "A·B".
        if(!Util.isEmpty(item.mainServiceList)){
            for(i in 0 until item.mainServiceList.size){
                if(i != 0){
                    mainServiceBuilder.append("·")
                }
                mainServiceBuilder.append(item.mainServiceList!![i].subTitle)
            }
        }
        helper.setText(R.id.tv_main_service,mainServiceBuilder.toString())
        // The block is also hidden when the list has entries but every subTitle is empty.
        helper.setVisible(R.id.rl_main_service,mainServiceBuilder.isNotEmpty())

        //其他服务
        val otherServiceBuilder = StringBuilder()
        // Other services use " | " between entries, e.g. "X | Y".
        if(!Util.isEmpty(item.otherServiceList)){
            for(i in 0 until item.otherServiceList.size){
                if(i != 0){
                    otherServiceBuilder.append(" | ")
                }
                otherServiceBuilder.append(item.otherServiceList!![i].subTitle)
            }
        }
        helper.setText(R.id.tv_special_service,otherServiceBuilder.toString())
        helper.setVisible(R.id.ll_special_service,otherServiceBuilder.isNotEmpty())

        //优惠券

        val couponInfoBuilder = StringBuilder()
        if(!Util.isEmpty(item.shopActivities)){
            for(i in 0 until item.shopActivities!!.size){
                if(i != 0){
                    couponInfoBuilder.append(" | ")
                }
                couponInfoBuilder.append(item.shopActivities!![i].title)
            }
        }
        // Activity titles are joined the same way; the coupon block shows only when the joined
        // text is non-empty.
        helper.setVisible(R.id.ll_coupon_info,couponInfoBuilder.isNotEmpty())
        helper.setText(R.id.tv_coupon_info,couponInfoBuilder.toString())
    }
}
