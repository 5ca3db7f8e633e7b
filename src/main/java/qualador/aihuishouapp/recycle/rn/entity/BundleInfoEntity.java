/*
 * Serializable value object describing one bundle: an Integer id, a module name, and version, file
 * path, asset name and JS main-module strings. Every field starts null and is read and written
 * only through the plain getters and setters below, with no checks, so callers must handle any
 * field being unset.
 */
package qualador.aihuishouapp.recycle.rn.entity;

import java.io.Serializable;

public class BundleInfoEntity implements Serializable {

    /**
     * Boxed Integer, so an unset id reads back as null rather than 0, and unboxing it into an int
     * without a check would throw.
     */
    private Integer bundleId;
    private String moduleName;//  模块名称
    private String bundleVersion;
    private String bundleFilePath;
    private String bundleAssetName;
    private String jsMainMoudlePath; //android 端需要 js 主模块入口


    public Integer getBundleId() {
        return bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }


    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getBundleFilePath() {
        return bundleFilePath;
    }

    public void setBundleFilePath(String bundleFilePath) {
        this.bundleFilePath = bundleFilePath;
    }

    public String getBundleAssetName() {
        return bundleAssetName;
    }

    public void setBundleAssetName(String bundleAssetName) {
        this.bundleAssetName = bundleAssetName;
    }

    public String getJsMainMoudlePath() {
        return jsMainMoudlePath;
    }

    public void setJsMainMoudlePath(String jsMainMoudlePath) {
        this.jsMainMoudlePath = jsMainMoudlePath;
    }
}
