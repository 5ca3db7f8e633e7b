/*
 * Describes one navigation entry: a title, three image URLs, a target url and an orderListUrl,
 * applet identifiers, and three int rules. It extends BaseEleEntity, so it also carries whatever
 * that base class defines. Every member here is a plain getter or setter with no checks, so nulls
 * and any int values pass through unchanged.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;

public class NavigationItem extends BaseEleEntity{

    private String title;
    private String wechatApplet;
    /**
     * imageUrl, defaultImageUrl and highLightImageUrl are independent fields. No getter falls back
     * from one to another, so an unset one returns null even when the others are filled.
     */
    private String imageUrl;
    private String url;
    private String wechatAppidOrigin;
    /**
     * orderListUrl is separate from url. Each has its own setter, and setting one leaves the other
     * unchanged.
     */
    private String orderListUrl;
    /**
     * navType, targetDeviceRule and controlShowRule are raw ints. Nothing in this class limits
     * their values, and any of them reads 0 until it is set.
     */
    private int navType;
    private int targetDeviceRule;
    private String defaultImageUrl;
    private String highLightImageUrl;
    private int controlShowRule;

    public String getWechatAppidOrigin() {
        return wechatAppidOrigin;
    }

    public void setWechatAppidOrigin(String wechatAppidOrigin) {
        this.wechatAppidOrigin = wechatAppidOrigin;
    }

    public String getOrderListUrl() {
        return orderListUrl;
    }

    public void setOrderListUrl(String orderListUrl) {
        this.orderListUrl = orderListUrl;
    }

    public int getNavType() {
        return navType;
    }

    public void setNavType(int navType) {
        this.navType = navType;
    }

    public int getTargetDeviceRule() {
        return targetDeviceRule;
    }

    public void setTargetDeviceRule(int targetDeviceRule) {
        this.targetDeviceRule = targetDeviceRule;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public String getHighLightImageUrl() {
        return highLightImageUrl;
    }

    public void setHighLightImageUrl(String highLightImageUrl) {
        this.highLightImageUrl = highLightImageUrl;
    }

    public int getControlShowRule() {
        return controlShowRule;
    }

    public void setControlShowRule(int controlShowRule) {
        this.controlShowRule = controlShowRule;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWechatApplet() {
        return wechatApplet;
    }

    public void setWechatApplet(String wechatApplet) {
        this.wechatApplet = wechatApplet;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
