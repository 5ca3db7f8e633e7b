/*
 * Shows the common questions on the price-quote screen as an accordion with the arrow icon hidden.
 * Expanding an entry collapses all others and records an analytics event. Each toggle rebinds the
 * whole list from the entries' isShow flags.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.QuestionEntity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * @description: 底价查询的常见问题
 */
public class QuoteQuestionAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> {
    public QuoteQuestionAdapter(List<QuestionEntity> data) {
        super(R.layout.item_recycle_multi_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getMessage());
        // The arrow is hidden on every row, so expanded and collapsed rows differ only in whether
        // the content is shown.
        helper.setVisible(R.id.iv_arrow,false);

        // An empty or null skip title hides the action button.
        if (TextUtils.isEmpty(item.getSkipTitle())) {
            helper.setVisible(R.id.tv_btn, false);
        } else {
            helper.setText(R.id.tv_btn, item.getSkipTitle());
            helper.setVisible(R.id.tv_btn, true);
        }
        if (item.getIsShow()) {
            helper.setVisible(R.id.ll_content, true);
        } else {
            helper.setVisible(R.id.ll_content, false);
        }


        // The click is bound to the title area and acts on the entry bound to this row.
        helper.setOnClickListener(R.id.rl_title, v -> toggleExpand(item, v));
    }

    /**
     * 控制合并打开交替
     */
    void toggleExpand(QuestionEntity questionEntity, View v) {


        // Collapsing clears only the tapped entry's flag and sends no event.
        if (questionEntity.getIsShow()) {
            questionEntity.setIsShow(false);
            notifyDataSetChanged();
        } else {
            // All flags are cleared first, so after this branch the tapped entry is the only
            // expanded one.
            for (QuestionEntity entity : getData()) {
                entity.setIsShow(false);
            }
            questionEntity.setIsShow(true);
            // The analytics event is recorded only on expanding, not on collapsing.
            MobclickAgent.onEvent(AppApplication.get(), "quote_price_offen_question");
            notifyDataSetChanged();
        }
    }
}
