/*
 * Holds a replaceable list of pages for a ViewPager and leaves each page title to subclasses
 * through getTitle; setData swaps in the new list and refreshes the pager.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import androidx.viewpager.widget.PagerAdapter
import android.view.View

/**
 * Pager的适配器基类
 *
 */

abstract class BasePagerAdapter<T> : PagerAdapter() {

    private var data: MutableList<T>? = mutableListOf()

    fun getItem(i: Int): T? {
        return if (data == null || data!!.size <= i) {
            null
        } else {
            data!![i]
        }
    }

    fun setData(newData: MutableList<T>) {
        this.data = newData
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTitle(position)
    }

    abstract fun getTitle(position: Int): CharSequence

    override fun getCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    /**
     * Returning POSITION_NONE makes the pager treat every existing page as gone on each
     * notifyDataSetChanged, so each setData rebuilds all pages.
     */
    override fun getItemPosition(objectItem: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, objectItem: Any): Boolean {
        return false
    }
}
