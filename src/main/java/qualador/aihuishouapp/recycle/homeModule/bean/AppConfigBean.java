package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

/**
 * Login page config; both strings are null until set.
 */
public class AppConfigBean implements Serializable {

    private String loginNewCouponTips;
    private String loginBannerUrl;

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

}
