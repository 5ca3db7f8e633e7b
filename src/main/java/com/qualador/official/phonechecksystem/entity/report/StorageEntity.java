/*
 * Storage section of a report, which Gson serializes under the annotated keys: a status code and a
 * capacity for external storage and for internal storage. The constructor calls init, which zeroes
 * all four fields. A new instance therefore reports status 0 and capacity 0 until the setters
 * store real readings.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.google.gson.annotations.SerializedName;

public class StorageEntity {

    @SerializedName("ExtStorageStatus")
    private Integer extStorageStatus;
    @SerializedName("ExtStorageCapacity")
    private Long extStorageCapacity;
    @SerializedName("IntStorageStatus")
    private Integer intStorageStatus;
    @SerializedName("IntStorageCapacity")
    private Long intStorageCapacity;

    public Integer getExtStorageStatus() {
        return extStorageStatus;
    }

    public void setExtStorageStatus(Integer extStorageStatus) {
        this.extStorageStatus = extStorageStatus;
    }

    public Long getExtStorageCapacity() {
        return extStorageCapacity;
    }

    public void setExtStorageCapacity(Long extStorageCapacity) {
        this.extStorageCapacity = extStorageCapacity;
    }

    public Integer getIntStorageStatus() {
        return intStorageStatus;
    }

    public void setIntStorageStatus(Integer intStorageStatus) {
        this.intStorageStatus = intStorageStatus;
    }

    public Long getIntStorageCapacity() {
        return intStorageCapacity;
    }

    public void setIntStorageCapacity(Long intStorageCapacity) {
        this.intStorageCapacity = intStorageCapacity;
    }

    public StorageEntity() {
        init();
    }

    /**
     * Starting at 0 rather than null means Gson, which skips null fields by default, always emits
     * all four keys.
     */
    private void init() {
        this.extStorageStatus = 0;
        this.extStorageCapacity = (long) 0;
        this.intStorageStatus = 0;
        this.intStorageCapacity = (long) 0;
    }
}
