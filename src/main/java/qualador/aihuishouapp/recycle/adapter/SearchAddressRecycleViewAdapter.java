/*
 * Binds each address search result to a list row. Each row gets a marker icon chosen by the item's
 * selected state, the name with the current search keyword tinted red, and a second line made of
 * city plus district. The keyword is set through setSearchKeyword and read at bind time, so rows
 * bound before a change keep the old highlight until they are rebound.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAddressRecycleViewAdapter extends BaseQuickAdapter<SearchAddressEntity.ResultBean, BaseViewHolder> {

    /**
     * Null until setSearchKeyword is called; indexOf(null) then throws, and the catch path shows
     * the name without any tint.
     */
    private String searchKeyword;

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public SearchAddressRecycleViewAdapter(List<SearchAddressEntity.ResultBean> data) {
        super(R.layout.activity_face_select_recycle_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddressEntity.ResultBean item) {
        convertAddress(helper, item);
    }


    /**
     * 绑定地址item数据
     */
    protected void convertAddress(BaseViewHolder helper, SearchAddressEntity.ResultBean searchAddressEntity) {
        if (searchAddressEntity.isSelected()) {
            helper.setImageResource(R.id.iv_circle, R.mipmap.city_icon_location);
        } else {
            helper.setImageResource(R.id.iv_circle, R.mipmap.search_icon_circle);
        }
        try {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF483B"));
            SpannableStringBuilder builderDistrict = new SpannableStringBuilder(searchAddressEntity.getName());
            // Only the first match is tinted: for the name "Central Park Central" and the keyword
            // "Central", start is 0 and the span covers indices 0 up to 7, exclusive.
            int start = searchAddressEntity.getName().indexOf(searchKeyword);
            if (start != -1) {
                builderDistrict.setSpan(span, start, start + searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_address_level1, builderDistrict);
            } else {
                helper.setText(R.id.tv_address_level1, searchAddressEntity.getName());
            }
            // City and district are joined with no separator, and a null part prints as "null".
            helper.setText(R.id.tv_address_level2, searchAddressEntity.getCity() + searchAddressEntity.getDistrict());
        } catch (Exception ex) {
            helper.setText(R.id.tv_address_level1, searchAddressEntity.getName());
            helper.setText(R.id.tv_address_level2, searchAddressEntity.getCity() + searchAddressEntity.getDistrict());
        }
    }
}
