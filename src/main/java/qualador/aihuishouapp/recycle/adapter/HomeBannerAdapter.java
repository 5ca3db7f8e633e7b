/*
 * Supplies image pages to a looping banner pager, one for each entry of the banner list given at
 * construction. Each getView call creates a new image view and picks its picture from that entry's
 * image URL. getRealCount tells the pager how many pages to cycle through.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.BannerEntity;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class HomeBannerAdapter extends LoopPagerAdapter {
    private List<BannerEntity> banners;
    public HomeBannerAdapter(RollPagerView viewPager,List<BannerEntity> banner) {
        super(viewPager);
        this.banners = banner;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        SimpleDraweeView view = new SimpleDraweeView(AppApplication.getAppContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = banners.get(position).getImgUrl();
        // The literal markers default1 and default2 select images bundled in the app by resource
        // URI instead of loading a URL. Any other value goes to BaseUtil.showImage.
        if ("default1".equals(url)) {
            view.setImageURI(Uri.parse("res://qualador.aihuishouapp/2130903127"));
        } else if ("default2".equals(url)) {
            view.setImageURI(Uri.parse("res://qualador.aihuishouapp/2130903126"));
        } else {
            BaseUtil.showImage(view, url);
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // A null list gives zero pages.
        return banners != null ? banners.size() : 0;
    }
}
