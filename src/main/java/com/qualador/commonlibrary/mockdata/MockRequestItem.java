package com.qualador.commonlibrary.mockdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of mock/MockConf.json: key is matched against a request class name, and file is a path
 * under mock/.
 */
public class MockRequestItem {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("active")
    @Expose
    private Boolean active;

    /**
     *
     * @return
     * The key
     */
    public String getKey() {
        return key;
    }

    /**
     *
     * @param key
     * The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     *
     * @return
     * The file
     */
    public String getFile() {
        return file;
    }

    /**
     *
     * @param file
     * The file
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     *
     * @return
     * The active
     */
    public Boolean isActive() {
        // Boxed, so it returns null when the JSON has no "active" field.
        return active;
    }

    /**
     *
     * @param active
     * The active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

}
