/*
 * Groups the contract types of one price query screen. Model declares the network calls, each
 * returning an RxJava Observable of a response entity, and View declares the callbacks through
 * which products, properties, counts, status, progress and loading state reach the screen.
 * ViewModel is an empty abstract base. Nothing in the contract fixes threads or call order; that
 * is left to whoever subscribes to the Observables and calls the View.
 */
package qualador.aihuishouapp.recycle.homeModule.contract;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;
import qualador.aihuishouapp.recycle.homeModule.model.QuickInquiryInfo;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface QueryContract {

    abstract class Model extends BaseModel {

        public abstract Observable<SingletonResponseEntity<ProductEntity>> getProduct(String productId);

        public abstract Observable<SingletonResponseEntity<QuickInquiryInfo>> getQuickInquiry(String productId);

        public abstract Observable<SingletonResponseEntity<PropertyInfo>> getProperty(String propertyUrl, Integer inquiryCategoryId);

        /**
         * The two inquire overloads differ only by the extra productId; the body map carries the
         * request fields as the caller built them.
         */
        public abstract Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String, Object> body, String productId);

        public abstract Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String, Object> body);

        public abstract Observable<BaseResponseEntity> queryCart(String productId);

        public abstract Observable<SingletonResponseEntity<ImageCaptchaEntity>> getImageCaptcha();

        public abstract Observable<BaseResponseEntity> submitRequest(HashMap<String, Object> body);
    }

    /**
     * An implementer must satisfy BaseView and NewQueryContract.NewView as well as the methods
     * declared here.
     */
    interface View extends BaseView, NewQueryContract.NewView {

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
