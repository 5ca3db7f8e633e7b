package com.qualador.officiallibrary.request;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Products from the portal's product search.
 */
public class SearchProductsRequest extends OfficialBaseRequest {

    private List<ProductEntity> products = new ArrayList<>();

    public SearchProductsRequest(IRequestListener listener) {
        super(listener);
    }

    public List<ProductEntity> getProducts() {
        return products;
    }

    @Override
    public String getRequestUrl() {
        return "product/search";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        if (getErrorCode() == 0 && response.optJSONArray("data") != null) {
            products = GsonUtils.fromJson(response.optJSONArray("data").toString(),
                    new TypeToken<List<ProductEntity>>() {
                    }.getType());
        }
    }
}
