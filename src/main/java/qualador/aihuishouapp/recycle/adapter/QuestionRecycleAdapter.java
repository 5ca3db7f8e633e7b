/*
 * Shows common questions as an accordion list, where expanding one entry first collapses all the
 * others. Each entry's isShow flag decides its visibility. Every toggle calls
 * notifyDataSetChanged, so convert rebinds all rows from those flags. Expanding an entry also
 * sends a tracking event when a tracker is available.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.QuestionEntity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Description 常见问题列表的adapter
 */

public class QuestionRecycleAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> {
    public QuestionRecycleAdapter(List<QuestionEntity> questionEntities) {
        super(R.layout.item_recycle_multi_title, questionEntities);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuestionEntity questionEntity) {
        helper.setText(R.id.tv_title, questionEntity.getTitle());
        helper.setText(R.id.tv_content, questionEntity.getMessage());
        helper.setOnClickListener(R.id.tv_btn, new BaseQuickAdapter.OnItemChildClickListener());
        // An empty or null skip title hides the action button; otherwise the button shows that
        // title.
        if (TextUtils.isEmpty(questionEntity.getSkipTitle())) {
            helper.setVisible(R.id.tv_btn, false);
        } else {
            helper.setText(R.id.tv_btn, questionEntity.getSkipTitle());
            helper.setVisible(R.id.tv_btn, true);
        }
        // In an expanded row the content is shown and the arrow is turned 180 degrees.
        if (questionEntity.getIsShow()) {
            helper.setVisible(R.id.ll_content, true);
            helper.getView(R.id.iv_arrow).setRotation(180);
        } else {
            helper.setVisible(R.id.ll_content, false);
        }
        // The lambda captures this row's holder and entity, so the toggle acts on the entry bound
        // at this moment.
        helper.setOnClickListener(R.id.rl_title, v -> toggleExpand(helper, questionEntity, v));
    }

    /**
     * 控制合并打开交替
     */
    void toggleExpand(BaseViewHolder helper,QuestionEntity questionEntity,View v){
        // The arrow is rotated at once; the full refresh below then rebinds every row from the
        // flags.
        helper.getView(R.id.iv_arrow).setRotation(180);


        // Collapsing the open entry clears only its own flag.
        if (questionEntity.getIsShow()) {
            questionEntity.setIsShow(false);
            notifyDataSetChanged();
        } else {
            Tracker tracker = AppApplication.getTracker();
            // With no tracker available, the event is skipped and expansion still proceeds.
            if (tracker!=null){
                TrackHelper.track().event("guideUnfold","click").name(questionEntity.getTitle())
                        .with(tracker);
            }
            // Clearing every flag before setting the tapped one leaves that entry as the only one
            // expanded.
            for (QuestionEntity entity : getData()) {
                entity.setIsShow(false);
            }
            questionEntity.setIsShow(true);

            notifyDataSetChanged();
        }
    }
}
