/*
 * Pages a fixed list of fragments in a ViewPager and takes page titles from a parallel list of tab
 * entities, where the same position addresses both lists.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.recycle.homeModule.bean.HomeTabNavEntity;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TabPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<HomeTabNavEntity> tabNavEntities;
    private Context context;

    public TabPageAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<HomeTabNavEntity> tabNavEntities) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.tabNavEntities = tabNavEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged,
     * so pages are rebuilt from the current list instead of kept at their old positions.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list or a null entry gives an empty title; a title list shorter than the
        // fragment list makes get throw for the extra positions.
        if(tabNavEntities!=null && tabNavEntities.get(position)!=null){
            return  tabNavEntities.get(position).getTitle();
        }
        return "";
    }
}
