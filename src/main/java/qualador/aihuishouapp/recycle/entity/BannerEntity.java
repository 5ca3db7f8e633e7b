/*
 * Lombok data holder for a banner. The nested ElementProperties must also be Serializable, or
 * serializing the banner would fail.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * A banner or splash advert; elementProperties holds the advert button.
 */
@Data
public class BannerEntity implements Serializable {
    private String name;
    private String imgUrl;
    private String imageUrl;
    private String url;
    private boolean expire;
    private ElementProperties elementProperties;

    @Data
    public static class ElementProperties implements Serializable {
        private String button_image_url;
        private String locationCode;
    }
}
