// Replacement for elbbbird SocialSDK's SocialShareScene: what a share sends (title, text, link, image, mini-program path).
package com.elbbbird.android.socialsdk.model;

public class SocialShareScene {
    private int type;
    private String appName;
    private String title;
    private String desc;
    private String thumbnail;
    private String url;
    private String wechatAppletTitle;
    private String path;

    public int getType() {
        return type;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public String getWechatAppletTitle() {
        return wechatAppletTitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public static class Builder {
        private final SocialShareScene scene = new SocialShareScene();

        public Builder setType(int type) {
            scene.type = type;
            return this;
        }

        public Builder setAppName(String appName) {
            scene.appName = appName;
            return this;
        }

        public Builder setTitle(String title) {
            scene.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            scene.desc = desc;
            return this;
        }

        public Builder setThumbnail(String thumbnail) {
            scene.thumbnail = thumbnail;
            return this;
        }

        public Builder setUrl(String url) {
            scene.url = url;
            return this;
        }

        public Builder setWechatAppletTitle(String title) {
            scene.wechatAppletTitle = title;
            return this;
        }

        public SocialShareScene create() {
            return scene;
        }
    }
}
