/*
 * Renders CommonConfigFragment's component rows through BaseConfigAdapter: convert casts every
 * item to BaseComponentEntity and passes it to convertEntity, which only delegates to the
 * superclass. An item of any other MultiItemEntity type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.homeModule.adapter.BaseConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SaleFragmentAdapter extends BaseConfigAdapter {
    public SaleFragmentAdapter(Activity activity, List<BaseComponentEntity> data) {
        super(activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        convertEntity(holder, (BaseComponentEntity) item);
    }

    @Override
    protected void convertEntity(BaseViewHolder helper, BaseComponentEntity item) {
        super.convertEntity(helper, item);
    }
}
