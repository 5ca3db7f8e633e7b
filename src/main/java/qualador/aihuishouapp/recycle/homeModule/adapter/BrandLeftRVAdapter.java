/*
 * Adapter for a single-column list of LeftItemEntity names in which flagged rows are highlighted:
 * bindItem sets the name and, from each entity's selected flag, marks the row view selected and
 * draws the text in fake bold. setSelectedPosition moves the flag from the stored index to the new
 * one and redraws the whole list.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.LeftItemEntity;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandLeftRVAdapter extends BaseQuickAdapter {
    private int selectedPosition = 0;
    private int pendingPosition = 1;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LeftItemEntity) item);
    }

    public BrandLeftRVAdapter(List data) {
        super(R.layout.item_brand_left, data);
    }

    protected void bindItem(BaseViewHolder helper, LeftItemEntity item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        TextPaint paint = nameTv.getPaint();
        helper.setText(R.id.name_tv, item.getName());
        if (item.isHasSelected()) {
            helper.getConvertView().setSelected(true);
            paint.setFakeBoldText(true);
        } else {
            helper.getConvertView().setSelected(false);
            paint.setFakeBoldText(false);
        }
    }

    /**
     * 设置选中项的position
     */
    public void setSelectedPosition(int position) {
        // The stored index is checked against the current size because the data may have shrunk
        // since it was saved; the new position is not checked.
        if (selectedPosition < getData().size()) {
            ((LeftItemEntity) getItem(selectedPosition)).setHasSelected(false);
        }
        ((LeftItemEntity) getItem(position)).setHasSelected(true);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setPendingPosition(int position) {
        pendingPosition = position;
    }
}
