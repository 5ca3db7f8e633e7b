// Replacement for the Kotlin Android Extensions views of layout activity_coupon_exchange_layout: each view found in the activity by its id R.id.<same name> (looked up by name, so this compiles before the layout exists).
package kotlinx.android.synthetic.main.activity_coupon_exchange_layout

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/**
 * Unlike Kotlin Android Extensions, views aren't cached and a missing one throws.
 */
val Activity.editText: EditText
    get() = findViewById<EditText>(resources.getIdentifier("editText", "id", packageName))!!

val Activity.tv_exchange: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_exchange", "id", packageName))!!

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(resources.getIdentifier("iv_back", "id", packageName))!!
