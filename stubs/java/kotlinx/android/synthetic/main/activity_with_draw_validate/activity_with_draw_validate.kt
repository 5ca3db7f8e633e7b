// Replacement for the Kotlin Android Extensions views of layout activity_with_draw_validate: each view found in the activity by its id R.id.<same name> (looked up by name, so this compiles before the layout exists).
package kotlinx.android.synthetic.main.activity_with_draw_validate

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import qualador.aihuishouapp.recycle.ui.PasswordInputView

/**
 * Unlike Kotlin Android Extensions, views aren't cached and a missing one throws.
 */
val Activity.passwordInputView: PasswordInputView
    get() = findViewById<PasswordInputView>(resources.getIdentifier("passwordInputView", "id", packageName))!!

val Activity.text_forget_password: TextView
    get() = findViewById<TextView>(resources.getIdentifier("text_forget_password", "id", packageName))!!

val Activity.img_back: ImageView
    get() = findViewById<ImageView>(resources.getIdentifier("img_back", "id", packageName))!!
