// Replacement for the Kotlin Android Extensions views of layout activity_repair_confirm_order: each view found by its id in the activity (findViewById).
package kotlinx.android.synthetic.main.activity_repair_confirm_order

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qualador.aihuishouapp.R

val Activity.tv_title: TextView
    get() = findViewById(R.id.tv_title)

val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

val Activity.rv_product_list: RecyclerView
    get() = findViewById(R.id.rv_product_list)

val Activity.coupon_list: RecyclerView
    get() = findViewById(R.id.coupon_list)
