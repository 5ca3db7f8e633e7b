package qualador.aihuishouapp.recycle.homeModule.bean.home;

import lombok.Data;
import lombok.EqualsAndHashCode;
import qualador.aihuishouapp.recycle.homeModule.bean.machine.MachineCouponEntity;

/**
 * A recently quoted or followed product on the configured home page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EleHotProductEntity extends BaseEleEntity {
    private int productId;
    private String productName;
    private String productImgUrl;
    private String name;
    private String imageUrl;
    private String inquiryKey;
    private int topRecyclePrice;
    private int maxPrice;
    private long machineId;
    private boolean expire;
    private boolean myFocus;
    private boolean environmentalRecycling;
    private MachineCouponEntity dubaiRecycleMarkup;
}
