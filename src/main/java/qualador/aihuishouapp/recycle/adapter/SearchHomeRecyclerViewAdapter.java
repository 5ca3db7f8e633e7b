package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.search.SearchHomeSection;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHomeRecyclerViewAdapter extends BaseSectionQuickAdapter<SearchHomeSection, BaseViewHolder> {
    /**
     * @param layoutResId    The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     * @param data           The initial items
     */
    public SearchHomeRecyclerViewAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchHomeSection item) {
        helper.setText(R.id.header_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHomeSection item) {
        // Content rows assume the section's payload is a String; any other type throws
        // ClassCastException here.
        helper.setText(R.id.content_tv,( String) item.t);
    }

    /**
     * Reads the backing list directly, so position must lie within the data list, with no header
     * views counted.
     */
    public boolean isHeader(int position) {
        return mData.get(position).isHeader;
    }
}
