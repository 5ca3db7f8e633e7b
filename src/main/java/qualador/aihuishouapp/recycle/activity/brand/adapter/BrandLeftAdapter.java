/*
 * Left-hand category list for the brand screen, tracking one selected row. Each LeftNewEntity
 * carries its own selected flag, and selectedItemPos mirrors it. setItemSelected moves the flag
 * and redraws the list, and getSelectCategoryId reads the ID of the row at that position.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.LeftNewEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 品牌左侧列表
 */
public class BrandLeftAdapter extends BaseQuickAdapter<LeftNewEntity, BaseViewHolder> {

    /**
     * 当前选中的左Item
     */
    private int selectedItemPos = 0;

    /**
     * 品牌ID
     */
    private int brandId = 1;

    public BrandLeftAdapter(List<LeftNewEntity> data) {
        super(R.layout.item_brand_left_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftNewEntity leftItemEntity) {
        helper.setText(R.id.name_tv, leftItemEntity.getName());

        // Selection is shown through the row view's selected state, which a state-based background
        // in the layout can react to.
        if (leftItemEntity.isHasSelected()) {
            helper.getConvertView().setSelected(true);
        } else {
            helper.getConvertView().setSelected(false);
        }
    }

    public void setItemSelected(int position) {
        // The bounds check covers a list that has shrunk since the last selection. For example,
        // with 3 items and selectedItemPos 5, the old flag is left alone and only the new row is
        // marked.
        if (selectedItemPos < getData().size()) {
            getItem(selectedItemPos).setHasSelected(false);
        }

        // position itself is not range-checked, so it must index an existing row.
        getItem(position).setHasSelected(true);
        selectedItemPos = position;
        // Redraws the whole list so both the old row and the new row are rebound.
        notifyDataSetChanged();
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    /**
     * Changes only the index, not the entities' flags, so the highlighted row and selectedItemPos
     * can differ until setItemSelected runs.
     */
    public void setSelectedItemPos(int selectedItemPos) {
        this.selectedItemPos = selectedItemPos;
    }

    /**
     * Needs a non-empty list with selectedItemPos in range.
     */
    public int getSelectCategoryId() {
        return getItem(selectedItemPos).getId();
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }
}
