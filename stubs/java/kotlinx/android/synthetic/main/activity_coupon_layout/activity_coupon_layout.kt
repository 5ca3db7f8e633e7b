// Replacement for the Kotlin Android Extensions views of layout activity_coupon_layout: each view found in the activity by its id R.id.<same name> (looked up by name, so this compiles before the layout exists).
package kotlinx.android.synthetic.main.activity_coupon_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View

/**
 * Kotlin Android Extensions caches found views and gives null for a missing one; here every read
 * looks the id up by name again and throws if it is missing.
 */
val Activity.rl_coupon_recycle: RelativeLayout
    get() = findViewById<RelativeLayout>(resources.getIdentifier("rl_coupon_recycle", "id", packageName))!!

val Activity.rl_coupon_new: RelativeLayout
    get() = findViewById<RelativeLayout>(resources.getIdentifier("rl_coupon_new", "id", packageName))!!

val Activity.rl_coupon_repair: RelativeLayout
    get() = findViewById<RelativeLayout>(resources.getIdentifier("rl_coupon_repair", "id", packageName))!!

val Activity.tv_exchange: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_exchange", "id", packageName))!!

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(resources.getIdentifier("iv_back", "id", packageName))!!

val Activity.line_new_phone: View
    get() = findViewById<View>(resources.getIdentifier("line_new_phone", "id", packageName))!!

val Activity.line_recycle: View
    get() = findViewById<View>(resources.getIdentifier("line_recycle", "id", packageName))!!

val Activity.line_repair: View
    get() = findViewById<View>(resources.getIdentifier("line_repair", "id", packageName))!!

val Activity.tv_recycle_coupon: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_recycle_coupon", "id", packageName))!!

val Activity.tv_coupon_new_phone: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_coupon_new_phone", "id", packageName))!!

val Activity.tv_coupon_repair: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_coupon_repair", "id", packageName))!!
