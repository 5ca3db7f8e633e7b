/*
 * Pairs a layout resource with data; subclasses fill the inflated view.
 */
package qualador.aihuishouapp.recycle.widget.picklayout

import android.view.View

abstract class BasePickUpTypeAdapter<T>(val layoutId: Int, val data: T?) {

    abstract fun bind(view: View, data: T?)
}
