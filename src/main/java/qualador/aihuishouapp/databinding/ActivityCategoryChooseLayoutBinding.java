/*
 * Gives the category screen typed access to every view it drives: the header with search and
 * promotion, three tab rows, the recommendation, sub-category and product lists, the letter index
 * and the cart badge. The concrete binding passes each view to the constructor once, and the
 * fields never change afterwards, so the activity can keep hold of them.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.widget.LetterIndexView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Generated base holding the views of the category screen: search, tabs, brands, series and
 * products.
 */
public abstract class ActivityCategoryChooseLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appbLayout;

    public final TextView btnCustomer;

    public final TextView btnInquiry;

    public final FrameLayout flProductBack;

    public final FrameLayout flSubTabArrow;

    public final ImageView ivBack;

    public final ImageView ivCart;

    public final ImageView ivSubTabArrow;

    public final LinearLayout llMachine;

    public final LinearLayout llProduct;

    public final LinearLayout llPromotion;

    public final LinearLayout llSearch;

    public final LinearLayout llSimpleInquiry;

    public final LinearLayout llSubCategory;

    public final RelativeLayout rlRecycleCart;

    public final RelativeLayout rlSubTab;

    /**
     * rvRecommend, rvProduct and rvSubAllCategory share a type; only their names tell them apart.
     */
    public final RecyclerView rvRecommend;

    public final RecyclerView rvProduct;

    public final RecyclerView rvSubAllCategory;

    /**
     * The project's own LetterIndexView, not a platform widget.
     */
    public final LetterIndexView slideBar;

    public final TabLayout subTab;

    /**
     * tab, subTab and tabSerial are three separate TabLayouts; again only the names tell them
     * apart.
     */
    public final TabLayout tab;

    public final TabLayout tabSerial;

    public final TextView tvCartProductNum;

    public final TextView tvPromotion;

    public final TextView tvSearchContent;

    /**
     * The concrete binding must pass the views in exactly this order: several arguments share a
     * type, so a swap would still compile but would store the wrong view in a field.
     */
    protected ActivityCategoryChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbLayout, TextView btnCustomer, TextView btnInquiry, FrameLayout flProductBack, FrameLayout flSubTabArrow, ImageView ivBack, ImageView ivCart, ImageView ivSubTabArrow, LinearLayout llMachine, LinearLayout llProduct, LinearLayout llPromotion, LinearLayout llSearch, LinearLayout llSimpleInquiry, LinearLayout llSubCategory, RelativeLayout rlRecycleCart, RelativeLayout rlSubTab, RecyclerView rvRecommend, RecyclerView rvProduct, RecyclerView rvSubAllCategory, LetterIndexView slideBar, TabLayout subTab, TabLayout tab, TabLayout tabSerial, TextView tvCartProductNum, TextView tvPromotion, TextView tvSearchContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbLayout = appbLayout;
        this.btnCustomer = btnCustomer;
        this.btnInquiry = btnInquiry;
        this.flProductBack = flProductBack;
        this.flSubTabArrow = flSubTabArrow;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivSubTabArrow = ivSubTabArrow;
        this.llMachine = llMachine;
        this.llProduct = llProduct;
        this.llPromotion = llPromotion;
        this.llSearch = llSearch;
        this.llSimpleInquiry = llSimpleInquiry;
        this.llSubCategory = llSubCategory;
        this.rlRecycleCart = rlRecycleCart;
        this.rlSubTab = rlSubTab;
        this.rvRecommend = rvRecommend;
        this.rvProduct = rvProduct;
        this.rvSubAllCategory = rvSubAllCategory;
        this.slideBar = slideBar;
        this.subTab = subTab;
        this.tab = tab;
        this.tabSerial = tabSerial;
        this.tvCartProductNum = tvCartProductNum;
        this.tvPromotion = tvPromotion;
        this.tvSearchContent = tvSearchContent;
    }
}
