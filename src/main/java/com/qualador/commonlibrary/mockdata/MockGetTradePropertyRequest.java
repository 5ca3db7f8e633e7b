/*
 * Supplies canned JSON for one request type by reading a fixed asset file through BaseUtil.
 */
package com.qualador.commonlibrary.mockdata;

import com.qualador.commonlibrary.utils.BaseUtil;

public class MockGetTradePropertyRequest extends MockRequest {

    @Override
    public String getJsonData() {
        return  BaseUtil.getFromAssets("mock/MockGetTradePropertyRequest.json");
    }
}
