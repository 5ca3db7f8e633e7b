// Replacement for the Kotlin Android Extensions views of layout activity_repair_shop_list: each view found in the activity by its id R.id.<same name> (looked up by name, so this compiles before the layout exists).
package kotlinx.android.synthetic.main.activity_repair_shop_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike Kotlin Android Extensions, views aren't cached and a missing one throws.
 */
val Activity.tv_title: TextView
    get() = findViewById<TextView>(resources.getIdentifier("tv_title", "id", packageName))!!

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(resources.getIdentifier("iv_back", "id", packageName))!!

val Activity.rv_shop_list: RecyclerView
    get() = findViewById<RecyclerView>(resources.getIdentifier("rv_shop_list", "id", packageName))!!
