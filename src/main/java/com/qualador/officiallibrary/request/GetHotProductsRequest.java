/*
 * Asks the portal for the hot products; the address joins OFFICIAL_API_BASE_URL with this path,
 * and ProductListRequest parses the data list.
 */
package com.qualador.officiallibrary.request;

import com.qualador.commonlibrary.listener.IRequestListener;

/**
 * The most recycled products.
 */
public class GetHotProductsRequest extends ProductListRequest {

    public GetHotProductsRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    public String getRequestUrl() {
        return "product/gethotproduct";
    }
}
