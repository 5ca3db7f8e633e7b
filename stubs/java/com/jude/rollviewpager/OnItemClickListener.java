// Replacement for RollViewPager's OnItemClickListener: a click on a page.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
