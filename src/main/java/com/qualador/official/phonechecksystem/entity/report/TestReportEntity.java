/*
 * Takes a snapshot of the current self-check as an upload payload. getTestReport reads the product
 * id and the stored check items from AppConfig, creates new device and telephony parts, and copies
 * each AppProperty into an ItemResult, turning the "no value" sentinel into null. The class has
 * only getters, so getTestReport is the one place in this code that fills a report. It reads the
 * items at the moment it is called, so results saved afterwards are missing.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-check report uploaded to the server: the product, the device, its telephony and the
 * result of every check item, so that the server can choose the price property values.
 */
public class TestReportEntity {

    private Integer productId;
    private DeviceInfoEntity deviceInfo;
    private TelephonyEntity telephony;
    private List<ItemResult> items;

    /**
     * Builds the report from the device and from the items stored in AppConfig.
     */
    public static TestReportEntity getTestReport() {
        TestReportEntity report = new TestReportEntity();
        report.productId = AppConfig.getProductId(0);
        report.deviceInfo = new DeviceInfoEntity();
        report.telephony = new TelephonyEntity();
        report.items = new ArrayList<>();
        // Adds one ItemResult per stored item, in the list's order, custom and hand-answered items
        // alike. An empty list still gives an empty items list, never null.
        for (AppProperty property : AppConfig.getAppProperties()) {
            ItemResult item = new ItemResult();
            item.name = property.getName();
            // An item without a price property reports a null priceNameId.
            item.priceNameId = property.getSkuProperty() != null ? property.getSkuProperty().getId() : null;
            item.state = property.getState();
            item.remark = property.getRemark();
            // AppProperty uses Integer.MIN_VALUE to mean nothing was chosen, and that becomes null
            // here. For example, a value of 37 is sent as 37, while MIN_VALUE is sent as an absent
            // valueId.
            item.valueId = property.getValue() == Integer.MIN_VALUE ? null : property.getValue();
            report.items.add(item);
        }
        return report;
    }

    public Integer getProductId() {
        return productId;
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public TelephonyEntity getTelephony() {
        return telephony;
    }

    public List<ItemResult> getItems() {
        return items;
    }

    /**
     * The result of one check item.
     */
    public static class ItemResult {
        private String name;
        private Integer priceNameId;
        private int state;
        private String remark;
        private Integer valueId;

        public String getName() {
            return name;
        }

        public Integer getPriceNameId() {
            return priceNameId;
        }

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getValueId() {
            return valueId;
        }
    }
}
