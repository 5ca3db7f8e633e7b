/*
 * Single-layout list adapter that shows OfNewProductEntity items in the config_component_ofnew_top
 * layout, passing each row's view, the host activity and the item to the shared new-product
 * renderer with its final flag set to true.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.home.OfNewProductEntity;
import qualador.aihuishouapp.recycle.homeModule.sos.OfNewRender;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfNewProductAdapter extends BaseQuickAdapter {
    private Activity activity;
    public OfNewProductAdapter(Activity activity, List<OfNewProductEntity> data) {
        super(R.layout.config_component_ofnew_top, data);
        this.activity = activity;
    }

    /**
     * Casts each item to OfNewProductEntity, so the data list must hold only that type.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOfNewProduct(helper, (OfNewProductEntity) item);
    }

    protected void bindOfNewProduct(BaseViewHolder holder, OfNewProductEntity item) {
        View convertView = holder.getConvertView();
        OfNewRender.create().bindProductView(convertView, activity, item, true);
    }

}
