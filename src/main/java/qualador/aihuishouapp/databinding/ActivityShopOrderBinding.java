/*
 * Binds the views of a shop order screen to an OrderShopViewModel using the Android data binding
 * library. The constructor pulls 27 views out of the inflated layout. setViewModel and the ten
 * observed fields mark bits in one shared dirty mask, and requestRebind leads the framework to
 * call executeBindings. That method reads the view model and pushes text, visibility, enabled
 * state and click listeners only to the views whose bits are set. Bits 0 to 9 track the observed
 * fields, 1024 a new view model and 2048 a full rebind, and each nested listener class forwards a
 * tap to one view model method.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.ui.ClearEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Holds every view reached through the binding; public fields are for callers, while the private
 * ones are only driven from executeBindings.
 */
public class ActivityShopOrderBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, as assigned in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps layout ids to binding array slots for views that have an id but no binding expression;
     * it is filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView addressText;

    @NonNull
    private final ImageView arrowImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView bannerTitleText;
    @NonNull
    public final ImageView callImage;
    @NonNull
    public final TextView confirmText;
    @NonNull
    private final View divider;
    /**
     * Bit mask of pending work, read and written only inside synchronized(this). It starts with
     * every bit set, but the constructor's invalidateAll overwrites it with 2048 before any pass
     * runs.
     */
    private long dirtyFlags = -1;
    /**
     * Source of every bound value and click target. It may be null, in which case texts bind to
     * null, visibilities to 0, the enabled flag to false and listeners to null.
     */
    @Nullable
    private OrderShopViewModel viewModel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ClearEditText phoneEdit;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView shopAddressText;

    @NonNull
    private final RelativeLayout shopInfoLayout;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    private final TextView shopNameText;

    @NonNull
    public final TextView shopNameValueText;

    @NonNull
    public final TextView shopPhoneText;

    @NonNull
    public final TextView shopTimeText;

    @NonNull
    private final RelativeLayout addressLayout;

    @NonNull
    private final TextView submitText;
    @NonNull
    public final TextView timeText;
    @NonNull
    private final RelativeLayout timeLayout;

    @NonNull
    private final ImageView priceArrowImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ClearEditText verifyCodeEdit;
    /**
     * Each listener instance is created on the first pass that has a view model and reused
     * afterwards. bind swaps in the current model, so replacing the view model allocates no new
     * listeners.
     */
    private OnClickListenerImpl clickImpl;
    private OnClickListenerImpl1 clickImpl1;
    private OnClickListenerImpl2 clickImpl2;
    private OnClickListenerImpl3 clickImpl3;
    private OnClickListenerImpl4 clickImpl4;
    private OnClickListenerImpl5 clickImpl5;
    private OnClickListenerImpl6 clickImpl6;

    @NonNull
    public final TextView topPriceText;

    /**
     * The 10 passed to super is the number of observable slots this binding can register, matching
     * local ids 0 to 9 in onFieldChange. mapBindings walks the view tree into a 27-slot array:
     * slots 0 to 19 come from binding tags and 20 to 26 from sViewsWithIds.
     */
    public ActivityShopOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        Object[] bindings = mapBindings(bindingComponent, root, 27, includedLayouts, sViewsWithIds);
        this.titleText = (TextView) bindings[15];
        // Views found through binding tags have their tag reset to null once captured; views in
        // slots 20 to 26 are found by id and are left as they are.
        this.titleText.setTag(null);
        this.phoneEdit =  (ClearEditText) bindings[24];
        this.verifyCodeEdit = (ClearEditText) bindings[25];
        this.bannerImage = (ImageView) bindings[26];
        this.productImage = (ImageView) bindings[22];
        this.shopImage = (ImageView) bindings[21];
        this.footerLayout = (LinearLayout) bindings[17];
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopInfoLayout = (RelativeLayout) bindings[13];
        this.shopInfoLayout.setTag(null);
        this.shopNameText = (TextView) bindings[14];
        this.shopNameText.setTag(null);
        this.divider = (View) bindings[16];
        this.divider.setTag(null);
        this.submitText = (TextView) bindings[18];
        this.submitText.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[7];
        this.addressLayout.setTag(null);
        this.timeLayout = (RelativeLayout) bindings[8];
        this.timeLayout.setTag(null);
        this.priceArrowImage = (ImageView) bindings[9];
        this.priceArrowImage.setTag(null);
        this.scrollView = (ScrollView) bindings[20];
        this.addressText = (TextView) bindings[12];
        this.addressText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.bannerTitleText = (TextView) bindings[3];
        this.bannerTitleText.setTag(null);
        this.callImage = (ImageView) bindings[1];
        this.callImage.setTag(null);
        this.confirmText = (TextView) bindings[19];
        this.confirmText.setTag(null);
        this.shopNameValueText = (TextView) bindings[10];
        this.shopNameValueText.setTag(null);
        this.shopPhoneText = (TextView) bindings[11];
        this.shopPhoneText.setTag(null);
        this.shopAddressText = (TextView) bindings[5];
        this.shopAddressText.setTag(null);
        this.shopTimeText = (TextView) bindings[2];
        this.shopTimeText.setTag(null);
        this.topPriceText = (TextView) bindings[23];
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 2048 rather than OR-ing it in. Every mask tested in executeBindings includes 2048,
     * so the next pass re-reads every value, re-registers every observable and updates every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits marked by field changes or setViewModel that no
     * pass has handled yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 14 is accepted, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false, which tells the caller the variable does
     * not belong to this layout; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setViewModel((OrderShopViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 1024 is marked, so the rebind it requests reads the new
     * model. The old model's observables are swapped out by updateRegistration during that pass,
     * and null is accepted and clears texts and listeners.
     */
    public void setViewModel(@Nullable OrderShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        // Lets anything observing this binding learn that the view model variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot passed to
     * updateRegistration (0 to 9) and picks which dirty bit to set, and the return value tells the
     * framework whether to schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStringField0Changed((ObservableField<String>) object, fieldId);
            case 1:
                return onStringField1Changed((ObservableField<String>) object, fieldId);
            case 2:
                return onIntField2Changed((ObservableInt) object, fieldId);
            case 3:
                return onIntField3Changed((ObservableInt) object, fieldId);
            case 4:
                return onStringField4Changed((ObservableField<String>) object, fieldId);
            case 5:
                return onBooleanField5Changed((ObservableBoolean) object, fieldId);
            case 6:
                return onStringField6Changed((ObservableField<String>) object, fieldId);
            case 7:
                return onBooleanField7Changed((ObservableBoolean) object, fieldId);
            case 8:
                return onStringField8Changed((ObservableField<String>) object, fieldId);
            case 9:
                return onStringField9Changed((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, which is how set and notifyChange report it.
     * Slot 0 holds the shop address, so it sets bit 1; any other fieldId is ignored and returns
     * false.
     */
    private boolean onStringField0Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the shop name, sets bit 2.
     */
    private boolean onStringField1Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, product visibility, sets bit 4.
     */
    private boolean onIntField2Changed(ObservableInt ObservableInt, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 3, nearest visibility, sets bit 8.
     */
    private boolean onIntField3Changed(ObservableInt ObservableInt, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the price, sets bit 16.
     */
    private boolean onStringField4Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 5, hasProduct, sets bit 32.
     */
    private boolean onBooleanField5Changed(ObservableBoolean observable, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the reservation time, sets bit 64.
     */
    private boolean onStringField6Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, phoneBound, sets bit 128.
     */
    private boolean onBooleanField7Changed(ObservableBoolean observable, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 8, the shop mobile number, sets bit 256.
     */
    private boolean onStringField8Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the product name, sets bit 512.
     */
    private boolean onStringField9Changed(ObservableField<String> ObservableString, int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }


    /**
     * Copies the dirty bits and zeroes the shared mask in one locked step. A field that changes
     * while the views are being updated then sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that every step of this pass works with the same model.
        OrderShopViewModel orderShopViewModel = this.viewModel;
        OnClickListenerImpl6 onOrderAndroidViewViewListener;
        int phoneBoundVisibility;
        boolean phoneBoundGet;
        int shopInfoVisibility;
        int timeLayoutVisibility;
        OnClickListenerImpl openShopMapListener;
        OnClickListenerImpl1 onRequestSmsCodeAndroidViewViewListener;
        OnClickListenerImpl2 onCallAndroidViewViewListener;
        OnClickListenerImpl3 onDismissDataPickerAndroidViewViewListener;
        OnClickListenerImpl4 onPriceAndroidViewViewListener;
        OnClickListenerImpl5 onChooseDealerAndroidViewViewListener;
        int productVisibilityGet;
        String productNameGet;
        int callImageVisibility;
        String shopNameGet;
        String shopMobileGet;
        String shopAddressGet;
        String shopTimeString;
        String priceGet;
        // 4095 covers bits 0 to 11, every bit this class marks. If none is set, all values fall to
        // the defaults in the else branch, and since no apply mask below matches either, no view
        // is touched.
        if ((dirtyFlags & 4095) != 0) {
            // Each field block tests its own bit OR'd with 1024 and 2048; here 3073 is 1 + 1024 +
            // 2048. For example, with only bit 1 set (the address changed), this block re-reads
            // the address. The shop name block, masked by 3074, is skipped, and its setter below
            // does not run.
            if ((dirtyFlags & 3073) != 0) {
                ObservableField<String> shopAddress;
                if (orderShopViewModel != null) {
                    shopAddress = orderShopViewModel.shopAddress;
                } else {
                    shopAddress = null;
                }
                // Moves the slot 0 listener to the current observable and drops the old one; a
                // null value just unregisters. This matters when the view model is replaced or
                // cleared.
                updateRegistration(0, shopAddress);
                if (shopAddress != null) {
                    shopAddressGet = shopAddress.get();
                } else {
                    shopAddressGet = null;
                }
            } else {
                shopAddressGet = null;
            }
            if ((dirtyFlags & 3074) != 0) {
                ObservableField<String> shopName;
                if (orderShopViewModel != null) {
                    shopName = orderShopViewModel.shopName;
                } else {
                    shopName = null;
                }
                updateRegistration(1, shopName);
                if (shopName != null) {
                    shopNameGet = shopName.get();
                } else {
                    shopNameGet = null;
                }
            } else {
                shopNameGet = null;
            }
            if ((dirtyFlags & 3076) != 0) {
                ObservableInt productVisibility;
                if (orderShopViewModel != null) {
                    productVisibility = orderShopViewModel.productVisibility;
                } else {
                    productVisibility = null;
                }
                // Without a view model the visibility falls back to 0, which is View.VISIBLE, so
                // the price arrow shows.
                updateRegistration(2, productVisibility);
                if (productVisibility != null) {
                    productVisibilityGet = productVisibility.get();
                } else {
                    productVisibilityGet = 0;
                }
            } else {
                productVisibilityGet = 0;
            }
            // Listeners depend only on the view model, so they are rebound just on a new model or
            // a full pass. With a null model the else branch leaves all seven null, and the
            // setters below then remove click handling.
            if ((dirtyFlags & 3072) != 0 && orderShopViewModel != null) {
                if (this.clickImpl == null) {
                    openShopMapListener =  new OnClickListenerImpl();
                    this.clickImpl = openShopMapListener;
                } else {
                    openShopMapListener = this.clickImpl;
                }
                // bind returns the same instance with its model replaced. It would return null for
                // a null model, but this branch is only entered with a non-null one.
                openShopMapListener = openShopMapListener.bind(orderShopViewModel);
                if (this.clickImpl1 == null) {
                    onRequestSmsCodeAndroidViewViewListener =  new OnClickListenerImpl1();
                    this.clickImpl1 = onRequestSmsCodeAndroidViewViewListener;
                } else {
                    onRequestSmsCodeAndroidViewViewListener = this.clickImpl1;
                }
                onRequestSmsCodeAndroidViewViewListener = onRequestSmsCodeAndroidViewViewListener.bind(orderShopViewModel);
                if (this.clickImpl2 == null) {
                    onCallAndroidViewViewListener =  new OnClickListenerImpl2();
                    this.clickImpl2 = onCallAndroidViewViewListener;
                } else {
                    onCallAndroidViewViewListener = this.clickImpl2;
                }
                onCallAndroidViewViewListener = onCallAndroidViewViewListener.bind(orderShopViewModel);
                if (this.clickImpl3 == null) {
                    onDismissDataPickerAndroidViewViewListener =  new OnClickListenerImpl3();
                    this.clickImpl3 = onDismissDataPickerAndroidViewViewListener;
                } else {
                    onDismissDataPickerAndroidViewViewListener = this.clickImpl3;
                }
                onDismissDataPickerAndroidViewViewListener = onDismissDataPickerAndroidViewViewListener.bind(orderShopViewModel);
                if (this.clickImpl4 == null) {
                    onPriceAndroidViewViewListener =  new OnClickListenerImpl4();
                    this.clickImpl4 = onPriceAndroidViewViewListener;
                } else {
                    onPriceAndroidViewViewListener = this.clickImpl4;
                }
                onPriceAndroidViewViewListener = onPriceAndroidViewViewListener.bind(orderShopViewModel);
                if (this.clickImpl5 == null) {
                    onChooseDealerAndroidViewViewListener =  new OnClickListenerImpl5();
                    this.clickImpl5 = onChooseDealerAndroidViewViewListener;
                } else {
                    onChooseDealerAndroidViewViewListener = this.clickImpl5;
                }
                onChooseDealerAndroidViewViewListener = onChooseDealerAndroidViewViewListener.bind(orderShopViewModel);
                if (this.clickImpl6 == null) {
                    onOrderAndroidViewViewListener =  new OnClickListenerImpl6();
                    this.clickImpl6 = onOrderAndroidViewViewListener;
                } else {
                    onOrderAndroidViewViewListener = this.clickImpl6;
                }
                onOrderAndroidViewViewListener = onOrderAndroidViewViewListener.bind(orderShopViewModel);
            } else {
                onOrderAndroidViewViewListener = null;
                openShopMapListener = null;
                onRequestSmsCodeAndroidViewViewListener = null;
                onCallAndroidViewViewListener = null;
                onDismissDataPickerAndroidViewViewListener = null;
                onPriceAndroidViewViewListener = null;
                onChooseDealerAndroidViewViewListener = null;
            }
            // Nearest visibility ends up as the visibility of callImage.
            if ((dirtyFlags & 3080) != 0) {
                ObservableInt nearestVisibility;
                if (orderShopViewModel != null) {
                    nearestVisibility = orderShopViewModel.nearestVisibility;
                } else {
                    nearestVisibility = null;
                }
                updateRegistration(3, nearestVisibility);
                if (nearestVisibility != null) {
                    callImageVisibility = nearestVisibility.get();
                } else {
                    callImageVisibility = 0;
                }
            } else {
                callImageVisibility = 0;
            }
            // The price text is shown in submitText.
            if ((dirtyFlags & 3088) != 0) {
                ObservableField<String> price;
                if (orderShopViewModel != null) {
                    price = orderShopViewModel.price;
                } else {
                    price = null;
                }
                updateRegistration(4, price);
                if (price != null) {
                    priceGet = price.get();
                } else {
                    priceGet = null;
                }
            } else {
                priceGet = null;
            }
            // 3104 is bit 32 (hasProduct) plus the view model and full-rebind bits. It
            // decides both the shop info layout and the time layout, which are always set as
            // opposites.
            long timeLayoutFlags = dirtyFlags & 3104;
            if (timeLayoutFlags != 0) {
                ObservableBoolean hasProduct;
                if (orderShopViewModel != null) {
                    hasProduct = orderShopViewModel.hasProduct;
                } else {
                    hasProduct = null;
                }
                updateRegistration(5, hasProduct);
                boolean hasProductGet;
                if (hasProduct != null) {
                    hasProductGet = hasProduct.get();
                } else {
                    hasProductGet = false;
                }
                if (timeLayoutFlags != 0) {
                    // Only this local copy gains these bits; the shared mask was already cleared
                    // above.
                    dirtyFlags = hasProductGet ? dirtyFlags | 32768 | 131072 : dirtyFlags | 16384 | 65536;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With a product, the shop info layout hides
                // and the time layout shows; without one, or with no view model, the reverse.
                if (hasProductGet) {
                    shopInfoVisibility = 8;
                } else {
                    shopInfoVisibility = 0;
                }
                if (hasProductGet) {
                    timeLayoutVisibility = 0;
                } else {
                    timeLayoutVisibility = 8;
                }
            } else {
                timeLayoutVisibility = 0;
                shopInfoVisibility = 0;
            }
            // The reservation time is shown in shopTimeText.
            if ((dirtyFlags & 3136) != 0) {
                ObservableField<String> reservationTime;
                if (orderShopViewModel != null) {
                    reservationTime = orderShopViewModel.reservationTime;
                } else {
                    reservationTime = null;
                }
                updateRegistration(6, reservationTime);
                if (reservationTime != null) {
                    shopTimeString = reservationTime.get();
                } else {
                    shopTimeString = null;
                }
            } else {
                shopTimeString = null;
            }
            // 3200 is bit 128 (phoneBound) plus the view model and full-rebind bits. One
            // boolean both enables the confirm text and hides three other views.
            long phoneBoundFlags = dirtyFlags & 3200;
            if (phoneBoundFlags != 0) {
                ObservableBoolean phoneBound;
                if (orderShopViewModel != null) {
                    phoneBound = orderShopViewModel.phoneBound;
                } else {
                    phoneBound = null;
                }
                updateRegistration(7, phoneBound);
                if (phoneBound != null) {
                    phoneBoundGet = phoneBound.get();
                } else {
                    phoneBoundGet = false;
                }
                if (phoneBoundFlags != 0) {
                    if (phoneBoundGet) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // When bound, titleText, footerLayout and divider collapse (8, View.GONE) and
                // confirmText is enabled; when unbound they show and confirmText is disabled.
                phoneBoundVisibility = phoneBoundGet ? 8 : 0;
            } else {
                phoneBoundVisibility = 0;
                phoneBoundGet = false;
            }
            // The shop mobile number is shown in shopPhoneText.
            if ((dirtyFlags & 3328) != 0) {
                ObservableField<String> shopMobile;
                if (orderShopViewModel != null) {
                    shopMobile = orderShopViewModel.shopMobile;
                } else {
                    shopMobile = null;
                }
                updateRegistration(8, shopMobile);
                if (shopMobile != null) {
                    shopMobileGet = shopMobile.get();
                } else {
                    shopMobileGet = null;
                }
            } else {
                shopMobileGet = null;
            }
            // The product name is shown in bannerTitleText.
            if ((dirtyFlags & 3584) != 0) {
                ObservableField<String> productName;
                if (orderShopViewModel != null) {
                    productName = orderShopViewModel.productName;
                } else {
                    productName = null;
                }
                updateRegistration(9, productName);
                if (productName != null) {
                    productNameGet = productName.get();
                } else {
                    productNameGet = null;
                }
            } else {
                productNameGet = null;
            }
        } else {
            // Defaults only: nothing below is applied in this case, because every apply mask is
            // contained in 4095.
            onOrderAndroidViewViewListener = null;
            phoneBoundVisibility = 0;
            phoneBoundGet = false;
            shopInfoVisibility = 0;
            timeLayoutVisibility = 0;
            priceGet = null;
            openShopMapListener = null;
            onRequestSmsCodeAndroidViewViewListener = null;
            onCallAndroidViewViewListener = null;
            onDismissDataPickerAndroidViewViewListener = null;
            onPriceAndroidViewViewListener = null;
            onChooseDealerAndroidViewViewListener = null;
            productVisibilityGet = 0;
            productNameGet = null;
            callImageVisibility = 0;
            shopNameGet = null;
            shopMobileGet = null;
            shopAddressGet = null;
            shopTimeString = null;
        }
        // The wiring is fixed here rather than by field names. titleText requests the SMS code,
        // shopNameText and addressText share the reservation submit listener, submitText dismisses
        // the date picker, arrowImage calls the shop, addressLayout opens the map, timeText
        // changes shop and confirmText chooses a category.
        if ((dirtyFlags & 3072) != 0) {
            this.titleText.setOnClickListener(onRequestSmsCodeAndroidViewViewListener);
            this.shopNameText.setOnClickListener(onOrderAndroidViewViewListener);
            this.submitText.setOnClickListener(onDismissDataPickerAndroidViewViewListener);
            this.arrowImage.setOnClickListener(onCallAndroidViewViewListener);
            this.addressLayout.setOnClickListener(openShopMapListener);
            this.addressText.setOnClickListener(onOrderAndroidViewViewListener);
            this.timeText.setOnClickListener(onChooseDealerAndroidViewViewListener);
            this.confirmText.setOnClickListener(onPriceAndroidViewViewListener);
        }
        // This uses the same mask as the computation at 548, so phoneBoundGet and its visibility
        // are always freshly computed whenever they are applied.
        if ((dirtyFlags & 3200) != 0) {
            this.titleText.setVisibility(phoneBoundVisibility);
            this.footerLayout.setVisibility(phoneBoundVisibility);
            this.divider.setVisibility(phoneBoundVisibility);
            this.confirmText.setEnabled(phoneBoundGet);
        }
        // Uses the same 3104 mask as the hasProduct block, so both visibilities applied here were
        // just computed from the current model.
        if ((dirtyFlags & 3104) != 0) {
            this.shopInfoLayout.setVisibility(shopInfoVisibility);
            this.timeLayout.setVisibility(timeLayoutVisibility);
        }
        // The adapter's setText skips the update when the new text equals the current one, so an
        // unchanged price does not reset the view.
        if ((dirtyFlags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.submitText, priceGet);
        }
        // Product visibility controls the price arrow image.
        if ((dirtyFlags & 3076) != 0) {
            this.priceArrowImage.setVisibility(productVisibilityGet);
        }
        if ((dirtyFlags & 3584) != 0) {
            TextViewBindingAdapter.setText(this.bannerTitleText, productNameGet);
        }
        // Nearest visibility shows or hides the call image.
        if ((dirtyFlags & 3080) != 0) {
            this.callImage.setVisibility(callImageVisibility);
        }
        // The shop name goes to shopNameValueText rather than shopNameText, which only carries a
        // click listener.
        if ((dirtyFlags & 3074) != 0) {
            TextViewBindingAdapter.setText(this.shopNameValueText, shopNameGet);
        }
        if ((dirtyFlags & 3328) != 0) {
            TextViewBindingAdapter.setText(this.shopPhoneText, shopMobileGet);
        }
        // The shop address is shown in shopAddressText.
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.shopAddressText, shopAddressGet);
        }
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.shopTimeText, shopTimeString);
        }
    }

    /**
     * Keeps the model it was last bound to and forwards clicks to openShopMap; it is attached only
     * to addressLayout.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        /**
         * Returns null for a null model, so the view is left with no listener rather than one
         * whose click would dereference a null model.
         */
        public OnClickListenerImpl bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Both tracking calls run before the model method, so a click is recorded even if the
            // handler throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.openShopMap(view);
        }
    }

    /**
     * Forwards clicks to requestSmsCode; it is attached to titleText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl1 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.requestSmsCode(view);
        }
    }

    /**
     * Forwards clicks to callShop; it is attached to arrowImage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl2 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.callShop(view);
        }
    }

    /**
     * Forwards clicks to dismissDatePicker; it is attached to submitText, the same view that
     * displays the price.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl3 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.dismissDatePicker(view);
        }
    }

    /**
     * Forwards clicks to chooseCategory; it is attached to confirmText, which is enabled only
     * while phoneBound is true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl4 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.chooseCategory(view);
        }
    }

    /**
     * Forwards clicks to changeShop; it is attached to timeText.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl5 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.changeShop(view);
        }
    }

    /**
     * Forwards clicks to submitReservation; the one instance is attached to both shopNameText and
     * addressText.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private OrderShopViewModel viewModel;

        public OnClickListenerImpl6 bind(OrderShopViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @Instrumented
        @SensorsDataInstrumented
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            VdsAgent.onClick(this, view);
            this.viewModel.submitReservation(view);
        }
    }

    static {
        includedLayouts = null;
        // Slots 20 to 26 follow the 20 tagged slots. The constructor reads the scroll view, shop
        // and product images, top price text, both edit fields and the banner image from these
        // positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.iv_shop_img, 21);
        sViewsWithIds.put(R.id.iv_product_img, 22);
        sViewsWithIds.put(R.id.tv_top_price_txt, 23);
        sViewsWithIds.put(R.id.edit_phone, 24);
        sViewsWithIds.put(R.id.edit_verify_code, 25);
        sViewsWithIds.put(R.id.iv_banner_img, 26);
    }
}
