/*
 * Holds one mapping between a price name id and a list of app name codes, as returned by the
 * app-name mapping request, and can reduce those codes to their distinct leading segments.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppKeysMapEntity {

    private List<String> appNameCodes;

    private Integer priceNameId;

    public List<String> getAppNameCodes() {
        return appNameCodes;
    }

    public void setAppNameCodes(List<String> appNameCodes) {
        this.appNameCodes = appNameCodes;
    }

    public Integer getPriceNameId() {
        return priceNameId;
    }

    public void setPriceNameId(Integer priceNameId) {
        this.priceNameId = priceNameId;
    }

    /**
     * Keeps the text before the first dot of each code in a set, so "ab.cd", "ab.ef" and "gh"
     * yield {"ab", "gh"}; a null or empty list gives an empty set, and a code made only of dots
     * splits into no parts and is skipped.
     */
    public Set<String> getShortAppNameCodes() {
        Set<String> result = new HashSet<>();
        if (null != appNameCodes && !appNameCodes.isEmpty()) {
            for (String str : appNameCodes) {
                String[] strs = str.split("\\.");
                if (strs.length > 0) {
                    result.add(strs[0]);
                }
            }
        }
        return result;
    }
}
