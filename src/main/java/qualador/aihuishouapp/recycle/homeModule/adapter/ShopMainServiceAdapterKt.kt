/*
 * Maps imageSize to the main service item layout: 1 and 2 get their own layouts, and any other
 * value gets the three-item one.
 */
@file:JvmName("ShopMainServiceAdapterKt")

package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R

fun mainServiceLayoutForStyle(imageSize: Int): Int {
    return when (imageSize) {
        1 -> R.layout.layout_shop_main_service_one_item
        2 -> R.layout.layout_shop_main_service_two_item
        else -> R.layout.layout_shop_main_service_three_item
    }
}
