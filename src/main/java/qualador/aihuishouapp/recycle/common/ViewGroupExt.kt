package qualador.aihuishouapp.recycle.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a layout with this group as its parent for the layout parameters, attached or not. */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
