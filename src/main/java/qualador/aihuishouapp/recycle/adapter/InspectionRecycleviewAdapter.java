/*
 * Binds inspection check items to rows by comparing the value found during inspection with the
 * value the customer chose. When the two differ on a checked item, the value turns orange and an
 * icon appears. Tapping the collapse area then toggles an explanation panel, and a picture link
 * appears if either side has images. That link passes a title and the item to the callback
 * registered through setGraphicDetailsCallBack. Matching or unchecked items get grey text, and
 * those extras are hidden. An exception during binding is printed and the row stays partly bound.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InspectionBean;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @description: 验机项adapter
 */
public class InspectionRecycleviewAdapter extends BaseQuickAdapter<InspectionBean.CheckItemsBean, BaseViewHolder> {

    /**
     * Stays null until setGraphicDetailsCallBack is called; while it is null, taps on the picture
     * link do nothing.
     */
    GraphicDetailsCallBack graphicDetailsCallBack;

    public InspectionRecycleviewAdapter(int layoutResId, List<InspectionBean.CheckItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final InspectionBean.CheckItemsBean checkItemsBean) {
        try {
            baseViewHolder.setText(R.id.tv_check_name, checkItemsBean.getPropertyName());
            // An unchecked item shows a fixed "could not power on, cannot inspect" message instead
            // of its check value.
            if (checkItemsBean.isUncheckedItem()) {
                baseViewHolder.setText(R.id.tv_value, "机器不能正常开机，无法检测");
            } else {
                baseViewHolder.setText(R.id.tv_value, checkItemsBean.getCheckValue().trim());
            }
            //校验结果和预约的结果不相同显示底下的解释
            baseViewHolder.getView(R.id.ll_checkout_no_pass).setVisibility(View.GONE);
            // Both values are trimmed before comparing, so "128G " matches "128G". Unchecked items
            // never take this branch, even when their values differ. Because the panel was hidden
            // just above, every rebind starts collapsed.
            if (!checkItemsBean.getCheckValue().trim().equals(checkItemsBean.getCustomerValue().trim()) && !checkItemsBean.isUncheckedItem()) {
                baseViewHolder.setTextColor(R.id.tv_value, Color.parseColor("#FD6132"));
                baseViewHolder.getView(R.id.iv_check_icon).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.ll_collapse_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The listener reads the panel's visibility at click time and flips it, so
                        // repeated taps alternate between shown and hidden.
                        if (baseViewHolder.getView(R.id.ll_checkout_no_pass).getVisibility() == View.GONE) {
                            baseViewHolder.getView(R.id.ll_checkout_no_pass).setVisibility(View.VISIBLE);
                        } else {
                            baseViewHolder.getView(R.id.ll_checkout_no_pass).setVisibility(View.GONE);
                        }
                    }
                });
                // The property named "机型" gets model wording in the explanation; every other
                // property gets the generic machine wording.
                if ("机型".equals(checkItemsBean.getPropertyName())) {
                    baseViewHolder.setText(R.id.tv_check_name_reason, "实际检测机型为" + checkItemsBean.getCheckValue().trim() + ",您选择的是" + checkItemsBean.getCustomerValue().trim());
                } else {
                    baseViewHolder.setText(R.id.tv_check_name_reason, "实际检测机器为" + checkItemsBean.getCheckValue().trim() + ",您选择的是" + checkItemsBean.getCustomerValue().trim());
                }

                //实际检测里面的值是否有照片 有就显示
                if ((checkItemsBean.getInspectionImgUrls() != null && checkItemsBean.getInspectionImgUrls().size() > 0) || (checkItemsBean.getCustomerValueImgUrls() != null && checkItemsBean.getCustomerValueImgUrls().size() > 0)) {
                    // The link shows when either the inspection images or the customer images form
                    // a non-empty list; a null list counts as empty.
                    baseViewHolder.getView(R.id.look_pic_details).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.look_pic_details).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The title passed on uses the same model-or-machine wording as the
                            // explanation text, followed by the trimmed check value.
                            if (graphicDetailsCallBack != null) {
                                if ("机型".equals(checkItemsBean.getPropertyName())) {
                                    graphicDetailsCallBack.doGraphicDetailsClick("实际检测机型为" + checkItemsBean.getCheckValue().trim(), checkItemsBean);
                                } else {
                                    graphicDetailsCallBack.doGraphicDetailsClick("实际检测机器为" + checkItemsBean.getCheckValue().trim(), checkItemsBean);
                                }
                            }
                        }
                    });
                } else {
                    baseViewHolder.getView(R.id.look_pic_details).setVisibility(View.GONE);
                }

            } else {
                // A recycled view may come from a mismatched row, so the picture link and the
                // collapse listener set there are reset here as well.
                baseViewHolder.setTextColor(R.id.tv_value, Color.parseColor("#757575"));
                baseViewHolder.getView(R.id.iv_check_icon).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.look_pic_details).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.ll_collapse_action).setOnClickListener(null);
            }

        } catch (Exception e) {
            // Failures such as a null check value stop binding at that point and are only printed.
            e.printStackTrace();
        }
    }

    public interface GraphicDetailsCallBack {
        /**
         * Receives the heading text for the detail view together with the item whose images should
         * be shown.
         */
        void doGraphicDetailsClick(String informationTitle, InspectionBean.CheckItemsBean checkItemsBean);
    }

    public void setGraphicDetailsCallBack(GraphicDetailsCallBack graphicDetailsCallBack) {
        this.graphicDetailsCallBack = graphicDetailsCallBack;
    }
}
