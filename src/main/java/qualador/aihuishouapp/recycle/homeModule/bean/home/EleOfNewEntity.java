package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.util.List;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The trade-in section: the quote of the old phone, the featured new phone and other new phones.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EleOfNewEntity extends BaseEleEntity {
    private EleProductEntity inquiryHomeRecord;
    private TopOfNewProductBean topOfNewProduct;
    private List<RecommendProductListBean> recommendProductList;

    @Data
    public static class TopOfNewProductBean implements Serializable {
        private int productId;
        private String productName;
        private String productImg;
        private int price;
        private int subsidies;
        private String url;
    }

    @Data
    public static class RecommendProductListBean implements Serializable {
        private int productId;
        private String productName;
        private String productImg;
        private int price;
        private int subsidies;
        private String url;
    }
}
