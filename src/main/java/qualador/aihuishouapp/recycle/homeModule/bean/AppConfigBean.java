package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

/**
 * App config: login page texts and the customer service phone; all null until set.
 */
public class AppConfigBean implements Serializable {

    private String loginNewCouponTips;
    private String loginBannerUrl;
    private String servicePhone;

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
}
