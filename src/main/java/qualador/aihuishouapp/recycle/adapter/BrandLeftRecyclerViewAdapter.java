/*
 * Adapter for the left-hand brand list: each row shows a name, an optional image and a selected
 * state taken from the item's own flag. setItemSelected moves that flag from the previous row to a
 * new one and redraws the whole list. The brand id decides whether images may appear at all, and
 * the remaining string fields are only stored for callers, since convert never reads them.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.LeftItemEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandLeftRecyclerViewAdapter extends BaseQuickAdapter<LeftItemEntity, BaseViewHolder> {
    /**
     * Index of the row last marked selected; it starts at 0 even before any row has been marked.
     */
    private int selectedPosition = 0;
    /**
     * Only the values 1, 5 and 6 let row images show; the default is 1.
     */
    private int brandId = 1;
    private String title;
    private String content;
    private String appWeb;
    private String appWebTitle;
    public BrandLeftRecyclerViewAdapter(List<LeftItemEntity> listData) {
        super(R.layout.item_brand__left, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftItemEntity item) {
            helper.setText(R.id.name_tv,item.getName());
        ImageView imageView = helper.getView(R.id.sim_iv);
        // The row named 全部 never shows an image, whatever the brand id.
        if (item.getName().equals("全部")){
            imageView.setVisibility(View.GONE);
        }else {
                if (brandId == 5 || brandId == 6 || brandId == 1) {
                    if(TextUtils.isEmpty(item.getImgUrl())){
                        imageView.setVisibility(View.GONE);
                    }else {
                        GlideLoadImageManager.getInstance().loadImageFromUrl(imageView,item.getImgUrl());
                        imageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }
        }
            // The row view's selected state is set from the item flag on every bind, so a recycled
            // view does not keep an old highlight.
            if (item.isHasSelected()) {
                helper.getConvertView().setSelected(true);
            } else {
                helper.getConvertView().setSelected(false);
            }
    }
    public void setItemSelected(int selectedPosition) {
        // The old index is checked against the current size because the data may have shrunk since
        // it was stored.
        if (this.selectedPosition < getData().size()) {
            getItem(this.selectedPosition).setHasSelected(false);
        }
        getItem(selectedPosition).setHasSelected(true);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppWeb() {
        return appWeb;
    }

    public void setAppWeb(String appWeb) {
        this.appWeb = appWeb;
    }

    public String getAppWebTitle() {
        return appWebTitle;
    }

    public void setAppWebTitle(String appWebTitle) {
        this.appWebTitle = appWebTitle;
    }
}
