/*
 * Serves a list of brand tabs to a ViewPager, using the list for page titles and page count.
 * setTabs fills the list and refreshes the pager, and callers look tabs up by position or id.
 */
package qualador.aihuishouapp.recycle.adapter

import qualador.aihuishouapp.recycle.homeModule.bean.BrandTab
import qualador.aihuishouapp.recycle.utils.Util

import androidx.viewpager.widget.PagerAdapter
import android.view.View

class BrandPagerAdapter : PagerAdapter() {
    private var brandTabs = ArrayList<BrandTab>()

    /**
     * Clears and refills the same list. A null or empty input leaves zero pages, and the pager is
     * notified either way.
     */
    fun setTabs(tabs: List<BrandTab>) {
        brandTabs.clear()
        if (!Util.isEmpty(tabs)) {
            brandTabs.addAll(tabs)
        }
        notifyDataSetChanged()
    }

    /**
     * Linear scan. With duplicate ids the first match wins, and null means no match.
     */
    fun findTabById(id: Int): BrandTab? {
        brandTabs.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Position must be in 0 until getCount(), or the list throws.
        return brandTabs[position].name
    }

    override fun getCount(): Int {
        return brandTabs.size
    }

    fun getTab(position: Int): BrandTab {
        return brandTabs[position]
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return false
    }
}
