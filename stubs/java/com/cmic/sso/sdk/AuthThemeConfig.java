// Stand-in for China Mobile one-key login's AuthThemeConfig: holds the auth page's look and listeners as they are set.
package com.cmic.sso.sdk;

import android.view.View;

import com.cmic.sso.sdk.auth.BackPressedListener;
import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {
    private View authContentView;
    private String logBtnText;
    private int themeId;
    private LoginClickListener loginClickListener;
    private BackPressedListener backPressedListener;

    public View getAuthContentView() {
        return authContentView;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getThemeId() {
        return themeId;
    }

    public LoginClickListener getLoginClickListener() {
        return loginClickListener;
    }

    public BackPressedListener getBackPressedListener() {
        return backPressedListener;
    }

    public static class Builder {
        private final AuthThemeConfig config = new AuthThemeConfig();

        public Builder setAuthContentView(View view) {
            config.authContentView = view;
            return this;
        }

        /**
         * This and the other setters that leave config untouched drop their arguments in this
         * stub, while the SDK's builder keeps them to style its auth page.
         */
        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutId, String returnId) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String url1, String clause2, String url2,
                String clause3, String url3, String clause4, String url4) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bookTitle) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedPath, String uncheckedPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setWindowBottom(int bottom) {
            return this;
        }

        public Builder setThemeId(int themeId) {
            config.themeId = themeId;
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            config.loginClickListener = listener;
            return this;
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            config.backPressedListener = listener;
            return this;
        }

        public AuthThemeConfig build() {
            return config;
        }
    }
}
