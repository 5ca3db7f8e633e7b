/*
 * Holds the server's answer about one AMP bundle for `AmpActivity.fetchAmpInfo`, serializable so
 * it can be stored or passed as a whole. `isNeedUpdate` and `isAvailable` choose between
 * downloading, loading the cached copy, or closing with `tips` shown as a toast. After a download,
 * `ampId`, `ampName` and `ampVersionId` are copied into the bundle config and saved, and `ampUrl`
 * is the download source.
 */
package qualador.aihuishouapp.recycle.rn;

import java.io.Serializable;

public class AmpBundleInfo implements Serializable {

    private String ampDisplayName;
    /**
     * Also names the downloaded archive as `<ampId>.zip`, and becomes the key the updated config
     * is saved under.
     */
    private int ampId;
    private String ampName;
    private String ampSign;
    private String ampUrl;
    private int ampVersionId;
    private boolean isAvailable;
    private boolean isNeedUpdate;
    private boolean isPreview;
    /**
     * Message shown to the user when the bundle is unavailable; an empty value shows no toast.
     */
    private String tips;

    public String getAmpDisplayName() {
        return ampDisplayName;
    }

    public void setAmpDisplayName(String ampDisplayName) {
        this.ampDisplayName = ampDisplayName;
    }

    public int getAmpId() {
        return ampId;
    }

    public void setAmpId(int ampId) {
        this.ampId = ampId;
    }

    public String getAmpName() {
        return ampName;
    }

    public void setAmpName(String ampName) {
        this.ampName = ampName;
    }

    public String getAmpSign() {
        return ampSign;
    }

    public void setAmpSign(String ampSign) {
        this.ampSign = ampSign;
    }

    public String getAmpUrl() {
        return ampUrl;
    }

    public void setAmpUrl(String ampUrl) {
        this.ampUrl = ampUrl;
    }

    public int getAmpVersionId() {
        return ampVersionId;
    }

    public void setAmpVersionId(int ampVersionId) {
        this.ampVersionId = ampVersionId;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    /**
     * The doubled `Is` prefix is kept as the accessor name, unlike the other boolean getters.
     */
    public boolean isIsPreview() {
        return isPreview;
    }

    public void setIsPreview(boolean preview) {
        isPreview = preview;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public String toString() {
        return "AmpBundleInfo{" +
                "ampDisplayName='" + ampDisplayName + '\'' +
                ", ampId=" + ampId +
                ", ampName='" + ampName + '\'' +
                ", ampSign='" + ampSign + '\'' +
                ", ampUrl='" + ampUrl + '\'' +
                ", ampVersionId=" + ampVersionId +
                ", isAvailable=" + isAvailable +
                ", isNeedUpdate=" + isNeedUpdate +
                ", isPreview=" + isPreview +
                ", tips='" + tips + '\'' +
                '}';
    }
}
