/*
 * Builds the two fixed pages of a looping home-page pager that shows service guarantees and
 * summary figures. Page 0 picks its two text lines from the supported pickup types. Page 1 fills
 * in user count, rank and order count from the statistics object. Each setter stores its input and
 * calls notifyDataSetChanged so the pager rebuilds its pages with the new data. Until a setter
 * runs, page 0 shows the mail-delivery text and page 1 keeps the layout's own text.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.StatisticsEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页保障页面的Adapter
 */

public class HomeGuaranteeAdapter extends LoopPagerAdapter {
    private List<Integer> supportPickupTypes;
    private TextView ruleView1;
    private TextView ruleView2;
    StatisticsEntity statistics;

    private LayoutInflater inflater = LayoutInflater.from(AppApplication.getAppContext());

    public HomeGuaranteeAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = null;
        if (position == 0) {
            view = inflater.inflate(R.layout.fragment_home__guarantee_page1_new, null);
            ruleView1 = view.findViewById(R.id.tv_rule_1);
            ruleView2 = view.findViewById(R.id.tv_rule_2);
            // More than one supported pickup type switches to the multi-method wording. A null
            // list, an empty list or a single type shows the mail-delivery wording.
            if (supportPickupTypes != null && supportPickupTypes.size() > 1) {
                ruleView1.setText("专享上门服务");
                ruleView2.setText("上门、门店、快递回收");
            } else {
                ruleView1.setText("支持快递包邮");
                ruleView2.setText("货到付款，全国包邮");
            }
        } else if (position == 1) {
            view = inflater.inflate(R.layout.fragment_home__guarantee_page2_new, null);
            if (statistics != null){
                ((TextView) view.findViewById(R.id.tv_user_count)).setText(format(statistics.getUserCount()));
                ((TextView) view.findViewById(R.id.user_rank)).setText((statistics.getRank() * 100) + "%");
                ((TextView) view.findViewById(R.id.order_count)).setText(format(statistics.getOrderCount()));

                // The same formatted strings shown on the page are also stored through UserUtils
                // each time this page is built with statistics present.
                UserUtils.saveUserCount(format(statistics.getUserCount()));
                UserUtils.saveUserRank(statistics.getRank() * 100 + "%");
                UserUtils.saveOrderCount(format(statistics.getOrderCount()));
            }
        }
        return view;
    }

    /**
     * 设置页面中展示的数量
     */
    @Override
    public int getRealCount() {
        return 2;
    }

    /**
     * 设置支持下单的回收类型集合
     */
    public void setSupportPickupTypes(List<Integer> supportPickupTypes) {
        // Setting it refreshes the pager so page one re-inflates with the new text.
        this.supportPickupTypes = supportPickupTypes;
        notifyDataSetChanged();
    }

    /**
     * 格式化回收品的数量
     */
    public String format(Integer count){
        // The ##,### pattern groups digits in threes with the default locale's grouping separator,
        // so 1234567 becomes 1,234,567 where that separator is a comma.
        DecimalFormat df = new DecimalFormat();
        String style = "##,###";
        df.applyPattern(style);
        return df.format(count);
    }

    /**
     * 设置首页用户数量，用户排名，回收订单数量
     */
    public void setStatistics(StatisticsEntity statistics1){
        this.statistics = statistics1;
        notifyDataSetChanged();
    }
}
