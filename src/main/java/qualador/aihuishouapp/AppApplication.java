/*
 * Process-wide entry point: onCreate records the instance and main handler, registers activity
 * callbacks, starts image loading, routing and the React Native bridge, then builds the Dagger
 * graphs that screens fetch through the getters. The network and self-check graphs can be rebuilt
 * at any time, and a transaction graph lives only between createTransactionComponent and
 * releaseTransactionComponent. Analytics waits for initServices. As a ViewModelStoreOwner it
 * shares view models across screens, and a small lifecycle callback keeps hold of the open
 * property page.
 */
package qualador.aihuishouapp;

import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.component.ApiComponent;
import qualador.aihuishouapp.recycle.component.BaseComponent;
import qualador.aihuishouapp.recycle.component.DaggerBaseComponent;
import qualador.aihuishouapp.recycle.component.TransactionComponent;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.homeModule.di.component.AppComponent;
import qualador.aihuishouapp.recycle.homeModule.di.component.DaggerAppComponent;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.ConfigModule;
import qualador.aihuishouapp.recycle.module.DuBaiModule;
import qualador.aihuishouapp.recycle.module.GarageModule;
import qualador.aihuishouapp.recycle.ui.notification.ActivityLifecycleCallbacksImp;
import qualador.aihuishouapp.recycle.rn.AhsBridgeConfig;
import qualador.aihuishouapp.recycle.module.TransactionModule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.qualador.ahslib.RNBridge;
import com.qualador.official.phonechecksystem.di.component.PhoneCheckComponent;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;
import com.welsafen.aihuishouapp.BasicsApplication;
import com.welsafen.aihuishouapp.basics.net.IHeaderInterceptor;

import org.piwik.sdk.Tracker;

import java.util.List;

/**
 * The application: holds the dependency graphs, the chosen city and the app-wide view models, and starts
 * the SDKs once the user has accepted the privacy terms.
 */
public class AppApplication extends BasicsApplication implements ViewModelStoreOwner {
    /**
     * Set in onCreate; before that the static getters return null, and getAppContext cannot be
     * used.
     */
    private static AppApplication instance;
    /**
     * Handler on the main looper, for posting work onto the UI thread from anywhere.
     */
    private static Handler mainHandler;
    /** The analytics tracker; null while no tracking SDK has been started. */
    private static Tracker tracker;
    /** The open property page, finished when an order flow ends. */
    private static Activity productPropertyActivity;

    /**
     * Tied to the application, so its view models live as long as the process; nothing here clears
     * it.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewModelProvider appViewModelProvider;
    private BaseComponent baseComponent;
    private ApiComponent apiComponent;
    private AppComponent appComponent;
    /** The graph of the recycle order flow under way; null between flows. */
    private TransactionComponent transactionComponent;
    /**
     * Fully qualified because the self-check module reuses the simple names BaseComponent,
     * DaggerBaseComponent and BaseModule.
     */
    private com.qualador.official.phonechecksystem.di.component.BaseComponent phoneCheckBaseComponent;
    private PhoneCheckComponent phoneCheckComponent;
    /**
     * Created with the application object, before onCreate; its overrides read RNBridge only when
     * React Native asks, which must come after RNBridge.init in onCreate.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return RNBridge.getInstance().isDevMode();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return RNBridge.getInstance().getPackages();
        }
    };

    /**
     * get, getInstance, getApplication and getApplicationInstance are aliases for the same
     * instance.
     */
    public static AppApplication get() {
        return instance;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppApplication getApplication() {
        return instance;
    }

    public static AppApplication getApplicationInstance() {
        return instance;
    }

    /**
     * Must be called after onCreate, because it dereferences instance.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static String getChannel() {
        return "official";
    }

    /**
     * Finishes the page that PropertyPageTracker recorded and forgets it; does nothing when no
     * page is open.
     */
    public static void removeProductPropertyActivity() {
        if (productPropertyActivity != null) {
            productPropertyActivity.finish();
            productPropertyActivity = null;
        }
    }

    @Override
    public void onCreate() {
        // super runs first so that BasicsApplication's own setup is done before anything below.
        super.onCreate();
        // Stored before the rest so that code reached from the initializers below can already use
        // the static getters.
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // Registered before any activity starts, so the first property page is already seen.
        registerActivityLifecycleCallbacks(new PropertyPageTracker());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImp());
        // Fresco must be initialized before any of its views is inflated.
        Fresco.initialize(this);
        ARouterManage.init(this);
        RNBridge.getInstance().init(this, new AhsBridgeConfig());
        // The graphs are built last; initServices is not called here and waits for the privacy
        // consent.
        initApiComponent();
        initPhoneCheckComponent();
    }

    @Override
    public IHeaderInterceptor getHeaderInterceptor() {
        // A new interceptor on every call, carrying AppConst.appId.
        return new HeaderInterceptor(AppConst.appId);
    }

    /**
     * Starts the SDKs; called once the user has accepted the privacy terms. Analytics, push, chat, crash
     * reporting and sign-in are stand-ins here that reach nothing outside the machine.
     */
    public void initServices() {
        // The null check keeps the first tracker on repeated calls; its address joins the backend
        // URL with piwik.php.
        if (tracker == null) {
            tracker = new Tracker(BuildConfig.BACKEND_URL + "piwik.php", 1);
        }
    }

    /** (Re)builds the network graph, e.g. after the environment switch changed the base URLs. */
    public void initApiComponent() {
        // The base graph must exist before createApiComponent. Rebuilding replaces all three
        // graphs, while objects that already took the old ones keep them.
        baseComponent = DaggerBaseComponent.builder().build();
        apiComponent = baseComponent.createApiComponent(
                new CartModule(this), new DuBaiModule(this), new GarageModule(this), new ConfigModule());
        // Built apart from baseComponent; transaction graphs are created from it.
        appComponent = DaggerAppComponent.builder().setBaseModule(new BaseModule()).build();
    }

    public ApiComponent getApiComponent() {
        return apiComponent;
    }

    /** The graph of the screens, models and view models that take the older services. */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent component() {
        return appComponent;
    }

    /** Starts a recycle order flow with an empty transaction. */
    public TransactionComponent createTransactionComponent() {
        return createTransactionComponent(new TransactionEntity());
    }

    /** Starts (or restores) a recycle order flow around the given transaction. */
    public TransactionComponent createTransactionComponent(TransactionEntity transaction) {
        // Replaces any flow under way; because it comes from appComponent, a flow started after
        // initApiComponent uses the rebuilt graph.
        transactionComponent = appComponent.createTransactionComponent(new TransactionModule(transaction));
        return transactionComponent;
    }

    public TransactionComponent getTransactionComponent() {
        return transactionComponent;
    }

    /** Ends the order flow; the next one starts from a new transaction. */
    public void releaseTransactionComponent() {
        // Only drops the reference, so getTransactionComponent returns null until the next create.
        transactionComponent = null;
    }

    /** (Re)builds the self-check's graph, e.g. after the environment switch changed its base URL. */
    public void initPhoneCheckComponent() {
        // Same order as the network graph: the base component first, then its child.
        phoneCheckBaseComponent = com.qualador.official.phonechecksystem.di.component.DaggerBaseComponent.builder()
                .setBaseModule(new com.qualador.official.phonechecksystem.di.module.BaseModule())
                .build();
        phoneCheckComponent = phoneCheckBaseComponent.createPhoneCheckComponent(new PhoneCheckModule());
    }

    public PhoneCheckComponent getPhoneCheckComponent() {
        return phoneCheckComponent;
    }

    public int getCityId() {
        return LocationUtil.getCityId();
    }

    public String getCityName() {
        return LocationUtil.getCityName();
    }

    /** The region code the backend takes: the chosen city's id. */
    public int getLocationCode() {
        return getCityId();
    }

    public String getRegionId() {
        // The same value as text: a city id of 12 gives "12".
        return String.valueOf(getLocationCode());
    }

    /** The customer-service chat group the older screens open through the chat SDK's startChat. */
    public String getKefuSettingId() {
        return "kefu_default";
    }

    /** The city the device was located in, which may differ from the chosen one. */
    public String getLocationCity() {
        return LocationUtil.getLocationCityName();
    }

    /** The map service's key (ak): the map SDK's manifest meta-data, empty when the manifest has none. */
    public String getMapKey() {
        try {
            // Reads the application's manifest meta-data, which is null when the manifest declares
            // none.
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            String key = metaData != null ? metaData.getString("com.baidu.lbsapi.API_KEY") : null;
            // An absent key also gives an empty string, so callers never get null.
            return key != null ? key : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The client type the backend's popup rules (home/getdialogshowstate) take: 1 is Android. */
    public int getClientType() {
        return 1;
    }

    /** React Native's host of the pages that share one instance manager; packages and developer mode are RNBridge's. */
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Always the same store, as ViewModelStoreOwner expects.
        return viewModelStore;
    }

    /** View models shared by every screen. */
    public ViewModelProvider getAppViewModelProvider() {
        // Made once on first use; AndroidViewModelFactory can build AndroidViewModel subclasses
        // with this application, and repeated get calls for one class return the same view model.
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }
        return appViewModelProvider;
    }

    /** Remembers the open property page so that removeProductPropertyActivity can finish it. */
    private static final class PropertyPageTracker implements ActivityLifecycleCallbacks {
        /**
         * Matched by simple name, so any activity class with this name counts, and this code does
         * not need to reference the class.
         */
        private static final String PROPERTY_PAGE = "ProductPropertyActivity";

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (PROPERTY_PAGE.equals(activity.getClass().getSimpleName())) {
                productPropertyActivity = activity;
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Compared by identity, so destroying an older page does not clear a newer one that
            // replaced it.
            if (activity == productPropertyActivity) {
                productPropertyActivity = null;
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        @Override public void onActivityStarted(@NonNull Activity activity) {}
        @Override public void onActivityResumed(@NonNull Activity activity) {}
        @Override public void onActivityPaused(@NonNull Activity activity) {}
        @Override public void onActivityStopped(@NonNull Activity activity) {}
        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    }
}
