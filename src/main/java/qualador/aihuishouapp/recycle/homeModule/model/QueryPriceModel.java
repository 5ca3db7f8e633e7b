/*
 * Serves the price-query screen's data calls by forwarding each one to ProductService,
 * CartService, CommonService or an internal InquiryPriceModel. Each resulting Observable is
 * composed with an RxUtil transformer bound to the activity. The activity arrives through the
 * constructor, while QueryPriceModel_MembersInjector fills the service fields afterwards. Those
 * fields are therefore still null while the constructor runs and may be used only from the
 * methods.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.ImageCaptchaEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class QueryPriceModel extends QueryContract.Model {
    /**
     * Package-private so the members injector in this package can assign these fields directly
     * after construction.
     */
    @Inject
    CommonService commonService;
    @Inject
    ProductService productService;
    @Inject
    CartService cartService;
    @Inject
    JkxService jkxService;
    QueryPriceActivity activity = null;

    InquiryPriceModel inquiryPriceModel;
    @Inject
    public QueryPriceModel(QueryPriceActivity activity) {
        this.activity = activity;
        this.inquiryPriceModel = new InquiryPriceModel();
    }

    @Override
    public Observable<SingletonResponseEntity<ProductEntity>> getProduct(String productId) {
        // Integer.valueOf throws NumberFormatException before any request is made if productId is
        // null or not a decimal int, so "12a" fails while "42" becomes 42.
        return productService.getProduct(Integer.valueOf(productId)).compose(RxUtil.singletonWithLifecycle(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<QuickInquiryInfo>> getQuickInquiry(String productId) {
        return productService.getQuickInquiry(productId).compose(RxUtil.singletonWithLifecycle(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<PropertyInfo>> getProperty(String propertyUrl, Integer inquiryCategoryId) {
        return productService.getProperty(propertyUrl, inquiryCategoryId).compose(RxUtil.singletonWithLifecycle(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String,Object> body, String productId) {
        // The product id goes into the inquiry body, as the price screen sends it.
        body.put("productId", productId);
        // The caller's map is changed in place, and any earlier productId entry is overwritten
        // before this delegates to the single-argument inquire.
        return inquire(body);
    }
    @Override
    public Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String,Object> body) {
        return productService.doInquiryPrice(body).compose(RxUtil.singletonWithLifecycle(activity));
    }
    @Override
    public Observable<BaseResponseEntity> queryCart(String productId) {
        // Cart and submit calls return a plain BaseResponseEntity, so they use
        // transformerBaseToBase instead of the singleton transformer.
        return cartService.queryCart(productId).compose(RxUtil.transformerBaseToBase(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<ImageCaptchaEntity>> getImageCaptcha(){
        // Unlike the product calls, the captcha goes through the locally created InquiryPriceModel
        // and the applySchedulers transformer rather than singletonWithLifecycle.
        return inquiryPriceModel.getInquiryCaptcha().compose(RxUtil.applySchedulers(activity));
    }

    @Override
    public Observable<BaseResponseEntity> submitRequest(HashMap<String, Object> body) {
        return commonService.submitRequest(body).compose(RxUtil.transformerBaseToBase(activity));
    }
}
