package com.landavo.util.socialsdk.model;

/**
 * What is shared: a web page (title, text, address, pictures), a WeChat mini program page (its id, path, title
 * and picture), or, with {@code type} 2, a picture. Web pages hand it over as JSON with these field names.
 */
public class SocialShareScene {
    private int type;
    private String appName;
    private String title;
    private String desc;
    private String url;
    private String imageUrl;
    private String thumbUrl;
    private String path;
    private String wechatAppletId;
    private String wechatAppletTitle;
    private String wechatAppletThumbnail;

    public int getType() {
        return type;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getWechatAppletId() {
        return wechatAppletId;
    }

    public String getWechatAppletTitle() {
        return wechatAppletTitle;
    }

    public String getWechatAppletThumbnail() {
        return wechatAppletThumbnail;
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

        public Builder setUrl(String url) {
            scene.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            scene.imageUrl = imageUrl;
            return this;
        }

        public Builder setThumbUrl(String thumbUrl) {
            scene.thumbUrl = thumbUrl;
            return this;
        }

        public Builder setPath(String path) {
            scene.path = path;
            return this;
        }

        public Builder setWechatAppletTitle(String wechatAppletTitle) {
            scene.wechatAppletTitle = wechatAppletTitle;
            return this;
        }

        public Builder setWechatAppletThumbnail(String wechatAppletThumbnail) {
            scene.wechatAppletThumbnail = wechatAppletThumbnail;
            return this;
        }

        public SocialShareScene build() {
            return scene;
        }
    }
}
