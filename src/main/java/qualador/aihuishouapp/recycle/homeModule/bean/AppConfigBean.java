package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

/**
 * App config: login page texts, the customer service phone and the privacy clearing notes of
 * the order detail; all null until set.
 */
public class AppConfigBean implements Serializable {

    private String loginNewCouponTips;
    private String loginBannerUrl;
    private String servicePhone;
    private String safeTips;

    public String getLoginNewCouponTips() {
        return loginNewCouponTips;
    }

    public void setLoginNewCouponTips(String loginNewCouponTips) {
        this.loginNewCouponTips = loginNewCouponTips;
    }

    public String getLoginBannerUrl() {
        return loginBannerUrl;
    }

    public void setLoginBannerUrl(String loginBannerUrl) {
        this.loginBannerUrl = loginBannerUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSafeTips() {
        return safeTips;
    }

    public void setSafeTips(String safeTips) {
        this.safeTips = safeTips;
    }
}
