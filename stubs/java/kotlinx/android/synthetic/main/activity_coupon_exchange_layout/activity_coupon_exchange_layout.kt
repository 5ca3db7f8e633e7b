// Replacement for the Kotlin Android Extensions views of layout activity_coupon_exchange_layout: each view found by its id in the activity (findViewById).
package kotlinx.android.synthetic.main.activity_coupon_exchange_layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import qualador.aihuishouapp.R

val Activity.editText: EditText
    get() = findViewById(R.id.editText)

val Activity.tv_exchange: TextView
    get() = findViewById(R.id.tv_exchange)

val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)
