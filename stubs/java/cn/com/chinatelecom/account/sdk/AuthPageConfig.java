// Stand-in for China Telecom one-key login's AuthPageConfig: holds the auth pages' layouts and view ids as they are set.
package cn.com.chinatelecom.account.sdk;

public class AuthPageConfig {
    private int authActivityLayoutId;
    private int[] authActivityViewIds;
    private int privacyDialogLayoutId;
    private int[] privacyDialogViewIds;
    private int webviewActivityLayoutId;
    private int[] webviewActivityViewIds;

    public int getAuthActivityLayoutId() {
        return authActivityLayoutId;
    }

    public int[] getAuthActivityViewIds() {
        return authActivityViewIds;
    }

    public int getPrivacyDialogLayoutId() {
        return privacyDialogLayoutId;
    }

    public int[] getPrivacyDialogViewIds() {
        return privacyDialogViewIds;
    }

    public int getWebviewActivityLayoutId() {
        return webviewActivityLayoutId;
    }

    public int[] getWebviewActivityViewIds() {
        return webviewActivityViewIds;
    }

    public static class Builder {
        private final AuthPageConfig config = new AuthPageConfig();

        public Builder setAuthActivityLayoutId(int layoutId) {
            config.authActivityLayoutId = layoutId;
            return this;
        }

        public Builder setAuthActivityViewIds(int navGoBackId, int desensPhoneId, int brandViewId, int loginButtonId,
                int loginLoadingId, int loginTextId, int otherLoginWayId, int privacyCheckboxId, int privacyTextId) {
            config.authActivityViewIds = new int[] {navGoBackId, desensPhoneId, brandViewId, loginButtonId,
                    loginLoadingId, loginTextId, otherLoginWayId, privacyCheckboxId, privacyTextId};
            return this;
        }

        public Builder setPrivacyDialogLayoutId(int layoutId) {
            config.privacyDialogLayoutId = layoutId;
            return this;
        }

        public Builder setPrivacyDialogViewIds(int privacyTextId, int cancelId, int confirmId) {
            config.privacyDialogViewIds = new int[] {privacyTextId, cancelId, confirmId};
            return this;
        }

        public Builder setWebviewActivityLayoutId(int layoutId) {
            config.webviewActivityLayoutId = layoutId;
            return this;
        }

        public Builder setWebviewActivityViewIds(int goBackId, int progressBarId, int webViewId) {
            config.webviewActivityViewIds = new int[] {goBackId, progressBarId, webViewId};
            return this;
        }

        public AuthPageConfig build() {
            return config;
        }
    }
}
