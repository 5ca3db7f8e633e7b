// Replacement for the Kotlin Android Extensions views of layout activity_coupon_layout: each view found by its id in the activity (findViewById).
package kotlinx.android.synthetic.main.activity_coupon_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import qualador.aihuishouapp.R

val Activity.rl_coupon_recycle: RelativeLayout
    get() = findViewById(R.id.rl_coupon_recycle)

val Activity.rl_coupon_new: RelativeLayout
    get() = findViewById(R.id.rl_coupon_new)

val Activity.rl_coupon_repair: RelativeLayout
    get() = findViewById(R.id.rl_coupon_repair)

val Activity.tv_exchange: TextView
    get() = findViewById(R.id.tv_exchange)

val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

val Activity.line_new_phone: View
    get() = findViewById(R.id.line_new_phone)

val Activity.line_recycle: View
    get() = findViewById(R.id.line_recycle)

val Activity.line_repair: View
    get() = findViewById(R.id.line_repair)
