/*
 * Carries the settings for a limited-time coupon popup: images, rule text, an amount and a
 * minimum-use amount, colours for the background, title and guide text, a nested GuideUrl, and an
 * end value. It implements Serializable, and so does GuideUrl, so a whole instance, including the
 * nested object, can go through Java serialization. Most accessors return fields unchanged. Two of
 * them derive values: getBackgroundColor falls back to white when the field is unset, and
 * isStatusBarTextDeepColor turns statusBarStyle into a boolean.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 限时优惠券弹窗实体类
 */
public class CouponTimeLimit implements Serializable {

    private String headImgUrl;
    private String activityRule;
    private String moneyImgUrl;
    private String headImgRedirectUrl;
    /**
     * price and minUsePrice are plain ints with no range check, so zero or negative values are
     * stored and returned as given.
     */
    private int price;
    private String backgroundColor;
    private int minUsePrice;
    private String guideTitle;
    private String guideTitleColor;
    private String guideDesc;
    private String guideDescColor;
    /**
     * This field is null unless it is set, and getGuideUrl returns it as is, so callers must
     * handle null before reading its url.
     */
    private GuideUrl guideUrl;
    /**
     * Separate from GuideUrl's own wechatAppidOrigin field. Nothing here copies one value into the
     * other, so the two can differ.
     */
    private String wechatAppidOrigin;
    private String titleBackgroundColor;
    private String titleIconColor;
    private String statusBarStyle;
    /**
     * Stored as a raw long with no conversion. getEndDate returns exactly what was set, or 0 if it
     * was never set.
     */
    private long endDate;
    private String wechatApplet;

    public int getMinUsePrice() {
        return minUsePrice;
    }

    public void setMinUsePrice(int minUsePrice) {
        this.minUsePrice = minUsePrice;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public String getBackgroundColor() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "#ffffff". Any
        // other string, even one that is not a valid colour, is returned unchanged.
        if (TextUtils.isEmpty(backgroundColor)) {
            return "#ffffff";
        }
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public String getGuideTitleColor() {
        return guideTitleColor;
    }

    public void setGuideTitleColor(String guideTitleColor) {
        this.guideTitleColor = guideTitleColor;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getGuideDescColor() {
        return guideDescColor;
    }

    public void setGuideDescColor(String guideDescColor) {
        this.guideDescColor = guideDescColor;
    }

    public GuideUrl getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(GuideUrl guideUrl) {
        this.guideUrl = guideUrl;
    }

    public String getWechatAppidOrigin() {
        return wechatAppidOrigin;
    }

    public void setWechatAppidOrigin(String wechatAppidOrigin) {
        this.wechatAppidOrigin = wechatAppidOrigin;
    }

    public boolean isStatusBarTextDeepColor() {
        // True only for the exact, case-sensitive string "dark". For example, "Dark", "light", ""
        // or null all give false. The isEmpty check does not change the outcome, because
        // "dark".equals(null) is already false.
        return !TextUtils.isEmpty(statusBarStyle) && "dark".equals(statusBarStyle);
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public String getTitleIconColor() {
        return titleIconColor;
    }

    public void setTitleIconColor(String titleIconColor) {
        this.titleIconColor = titleIconColor;
    }

    public String getStatusBarStyle() {
        return statusBarStyle;
    }

    public void setStatusBarStyle(String statusBarStyle) {
        this.statusBarStyle = statusBarStyle;
    }

    public String getWechatApplet() {
        return wechatApplet;
    }

    public void setWechatApplet(String wechatApplet) {
        this.wechatApplet = wechatApplet;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getMoneyImgUrl() {
        return moneyImgUrl;
    }

    public void setMoneyImgUrl(String moneyImgUrl) {
        this.moneyImgUrl = moneyImgUrl;
    }

    public String getHeadImgRedirectUrl() {
        return headImgRedirectUrl;
    }

    public void setHeadImgRedirectUrl(String headImgRedirectUrl) {
        this.headImgRedirectUrl = headImgRedirectUrl;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Also Serializable, so serializing the outer object does not fail on the guideUrl field. Its
     * fields are package-private, so classes in the same package can read them without the
     * getters.
     */
    public static class GuideUrl implements Serializable {
        String wechatAppidOrigin;
        String url;


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWechatAppidOrigin() {
            return wechatAppidOrigin;
        }

        public void setWechatAppidOrigin(String wechatAppidOrigin) {
            this.wechatAppidOrigin = wechatAppidOrigin;
        }
    }
}
