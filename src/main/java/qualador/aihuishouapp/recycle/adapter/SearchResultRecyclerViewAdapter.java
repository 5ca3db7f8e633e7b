/*
 * Lists search results: each product name, with the first match of the current keyword tinted
 * #333333, and its top price after "￥ ". The keyword must be set through setKeyword before rows
 * bind. If anything in the highlighting throws, such as indexOf on a null keyword, the catch block
 * still fills both fields with plain text.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ProductEntity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultRecyclerViewAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    String keyword;

    public SearchResultRecyclerViewAdapter(List<ProductEntity> list) {
        super(R.layout.item_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductEntity productEntity) {
        bindProduct(baseViewHolder, productEntity);
    }

    protected void bindProduct(BaseViewHolder baseViewHolder, ProductEntity productEntity) {
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(productEntity.getName());

            // Only the first occurrence is marked. For name "iPhone 12" and keyword "iPhone",
            // start is 0 and the span covers 0 to 6. An empty keyword gives start 0 and a
            // zero-length span.
            int start = productEntity.getName().indexOf(keyword);
            if (start != -1) {
                // The exclusive flags stop the colour from spreading to text inserted at either
                // edge of the match.
                spannableStringBuilder.setSpan(foregroundColorSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseViewHolder.setText(R.id.product_name_tv, spannableStringBuilder);
            } else {
                baseViewHolder.setText(R.id.product_name_tv, productEntity.getName());
            }
            baseViewHolder.setText(R.id.product_price_tv, "￥ " + productEntity.getTopPrice());
        } catch (Exception e) {
            baseViewHolder.setText(R.id.product_name_tv, productEntity.getName());
            baseViewHolder.setText(R.id.product_price_tv, "￥ " + productEntity.getTopPrice());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
