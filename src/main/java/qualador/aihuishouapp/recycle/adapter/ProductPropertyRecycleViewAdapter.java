/*
 * Renders the option values of one product property as a list with two row types: type 0 is a
 * compact selectable chip and type 1 is a card with a preview image. On every type 0 bind, convert
 * reads the current selection, the valid SKU combinations and the property list from the hosting
 * ProductPropertyActivity. It then greys out any value that cannot form a valid combination with
 * that selection. The multiSelect flag, set from outside through setMultiSelect, turns that check
 * off. Both row types split a value such as "64G（国行）" at full-width brackets into a name and a
 * note.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.PricePropertyNameEntity;
import com.qualador.officiallibrary.entity.PricePropertyValueEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本属性
 */
public class ProductPropertyRecycleViewAdapter extends BaseMultiItemQuickAdapter<PricePropertyValueEntity, BaseViewHolder> {

    /**
     * Must be a ProductPropertyActivity, because convert casts it to read the selection state.
     */
    Context context;
    /**
     * Replaced by the activity's list on each type 0 bind, and the id of the item being checked is
     * appended to it before matching.
     */
    List<Integer> selectedSkuValues = new ArrayList<>();
    /**
     * Each inner list is one set of value ids that forms a valid SKU; when the activity returns
     * null, no value is greyed out.
     */
    private List<List<Integer>> possibleSkuCombinations = new ArrayList<>();
    List<PricePropertyNameEntity> productPropertyList = new ArrayList<>();
    private Boolean multiSelect = false;

    public ProductPropertyRecycleViewAdapter(Context context, List<PricePropertyValueEntity> datas) {
        super(datas);
        this.context = context;
        // An item's view type of 0 or 1 picks which of these two layouts convert fills.
        addItemType(0, R.layout.activity_product_property_recycleview_item);
        addItemType(1, R.layout.activity_product_property_recycleview_item_look);
    }

    public Boolean isMultiSelected() {
        return this.multiSelect;
    }

    public void setMultiSelect(Boolean selectmore) {
        multiSelect = selectmore;
    }

    @Override
    protected void convert(BaseViewHolder helper, PricePropertyValueEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                PricePropertyValueEntity dictionary = item;
                String name = dictionary.getValue();
                // These casts throw ClassCastException if the adapter was built with any other
                // kind of context.
                selectedSkuValues = ((ProductPropertyActivity) context).getSelectSkuValues();
                possibleSkuCombinations = ((ProductPropertyActivity) context).getPossibleSkuCombinations();
                productPropertyList = ((ProductPropertyActivity) context).getProductPropertyList();
                ImageView ivLook = helper.getView(R.id.iv_deploy_icon);
                // The small icon is shown, and gets a click listener, only when the value has at
                // least one image.
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    ivLook.setVisibility(View.VISIBLE);
                    helper.setOnClickListener(R.id.iv_deploy_icon, new OnItemChildClickListener());
                } else {
                    ivLook.setVisibility(View.GONE);
                }
                // "64G（国行）" gives the name "64G" and the note "国行"; a value without "（" becomes
                // the whole name and the note view is hidden.
                if (name.contains("（")) {
                    String str = name.substring(0, name.indexOf("（"));
                    String s = name.substring(name.indexOf("（") + 1, name.indexOf("）"));
                    helper.getView(R.id.tv_product_into).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_product_name, str);
                    helper.setText(R.id.tv_product_into, s);
                } else {
                    helper.getView(R.id.tv_product_into).setVisibility(View.GONE);
                    helper.setText(R.id.tv_product_name, item.getValue());
                }
                LinearLayout ll_layout = helper.getView(R.id.ll_property);
                // Set to true once some valid combination covers the current selection plus this
                // item.
                boolean b = false;
                if (item.getSelected()) {
                    ll_layout.setSelected(true);
                } else {
                    ll_layout.setSelected(false);
                }

                //判断默认是否需要灰化
                if (selectedSkuValues == null) {
                    // With no selection, every value is shown enabled in the normal #333333 text
                    // colour.
                    ll_layout.setEnabled(true);
                    helper.getConvertView().setEnabled(true);
                    helper.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));
                } else if (multiSelect) {
                    ll_layout.setEnabled(true);
                    helper.getConvertView().setEnabled(true);
                    helper.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));
                    //多选
                    if (item.getSelected()) {
                        ll_layout.setSelected(true);
                    } else {
                        ll_layout.setSelected(false);
                    }
                } else {
                    //判断非默认是否需要灰化
                    selectedSkuValues.add(item.getId());

                    // The selection now includes this item. For example, selection [3] plus item 7
                    // gives [3, 7], which passes if some combination such as [3, 7, 12] contains
                    // both ids.
                    if (possibleSkuCombinations != null) {
                        for (List<Integer> allElement : possibleSkuCombinations) {
                            if (allElement.containsAll(selectedSkuValues)) {
                                b = true;
                                break;
                            }
                        }
                    } else {
                        b = true;
                    }

                    if (b) {
                        ll_layout.setEnabled(true);
                        helper.getConvertView().setEnabled(true);
                        helper.setTextColor(R.id.tv_product_name, Color.parseColor("#333333"));
                        if (item.getSelected()) {
                            ll_layout.setSelected(true);
                        } else {
                            ll_layout.setSelected(false);
                        }

                    } else {
                        // A value that fits no combination is disabled, forced to unselected and
                        // drawn in light grey #b0b0b0.
                        ll_layout.setEnabled(false);
                        ll_layout.setSelected(false);
                        helper.getConvertView().setEnabled(false);
                        helper.setTextColor(R.id.tv_product_name, Color.parseColor("#b0b0b0"));
                    }
                }

                break;
            case 1:
                TextView tvLookBig = helper.getView(R.id.tv_look_big);
                ImageView ivBig = helper.getView(R.id.iv_deploy_icon_big);
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    ivBig.setVisibility(View.VISIBLE);
                    tvLookBig.setVisibility(View.VISIBLE);
                    tvLookBig.setText("查看大图");
                    // setBackground exists only from API 16 (Jelly Bean), so older devices use
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ivBig.setBackground(null);
                    } else {
                        ivBig.setBackgroundDrawable(null);
                    }
                    // Only the first image is shown. It is cached in memory and on disk, decoded
                    // as RGB_565, and replaced by the default icon when the URI is empty or
                    // loading fails.
                    DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisk(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .showImageForEmptyUri(R.mipmap.icon_default)
                            .showImageOnFail(R.mipmap.icon_default)
                            .build();
                    ImageLoader.getInstance().displayImage(item.getImgs().get(0), ivBig, imageOptions);
                    // The picture and its caption both become clickable; the else branch removes
                    // these listeners, so a recycled row without images does not keep them.
                    helper.setOnClickListener(R.id.iv_deploy_icon_big, new OnItemChildClickListener());
                    helper.setOnClickListener(R.id.tv_look_big, new OnItemChildClickListener());
                } else {
                    ivBig.setImageResource(R.mipmap.icon_default);
                    ivBig.setVisibility(View.VISIBLE);
                    tvLookBig.setText("暂无图片");
                    tvLookBig.setOnClickListener(null);
                    ivBig.setOnClickListener(null);
                }

                String nameLook = item.getValue();
                if (nameLook.contains("（")) {
                    String str = nameLook.substring(0, nameLook.indexOf("（"));
                    String s = nameLook.substring(nameLook.indexOf("（") + 1, nameLook.indexOf("）"));
                    helper.getView(R.id.tv_product_into).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_product_name, str);
                    helper.setText(R.id.tv_product_into, s);
                } else {
                    helper.getView(R.id.tv_product_into).setVisibility(View.GONE);
                    helper.setText(R.id.tv_product_name, item.getValue());
                }

                LinearLayout ll_layout_look = helper.getView(R.id.ll_property);
                if (item.getSelected()) {
                    ll_layout_look.setSelected(true);
                } else {
                    ll_layout_look.setSelected(false);
                }
                break;
        }
    }

    /**
     * Passes straight to the base class, so holders come from the layouts registered in the
     * constructor.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
