/*
 * Fills a three-slot coupon card (新人礼, 成交礼, 老友礼) in a list item's view holder. loadCouponData
 * binds straight away when the component entity already holds a PromotionCenterEntity. Otherwise
 * it subscribes to model.d(), stores the emitted value in entity.data so later binds of the same
 * entity skip the request, and then binds. Errors go to CouponErrorHandler, which discards them
 * and leaves the card as it was. bindCoupons maps each slot's receiveStatus to visibility, text,
 * colour and icon, and hides the whole card once every slot counts as claimed.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.homeModule.bean.PromotionCenterEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel

import android.app.Activity
import androidx.core.content.ContextCompat
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.functions.Consumer

class HomeCouponComponent(private val activity: Activity) {
    /**
     * One model instance per component, shared by every loadCouponData call on it.
     */
    private val model = HomeNewModel()

    fun loadCouponData(holder: BaseViewHolder, entity: BaseComponentEntity<PromotionCenterEntity>) {
        // 已有数据时直接绑定，否则先加载优惠券数据并缓存
        val d = entity.data
        // A null entity.data also fails this check, so it starts a load in the same way as data of
        // another type.
        if (d is PromotionCenterEntity) {
            bindCoupons(holder, d)
        }else{
            model.d()
                    .subscribe(Consumer {
                        // A null emission is skipped and entity.data stays unset, so the next bind
                        // of this entity subscribes again.
                        it?.run {
                            // Caching on the entity means that rebinding the same item, for
                            // example after scrolling, reuses the data instead of subscribing
                            // again.
                            entity.data = this
                            bindCoupons(holder, this)
                        }
                    }, CouponErrorHandler)
        }
    }

    fun getActivity(): Activity {
        return activity
    }

    private fun bindCoupons(holder: BaseViewHolder, entity: PromotionCenterEntity) {
        // The listener is set again on each bind and replaces the one from the previous bind of
        // this holder.
        holder.setOnClickListener(R.id.ll_coupon, View.OnClickListener {
            ARouterManage.c(getActivity())
        })
        // This runs on every bind, including rebinds that use cached data.
        SensorsDataUtil.a(RecycleIndexActivity::class.java.name,"show_coupon_center","首页","")
        // View holders are reused and only the else branch below shows this view, so it is hidden
        // first to clear the state from an earlier bind.
        holder.setVisible(R.id.tv_left_no_get, false)
        var newUser = entity.newUserPromotion
        // The price and label texts are fixed here and are not read from the entity.
        holder.setText(R.id.tv_left_price, "¥799")
        holder.setText(R.id.tv_left_price_desc, "新人礼")
        // In the left slot, statuses 1 and 5 show the prompt without an icon, 2 shows the
        // claimable look with a white tick, and 3 shows the claimed background and colour. Any
        // other value, such as 4, shows 暂不可领.
        when (newUser.receiveStatus) {
            1, 5 -> {
                holder.setVisible(R.id.ll_left_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_left_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_left_get, "新用户可领 >")
                holder.setTextColor(R.id.tv_left_get, ContextCompat.getColor(activity, R.color.white))
                holder.setVisible(R.id.iv_left_get, false)
            }

            2 -> {
                holder.setVisible(R.id.ll_left_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_left_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_left_get, "可领取")
                holder.setTextColor(R.id.tv_left_get, ContextCompat.getColor(activity, R.color.white))
                holder.setVisible(R.id.iv_left_get, true)
                holder.setImageResource(R.id.iv_left_get,R.mipmap.icon_home_duihao_white)
            }

            3 -> {
                holder.setVisible(R.id.ll_left_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_left_get_coupon, R.mipmap.bg_home_coupon_no_get)
                holder.setText(R.id.tv_left_get, "已领取")
                holder.setTextColor(R.id.tv_left_get, ContextCompat.getColor(activity, R.color.color_B96E00))
                holder.setVisible(R.id.iv_left_get, true)
                holder.setImageResource(R.id.iv_left_get,R.mipmap.icon_home_coupon_duihao)
            }

            else -> {
                // Each branch sets the container and icon visibility itself because the holder may
                // carry these from a different status.
                holder.setVisible(R.id.iv_left_get, false)
                holder.setVisible(R.id.ll_left_get_coupon, false)
                holder.setVisible(R.id.tv_left_no_get, true)
                holder.setText(R.id.tv_left_no_get, "暂不可领")
                holder.setTextColor(R.id.tv_left_no_get, ContextCompat.getColor(activity, R.color.color_C86400))
            }
        }

        holder.setVisible(R.id.tv_center_no_get, false)
        var orderSuccess = entity.orderSuccessPromotion
        holder.setText(R.id.tv_center_price, "¥1199")
        holder.setText(R.id.tv_center_price_desc, "成交礼")
        // In the centre slot, status 5 is grouped with 4 as not claimable, whereas the left slot
        // treats 5 like 1.
        when (orderSuccess.receiveStatus) {
            1 -> {
                holder.setVisible(R.id.ll_center_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_center_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_center_get, "首单成交额 >")
                holder.setVisible(R.id.iv_center_get, false)
                holder.setTextColor(R.id.tv_center_get, ContextCompat.getColor(activity, R.color.white))
            }
            2 -> {
                holder.setVisible(R.id.ll_center_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_center_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_center_get, "可领取")
                holder.setTextColor(R.id.tv_center_get, ContextCompat.getColor(activity, R.color.white))
                holder.setVisible(R.id.iv_center_get, true)
                holder.setImageResource(R.id.iv_center_get,R.mipmap.icon_home_duihao_white)
            }

            3 -> {
                holder.setVisible(R.id.ll_center_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_center_get_coupon, R.mipmap.bg_home_coupon_no_get)
                holder.setText(R.id.tv_center_get, "已领取")
                holder.setTextColor(R.id.tv_center_get, ContextCompat.getColor(activity, R.color.color_B96E00))
                holder.setVisible(R.id.iv_center_get, true)
                holder.setImageResource(R.id.iv_center_get,R.mipmap.icon_home_coupon_duihao)
            }
            // Statuses 4 and 5 replace the button with the plain 首单成交额 text in colour C86400.
            4, 5 ->{
                holder.setVisible(R.id.ll_center_get_coupon, false)
                holder.setVisible(R.id.tv_center_no_get, true)
                holder.setText(R.id.tv_center_no_get, "首单成交额")
                holder.setTextColor(R.id.tv_center_no_get, ContextCompat.getColor(activity, R.color.color_C86400))
                holder.setVisible(R.id.ll_center_get_coupon, false)
            }
            else -> {
                holder.setVisible(R.id.tv_center_no_get, true)
                holder.setText(R.id.tv_center_no_get, "首单成交额")
                holder.setTextColor(R.id.tv_center_no_get, ContextCompat.getColor(activity, R.color.color_C86400))
                holder.setVisible(R.id.iv_center_get, true)
            }
        }

        holder.setVisible(R.id.tv_right_no_get, false)
        var old = entity.oldUserPromotion
        holder.setText(R.id.tv_right_price, "¥1499")
        holder.setText(R.id.tv_right_price_desc, "老友礼")
        // The right slot uses the same status mapping as the centre slot, with 再来一单领 as its prompt
        // text.
        when (old.receiveStatus) {
            1 -> {
                holder.setVisible(R.id.ll_right_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_right_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_right_get, "再来一单领 >")
                holder.setVisible(R.id.iv_right_get, false)
                holder.setTextColor(R.id.tv_right_get, ContextCompat.getColor(activity, R.color.white))
            }
            2 -> {
                holder.setVisible(R.id.ll_right_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_right_get_coupon, R.mipmap.bg_home_coupon_get)
                holder.setText(R.id.tv_right_get, "可领取")
                holder.setTextColor(R.id.tv_right_get, ContextCompat.getColor(activity, R.color.white))
                holder.setVisible(R.id.iv_right_get, true)
                holder.setImageResource(R.id.iv_right_get,R.mipmap.icon_home_duihao_white)
            }
            3 -> {
                holder.setVisible(R.id.ll_right_get_coupon, true)
                holder.setBackgroundRes(R.id.ll_right_get_coupon, R.mipmap.bg_home_coupon_no_get)
                holder.setText(R.id.tv_right_get, "已领取")
                holder.setTextColor(R.id.tv_right_get, ContextCompat.getColor(activity, R.color.color_B96E00))
                holder.setVisible(R.id.iv_right_get, true)
                holder.setImageResource(R.id.iv_right_get,R.mipmap.icon_home_coupon_duihao)
            }

            // Statuses 4 and 5 hide the button container and show 再来一单领 as plain text.
            4, 5 -> {
                holder.setVisible(R.id.ll_right_get_coupon, false)
                holder.setVisible(R.id.tv_right_no_get, true)
                holder.setVisible(R.id.ll_right_get_coupon, false)
                holder.setText(R.id.tv_right_no_get, "再来一单领")
                holder.setTextColor(R.id.tv_right_no_get, ContextCompat.getColor(activity, R.color.color_C86400))
                holder.setVisible(R.id.iv_right_get, true)
            }

            else -> {
                holder.setVisible(R.id.tv_right_no_get, true)
                holder.setText(R.id.tv_right_no_get, "再来一单领")
                holder.setTextColor(R.id.tv_right_no_get, ContextCompat.getColor(activity, R.color.color_C86400))
                holder.setVisible(R.id.iv_right_get, true)
            }
        }


        // The left slot counts as done at status 3 or 4, while the other two need status 3. For
        // example, statuses (4, 3, 3) hide the card, and (3, 3, 2) keep it shown.
        if ((newUser.receiveStatus == 3 || newUser.receiveStatus == 4) && orderSuccess.receiveStatus == 3 && old.receiveStatus == 3) {
            holder.setVisible(R.id.ll_coupon, false)
        } else {
            // Visibility is set again here because a reused holder may have hidden the card for
            // another entity.
            holder.setVisible(R.id.ll_coupon, true)
        }
    }
}
