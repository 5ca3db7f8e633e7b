/*
 * Binds cart items that can no longer be submitted to rows showing the product image, name, a
 * category label and a price action label. The category label comes from resolveCategoryId feeding
 * getCategoryName. The label text depends on isAfreshFail: a two-colour prompt to request a new
 * quote when it is true, a plain update-price text otherwise. Four child views get click listeners
 * on every bind, so the host screen can tell the label, delete button and content areas apart.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecycleCartNoUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder>{
    public RecycleCartNoUseAdapter(List<CartItemEntity> data) {
        super(R.layout.item_recycle_cart_nouse_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        ImageView iv = helper.getView(R.id.product_img_tv);
        GlideLoadImageManager.getInstance().loadImageFromUrl(iv,item.getProduct().getImgUrl());
        helper.setText(R.id.product_name_tv,item.getProduct().getName());
        // Parent category takes priority. For example, parent 0 and category 5 resolve to 5, which
        // shows the laptop label.
        helper.setText(R.id.product_category_name_tv, getCategoryName(resolveCategoryId(item)));
        if(item.isAfreshFail()){
            SpannableStringBuilder stringBuffer = new SpannableStringBuilder("项目变更，请重新询价");
            // The prompt string is 10 characters long. Range 0 to 6 colours the first six
            // characters grey, and range 6 to 10 colours the last four blue. These indices must
            // change if the text changes.
            stringBuffer.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuffer.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),6,10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          helper.setText(R.id.product_price_label_tv, stringBuffer);
        }else{
            helper.setText(R.id.product_price_label_tv, "更新价格");
        }
        // Listeners are set again on every bind because rows are recycled and may have been bound
        // to another item before.
        helper.setOnClickListener(R.id.product_price_label_tv, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.tv_delete, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_content, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_content, new OnItemChildClickListener());
    }
    /**
     * A parent category id of 0 means there is no parent, so the item's own category id is used
     * instead.
     */
    private int resolveCategoryId(CartItemEntity itemEntity) {
        if (itemEntity.getParentCategoryId() != 0) {
            return itemEntity.getParentCategoryId();
        }
        return itemEntity.getCategoryId();
    }

    /**
     * Maps the six known top-level category ids to display names. Any other id, including 0, falls
     * through to the same name as id 1.
     */
    private String getCategoryName(int categoryId){
        String type;
        switch (categoryId) {
            case 1:
                type = "手机";
                break;
            case 3:
                type = "智能数码";
                break;
            case 5:
                type = "笔记本";
                break;
            case 6:
                type = "平板电脑";
                break;
            case 22:
                type = "摄影摄像";
                break;
            case 53:
                type = "家用电器";
                break;

            default:
                //都默认手机
                type = "手机";
                break;
        }

        return type;
    }
}
