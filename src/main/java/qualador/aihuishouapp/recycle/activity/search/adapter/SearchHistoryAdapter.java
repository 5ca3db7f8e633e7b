/*
 * Renders search records grouped into sections: header rows show the section's header text, and
 * item rows show an inquiry record's product name, an optional quote and an action button whose
 * label and selected state depend on expiry, appliance type and amount.
 */
package qualador.aihuishouapp.recycle.activity.search.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.SearchRecordSection;

import android.text.Html;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseSectionQuickAdapter<SearchRecordSection, BaseViewHolder> {

    public SearchHistoryAdapter(List data) {
        super(R.layout.item_inquiry_record, R.layout.item_head_search_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRecordSection item) {
        convertRecord(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchRecordSection item) {
        convertHeader(helper, item);
    }


    protected void convertHeader(BaseViewHolder helper, SearchRecordSection item) {
        helper.setText(R.id.header_tv, item.header);
    }

    /**
     * Fills one record row; a record counts as live while its expiry, compared against the current
     * time in whole seconds, is still in the future.
     */
    protected void convertRecord(BaseViewHolder helper, SearchRecordSection item) {
        InquiryRecord inquiryRecord = item.t;
        helper.setText(R.id.tv_product_name, inquiryRecord.getProductName());
        // The expiry is compared as seconds since the epoch, so an expiry of 1000 with the current
        // time at 999 seconds still shows the quote.
        if (inquiryRecord.getExpireDate() > System.currentTimeMillis() / 1000) {
            helper.setText(R.id.tv_top_price, Html.fromHtml("<span>回收报价 <font color=\"#FF3737\">¥" + inquiryRecord.getAmount() + "</font>"));
            helper.setVisible(R.id.tv_top_price, true);
            helper.getView(R.id.btn_recycle).setSelected(false);
            // Appliances always get the immediate-recycle label, whatever the amount.
            if (inquiryRecord.isAppliance()) {//家电 全是立即回收
                helper.setText(R.id.btn_recycle, "立即回收");
            } else {
                // Other products switch at 50: an amount of 50 gets the immediate-recycle label,
                // while 49 gets the add-to-cart label.
                if (inquiryRecord.getAmount() >= 50) {
                    helper.setText(R.id.btn_recycle, "立即回收");
                } else {
                    helper.setText(R.id.btn_recycle, "加入回收车");
                }
            }
        } else {
            // An expired record hides its quote, marks the button selected and labels it for
            // re-quoting.
            helper.setVisible(R.id.tv_top_price, false);
            helper.getView(R.id.btn_recycle).setSelected(true);
            helper.setText(R.id.btn_recycle, "重新询价");
        }
        // Routes the button tap to the adapter's item-child click listener, for live and expired
        // records alike.
        helper.setOnClickListener(R.id.btn_recycle, new OnItemChildClickListener());
    }


}
