/*
 * A view pager adapter over region shop groups that supplies the page count and page titles. Each
 * title joins the region name with its shop count, so a region with 3 shops is titled Name(3).
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.recycle.entity.RegionShopEntity;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RegionShopPagerAdapter extends PagerAdapter {
    private List<RegionShopEntity> regionShops = new ArrayList<>();

    public RegionShopEntity getRegionShop(int index) {
        return regionShops.get(index);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }

    /**
     * Replaces the list reference as given and does not notify the pager.
     */
    public void setRegionShops(List<RegionShopEntity> regionShops) {
        this.regionShops = regionShops;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return regionShops.get(position).getRegionName() + "(" +
                regionShops.get(position).getShops().size() + ")";
    }

    @Override
    public int getCount() {
        return regionShops.size();
    }

    /**
     * Returning POSITION_NONE marks every page as changed, so the pager rebuilds all pages
     * whenever a data-set change is notified.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
