/*
 * Supplies category pages with each category's name as its tab title, and keeps a selected index
 * that callers set.
 */
package qualador.aihuishouapp.recycle.jikexiu.adapter

import qualador.aihuishouapp.recycle.jikexiu.bean.JkxCategoryBean

import com.qualador.commonlibrary.utils.LogUtil

/**
 * 品类的Pager适配器
 *
 */

class CategoryPagerAdapter : BasePagerAdapter<JkxCategoryBean>() {
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    override fun getTitle(position: Int): CharSequence {
        val bean = getItem(position)
        var name: String = ""
        if (bean != null) {
            // A missing item or a null name yields an empty title instead of null.
            name = bean.name ?: ""
        }
        LogUtil.d("TAG", "pagerTitle" + name)
        return name
    }

    fun getSelectedItem(): JkxCategoryBean? {
        val i: Int = count - 1
        // With 3 categories, a selectedPosition of 3 or -1 returns null, while 0 to 2 returns that
        // category.
        return if (selectedPosition < 0 || i < selectedPosition) {
            null
        } else {
            getItem(selectedPosition)
        }
    }
}
