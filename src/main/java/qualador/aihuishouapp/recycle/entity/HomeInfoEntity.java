/*
 * Gathers every section of the legacy home page into one object, so a single answer can fill the
 * whole page. Lists and blocks that are never set stay null, while the int and boolean fields fall
 * back to 0 and false.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * Everything the legacy home page shows, in one answer.
 */
@Data
public class HomeInfoEntity {
    private int cityId;
    private List<BannerEntity> banners;
    private List<HomeCategoryEntity> categories;
    private List<ProductEntity> hotProducts;
    private List<CommentEntity> comments;
    private List<AppNews> appNews;
    private StatisticsEntity statistics;
    private PriceActivityEntity priceActivity;
    private ActivityBannerEntity activityBanner;
    private ActivityHuanXin activityHuanXin;
    private List<Integer> supportPickupTypes;
    private List<HomeServiceEntity> utilities;
    private List<AbTestConfig> abTestConfigList;
    /**
     * A plain flag kept next to shopReservationOrder, which is its own object.
     */
    private boolean shopReservationOrderEnable;
    private ShopOrderEntity shopReservationOrder;

    /**
     * Holds the title, link and image of the activityHuanXin block.
     */
    @Data
    public static class ActivityHuanXin {
        private String title;
        private String url;
        private String activityImgUrl;
    }
}
