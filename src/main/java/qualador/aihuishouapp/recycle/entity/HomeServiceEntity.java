/*
 * Holds one utility tile: its title, its image and its two possible targets.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A utility entry on the home page: a route url or else a web page.
 */
@Data
public class HomeServiceEntity {
    private String title;
    private String imageUrl;
    private String routeUrl;
    private String webviewUrl;
}
