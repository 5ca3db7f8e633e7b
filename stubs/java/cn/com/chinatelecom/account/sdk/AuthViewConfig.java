// Stand-in for China Telecom one-key login's AuthViewConfig: holds the privacy texts and links of the auth pages as they are set.
package cn.com.chinatelecom.account.sdk;

public class AuthViewConfig {
    private String privacyText;
    private String dialogPrivacyText;
    private String customPrivacyUrl;
    private String customPrivacyTitle;

    public String getPrivacyText() {
        return privacyText;
    }

    public String getDialogPrivacyText() {
        return dialogPrivacyText;
    }

    public String getCustomPrivacyUrl() {
        return customPrivacyUrl;
    }

    public String getCustomPrivacyTitle() {
        return customPrivacyTitle;
    }

    public static class Builder {
        private final AuthViewConfig config = new AuthViewConfig();

        /**
         * Ignores every argument, as do both CtAccount link setters; the SDK uses them to style
         * the privacy dialog and its links.
         */
        public Builder setDialogView(int viewId, int textColorResId, int backgroundColor, int textSize) {
            return this;
        }

        public Builder setDialogPrivacyText(int viewId, String text, int textColor, int textSize) {
            config.dialogPrivacyText = text;
            return this;
        }

        public Builder setDialogCtAccountPrivacyProtocolLink(int start, int end, int color) {
            return this;
        }

        public Builder setDialogCustomPrivacyProtocolLink(int start, int end, int color, String url, String title) {
            config.customPrivacyUrl = url;
            config.customPrivacyTitle = title;
            return this;
        }

        public Builder setPrivacyTextView(int viewId, String text, int textColor, int textSize) {
            config.privacyText = text;
            return this;
        }

        public Builder setCtAccountPrivacyProtocolLink(int start, int end, int color) {
            return this;
        }

        public Builder setCustomPrivacyProtocolLink(int start, int end, int color, String url, String title) {
            config.customPrivacyUrl = url;
            config.customPrivacyTitle = title;
            return this;
        }

        public AuthViewConfig build() {
            return config;
        }
    }
}
