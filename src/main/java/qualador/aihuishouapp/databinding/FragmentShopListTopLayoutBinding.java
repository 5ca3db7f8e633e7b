/*
 * Holds the views of the shop card shown above the shop list as public final fields. It covers two
 * NiceImageView pictures, a run of LinearLayout rows, two RecyclerViews, text fields for address,
 * distance, phone and times, a ViewFlipper of shop activities and a spacer view. The subclass
 * finds each view and passes them to the constructor in its parameter order. No variable is bound,
 * so every value reaches the card through these fields.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.c2b.widget.NiceImageView;

/**
 * Binding of the shop card above the shop list: the views reached by id, in the order the
 * subclass passes them.
 */
public abstract class FragmentShopListTopLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  /**
   * NiceImageView is the app library's image view type, used for both the manager avatar and the
   * shop picture.
   */
  public final NiceImageView ivManagerAvatar;

  public final NiceImageView ivShopImg;

  public final LinearLayout llMap;

  public final LinearLayout llProduct;

  public final LinearLayout llShopActivity;

  public final LinearLayout llShopName;

  public final LinearLayout llSpecialService;

  public final LinearLayout llYellow;

  public final LinearLayout onlineContact;

  /**
   * rvOtherService and rvExternalPage are separate lists, each needing its own adapter.
   */
  public final RecyclerView rvOtherService;

  public final RecyclerView rvExternalPage;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvOtherTime;

  public final TextView tvPhone;

  public final TextView tvServiceTitle;

  public final TextView tvShopListAppoint;

  public final TextView tvShopName;

  public final TextView tvSpecialService;

  public final TextView tvWorkTime;

  /**
   * Shows one shop activity at a time and switches to the next when flipped.
   */
  public final ViewFlipper vfShopActivity;

  /**
   * A plain View with no content of its own.
   */
  public final View viewBackSpace;

  /**
   * With 23 views, the nine TextViews in a row make ordering mistakes easy. A shifted argument
   * binds every later TextView field to the wrong view and still compiles. _localFieldCount tells
   * the base class how many observable slots to reserve.
   */
  protected FragmentShopListTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, NiceImageView ivManagerAvatar, NiceImageView ivShopImg, LinearLayout llMap,
      LinearLayout llProduct, LinearLayout llShopActivity, LinearLayout llShopName,
      LinearLayout llSpecialService, LinearLayout llYellow, LinearLayout onlineContact,
      RecyclerView rvOtherService, RecyclerView rvExternalPage, TextView tvAddress, TextView tvDistance,
      TextView tvOtherTime, TextView tvPhone, TextView tvServiceTitle, TextView tvShopListAppoint,
      TextView tvShopName, TextView tvSpecialService, TextView tvWorkTime, ViewFlipper vfShopActivity,
      View viewBackSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivManagerAvatar = ivManagerAvatar;
    this.ivShopImg = ivShopImg;
    this.llMap = llMap;
    this.llProduct = llProduct;
    this.llShopActivity = llShopActivity;
    this.llShopName = llShopName;
    this.llSpecialService = llSpecialService;
    this.llYellow = llYellow;
    this.onlineContact = onlineContact;
    this.rvOtherService = rvOtherService;
    this.rvExternalPage = rvExternalPage;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvOtherTime = tvOtherTime;
    this.tvPhone = tvPhone;
    this.tvServiceTitle = tvServiceTitle;
    this.tvShopListAppoint = tvShopListAppoint;
    this.tvShopName = tvShopName;
    this.tvSpecialService = tvSpecialService;
    this.tvWorkTime = tvWorkTime;
    this.vfShopActivity = vfShopActivity;
    this.viewBackSpace = viewBackSpace;
  }
}
