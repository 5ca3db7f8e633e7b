/*
 * Points the product list request at the search path; the address and the parsing come from the
 * base classes.
 */
package com.qualador.officiallibrary.request;

import com.qualador.commonlibrary.listener.IRequestListener;

/**
 * Products from the portal's product search.
 */
public class SearchProductsRequest extends ProductListRequest {

    public SearchProductsRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    public String getRequestUrl() {
        return "product/search";
    }
}
