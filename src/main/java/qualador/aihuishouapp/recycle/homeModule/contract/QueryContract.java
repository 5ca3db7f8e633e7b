package qualador.aihuishouapp.recycle.homeModule.contract;

import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;

import java.util.List;

/**
 * Groups the model, view and view model types for the price query screen.
 */
public interface QueryContract {

    abstract class Model extends BaseModel {

    }

    /**
     * Callbacks the query view model drives; the view is the activity itself, provided through
     * QueryPriceModule.
     */
    interface View extends BaseView {

        void showCartCount(int size);

        void showMessage(String message);

        void showError(Throwable throwable);

        void showPropertyNames(List<PropertyName> propertyNameList);

        void showSelectedProperties(List<String> skuContentList, String propertyName);

        void setSupportStoreType(boolean supportStoreType);

        void showCityId(int cityId);

        void setEnvironmentalRecycling(boolean isEnvironmentalRecycling);

        void showPickupType(int pickupType);

        void showSkuCount(int size);

        void showStatus(int status);

        void showProgress(int progress);

        void hideLoading();

        void showLoading();

        void onDataLoaded();
    }

    abstract class ViewModel {
    }

}
