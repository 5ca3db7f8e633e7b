// Replacement for the Kotlin Android Extensions views of layout activity_with_draw_validate: each view found by its id in the activity (findViewById).
package kotlinx.android.synthetic.main.activity_with_draw_validate

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import qualador.aihuishouapp.recycle.ui.PasswordInputView
import qualador.aihuishouapp.R

val Activity.passwordInputView: PasswordInputView
    get() = findViewById(R.id.passwordInputView)

val Activity.text_forget_password: TextView
    get() = findViewById(R.id.text_forget_password)

val Activity.img_back: ImageView
    get() = findViewById(R.id.img_back)
