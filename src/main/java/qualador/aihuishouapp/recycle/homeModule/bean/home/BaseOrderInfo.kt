package qualador.aihuishouapp.recycle.homeModule.bean.home

import qualador.aihuishouapp.recycle.homeModule.bean.shop.UserGiftResult

//单个订单 回收 换新 维修
open class BaseOrderInfo(val orderNo:String="",val productName:String?="",val status:Int=0,val statusStr:String?="", var orderTitle:String?="",var userGiftResult:UserGiftResult?=null, val shopInfo: ShopInfo?=null)
