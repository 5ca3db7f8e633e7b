/*
 * Binds cart items that can be submitted to rows showing the product image, name, amount, a fixed
 * validity note, a checkbox and a category label. The checkbox mirrors isChecked. The category
 * label uses the parent category id when it is nonzero and the item's own id otherwise. Only the
 * delete button and the content area get click listeners.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class RecycleCartUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder>{
    public RecycleCartUseAdapter(List<CartItemEntity> data) {

        super(R.layout.item_recycle_cart_use_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        ImageView iv = helper.getView(R.id.product_img_tv);
        GlideLoadImageManager.getInstance().loadImageFromUrl(iv,item.getProduct().getImgUrl());
        helper.setText(R.id.product_name_tv,item.getProduct().getName());
        // The amount is shown exactly as returned, with the yen sign placed in front.
        helper.setText(R.id.product_price_tv, "￥"+item.getAmount());
        // The format string has no placeholders, so this returns the literal text unchanged.
        helper.setText(R.id.product_valid_time_tv, String.format(Locale.getDefault(), "价格当日有效"));
        // Both branches are needed because a recycled row keeps the checkbox state of its previous
        // item.
        if(item.isChecked()){
            ((CheckBox)helper.getConvertView().findViewById(R.id.checkbox)).setChecked(true);
        }else{
            ((CheckBox)helper.getConvertView().findViewById(R.id.checkbox)).setChecked(false);
        }
        helper.setText(R.id.product_category_name_tv, getCategoryName(resolveCategoryId(item)));
        helper.setOnClickListener(R.id.tv_delete,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_content,new OnItemChildClickListener());
    }
    /**
     * For example, parent 53 with category 7 resolves to 53, which shows the home-appliance label.
     */
    private int resolveCategoryId(CartItemEntity itemEntity) {
        if (itemEntity.getParentCategoryId() != 0) {
            return itemEntity.getParentCategoryId();
        }
        return itemEntity.getCategoryId();
    }

    /**
     * Ids not listed here, such as 2, get the same label as id 1.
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
