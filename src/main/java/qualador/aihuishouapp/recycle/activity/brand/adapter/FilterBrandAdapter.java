/*
 * Binds each FilterEntity as a titled section whose brands are laid out as a grid of buttons,
 * three per row. convert resets the section's top spacing, divider and expand arrow on every bind,
 * then rebuilds the grid from scratch because recycled rows still hold the previous item's
 * buttons. Sections with more than six brands start collapsed to a fixed height and the arrow
 * toggles them open; for types 2 and 3, a selected brand in the third row or later forces the
 * section open at bind time. Each brand entity is stored as its button's tag, and taps go through
 * the library's item-child click listener.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.FilterEntity;
import qualador.aihuishouapp.recycle.utils.Util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FilterBrandAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    /**
     * Held for callers through the getters and setters below; convert never reads these three
     * values.
     */
    int categoryId;
    int childCategoryId;
    int brandId;
    /**
     * Shared across every bound row and reassigned on each bind, so click listeners read their
     * own container's params instead.
     */
    private ViewGroup.LayoutParams layoutParams;

    /**
     * Every row inflates item_head_filter_brand, and the list passed in becomes the adapter's
     * data.
     */
    public FilterBrandAdapter(List<FilterEntity> data) {
        super(R.layout.item_head_filter_brand, data);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getChildCategoryId() {
        return childCategoryId;
    }

    public void setChildCategoryId(int childCategoryId) {
        this.childCategoryId = childCategoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        helper.setText(R.id.category_name, item.getName());
        final LinearLayout llContain = helper.getView(R.id.ll_container);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        // Type 1 sections get a gap of 30 above their content and all others get none. Both
        // branches set the margin because a recycled row may still carry the other value.
        if (item.getType() == 1) {
            contentLayoutParams.topMargin = Util.dip2px(mContext, 30f);
            rlContent.setLayoutParams(contentLayoutParams);
        } else {
            contentLayoutParams.topMargin = Util.dip2px(mContext, 0f);
            rlContent.setLayoutParams(contentLayoutParams);
        }

        // Only type 3 shows the divider view; the else branch clears visibility left over from a
        // previous bind.
        if (item.getType() == 3) {
            helper.setVisible(R.id.view_line, true);
        } else {
            helper.setVisible(R.id.view_line, false);
        }

        // More than six brands means more than two rows of three, so the section starts collapsed
        // at a height converted from 80. The arrow is reset to 0 degrees because this recycled row
        // may have been expanded before. Expansion is not stored per item, so every rebind
        // collapses the section again unless the selection rule further down reopens it.
        if (item.getBrands().size() > 6) {
            helper.setVisible(R.id.look_all, true);
            ((ImageView) helper.getView(R.id.look_all)).setRotation(0f);
            layoutParams = (LinearLayout.LayoutParams) llContain.getLayoutParams();
            layoutParams.height = Util.dip2px(mContext, 80f);
            llContain.setLayoutParams(layoutParams);
            // Each bind installs a new listener that replaces the previous one and captures this
            // bind's container and holder, so a tap only resizes its own section.
            helper.setOnClickListener(R.id.look_all, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup.LayoutParams containParams = llContain.getLayoutParams();
                    // Toggle between the collapsed (80dp) and the expanded height
                    if (containParams.height == Util.dip2px(mContext, 80f)) {
                        // After setting WRAP_CONTENT the local is re-read from the view so it
                        // refers to the params the container now holds.
                        containParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        llContain.setLayoutParams(containParams);
                        containParams = llContain.getLayoutParams();
                        ((ImageView) helper.getView(R.id.look_all)).setRotation(180f);
                    } else {
                        // Any height other than the collapsed value, WRAP_CONTENT included, counts
                        // as expanded, so this branch collapses the section and resets the arrow
                        // to 0 degrees.
                        containParams.height = Util.dip2px(mContext, 80f);
                        llContain.setLayoutParams(containParams);
                        ((ImageView) helper.getView(R.id.look_all)).setRotation(0f);
                    }
                }
            });
        } else {
            // With six or fewer brands the arrow is hidden, and layoutParams is not reassigned in
            // this bind.
            helper.setVisible(R.id.look_all, false);
        }

        // A recycled row still holds the previous bind's brand rows, so they are cleared before
        // rebuilding; without this, rows would pile up on each rebind.
        llContain.removeAllViews();
        // One params object is shared by every button. Width 0 with weight 1 in a row whose
        // weightSum is 3 gives each button a third of the row, with height 35 and 10 of right and
        // bottom spacing. params1 makes each row as wide as the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Util.dip2px(mContext, 35), 1f);// 占1/3宽度
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置组件间的间隔
        params.rightMargin = Util.dp2px(mContext, 10f);
        params.bottomMargin = Util.dp2px(mContext, 10f);

        // i is the index of each row's first brand and steps by 3. For example, eight brands give
        // rows starting at 0, 3 and 6, and the last row holds indexes 6 and 7.
        for (int i = 0; i < item.getBrands().size(); i += 3) {
            final LinearLayout llView = new LinearLayout(mContext);
            llView.setLayoutParams(params1);
            llView.setWeightSum(3f);
            if (i < item.getBrands().size()) {// 一行的第一个元素
                // The button is inflated without a parent, so its size comes from params when it
                // is added below. Its selected state mirrors the brand's isSelected.
                final TextView tv_name1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                tv_name1.setText(item.getBrands().get(i).getName());
                tv_name1.setTag(item.getBrands().get(i));
                tv_name1.setSelected(item.getBrands().get(i).isSelected());
                // The library listener is bound to this row's holder, so the tap is reported
                // through the adapter's item-child click callback and is not handled here.
                BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener();
                itemChildClickListener.mViewHolder = helper;
                tv_name1.setOnClickListener(itemChildClickListener);
                llView.addView(tv_name1, params);
                // For types 2 and 3, a selected brand whose row starts at index 6 or later is
                // expanded into view and the arrow is turned to 180 degrees. An index of 6 or more
                // implies more than six brands, so layoutParams was already assigned earlier in
                // this same bind.
                if (item.getType() == 3 || item.getType() == 2) {//二三级分类全部打开
                    if (item.getBrands().get(i).isSelected() && i >= 6) {
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        llContain.setLayoutParams(layoutParams);
                        layoutParams = llContain.getLayoutParams();
                        ((ImageView) helper.getView(R.id.look_all)).setRotation(180f);
                    }
                }
            }

            // The second and third buttons are added only when their brands exist, with the same
            // tag, selection and listener setup as the first.
            if (i + 1 < item.getBrands().size()) {
                final TextView tv_name2 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                tv_name2.setText(item.getBrands().get(i + 1).getName());
                tv_name2.setTag(item.getBrands().get(i + 1));
                BaseQuickAdapter.OnItemChildClickListener itemChildClickListener1 = new BaseQuickAdapter.OnItemChildClickListener();
                itemChildClickListener1.mViewHolder = helper;
                tv_name2.setOnClickListener(itemChildClickListener1);
                tv_name2.setSelected(item.getBrands().get(i + 1).isSelected());
                llView.addView(tv_name2, params);

                if (item.getType() == 3 || item.getType() == 2) {//二三级分类全部打开
                    // The test uses the row start i, not i + 1, so it is the row that must be
                    // third or later. For example, brand 7 sits in the row with i = 6 and
                    // qualifies.
                    if (item.getBrands().get(i + 1).isSelected() && i >= 6) {
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        llContain.setLayoutParams(layoutParams);
                        layoutParams = llContain.getLayoutParams();
                        ((ImageView) helper.getView(R.id.look_all)).setRotation(180f);
                    }
                }

                if (i + 2 < item.getBrands().size()) {
                    final TextView tv_name3 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand_category_btn, null);
                    tv_name3.setText(item.getBrands().get(i + 2).getName());
                    tv_name3.setTag(item.getBrands().get(i + 2));
                    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener2 = new BaseQuickAdapter.OnItemChildClickListener();
                    itemChildClickListener2.mViewHolder = helper;
                    tv_name3.setOnClickListener(itemChildClickListener2);
                    tv_name3.setSelected(item.getBrands().get(i + 2).isSelected());
                    llView.addView(tv_name3, params);
                    if (item.getType() == 3 || item.getType() == 2) {//二三级分类全部打开
                        if (item.getBrands().get(i + 2).isSelected() && i >= 6) {
                            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            llContain.setLayoutParams(layoutParams);
                            layoutParams = llContain.getLayoutParams();
                            ((ImageView) helper.getView(R.id.look_all)).setRotation(180f);
                        }
                    }
                } else {
                    // A row with exactly two buttons gets 10 of right padding; each button still
                    // takes a third, so the last third stays empty.
                    llView.setPadding(0, 0, Util.dip2px(mContext, 10f), 0);
                }
            } else {
                // A row with a single button gets 20 of right padding instead.
                llView.setPadding(0, 0, Util.dip2px(mContext, 20f), 0);
            }
            llContain.addView(llView);
        }
    }

}
