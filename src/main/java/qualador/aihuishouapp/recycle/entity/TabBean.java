/*
 * Holds one bottom tab. A tab can name its icons both by url and by resource id, and trackKey is
 * set apart from the constructor.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One bottom-bar tab: remote icon urls or local icon resources, the route path and the tab type.
 */
@Data
public class TabBean {
    private String title;
    private String selectUrl;
    private String unSelectUrl;
    private int selectIcon;
    private int unSelectIcon;
    private String path;
    private int type;
    private String trackKey;

    /**
     * Sets every field except trackKey, which stays null until its setter runs; no no-argument
     * constructor exists.
     */
    public TabBean(String title, String selectUrl, String unSelectUrl, int selectIcon, int unSelectIcon, String path, int type) {
        this.title = title;
        this.selectUrl = selectUrl;
        this.unSelectUrl = unSelectUrl;
        this.selectIcon = selectIcon;
        this.unSelectIcon = unSelectIcon;
        this.path = path;
        this.type = type;
    }
}
