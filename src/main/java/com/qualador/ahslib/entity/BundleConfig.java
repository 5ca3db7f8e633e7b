/*
 * Describes one React Native bundle for a page: its ids, module name, version, status, the asset,
 * file and path names that locate its script, the load time, and two Android Bundles of launch
 * data. Lombok's @Data supplies getters, setters, equals, hashCode and toString. BundleConfigBuild
 * fills the identity fields, and the location fields are set afterwards through the generated
 * setters.
 */
package com.qualador.ahslib.entity;

import android.os.Bundle;
import java.io.Serializable;
import lombok.Data;

/**
 * Which React Native bundle a page runs and where its file is; kept per bundle id by BundleUtil.
 */
@Data
public class BundleConfig implements Serializable {
    private int bundleId;
    private String moduleName;
    private int versionId;
    private int type;
    private String name;
    private String version;
    private int status;
    private String bundleAssetName;
    private String bundleFileName;
    private String bundlePath;
    private String mainModulePath;
    /**
     * Boxed, so it stays null until a load time is set, unlike the int fields which default to 0.
     */
    private Long loadTime;
    /**
     * Transient, so neither Android Bundle is written by Java serialization; a deserialized config
     * has null here and in appProperties. Lombok's equals and hashCode also skip transient fields.
     */
    private transient Bundle props;
    private transient Bundle appProperties;

    /**
     * Builds a bundle configuration; unset values keep their defaults.
     */
    public static class BundleConfigBuild {
        /**
         * One instance per builder, and build returns it without copying, so any later builder
         * call still changes a config that was already returned.
         */
        private final BundleConfig config = new BundleConfig();

        public BundleConfigBuild bundleId(int bundleId) {
            config.bundleId = bundleId;
            return this;
        }

        public BundleConfigBuild moduleName(String moduleName) {
            config.moduleName = moduleName;
            return this;
        }

        public BundleConfigBuild versionId(int versionId) {
            config.versionId = versionId;
            return this;
        }

        public BundleConfigBuild setType(int type) {
            config.type = type;
            return this;
        }

        public BundleConfigBuild setName(String name) {
            config.name = name;
            return this;
        }

        public BundleConfigBuild setVersion(String version) {
            config.version = version;
            return this;
        }

        public BundleConfigBuild setStatus(int status) {
            config.status = status;
            return this;
        }

        /**
         * Only the seven builder fields are set here; bundleAssetName, bundleFileName, bundlePath,
         * mainModulePath, loadTime and both Bundles stay null until their setters are called.
         */
        public BundleConfig build() {
            return config;
        }
    }
}
