/*
 * Turns the data array of a successful portal answer into product entities, which the caller reads
 * through getProducts once the response has arrived.
 */
package com.qualador.officiallibrary.request;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A portal request answered with a list of products in "data".
 */
public abstract class ProductListRequest extends OfficialBaseRequest {

    /**
     * Starts empty, so getProducts gives an empty list before any answer arrives.
     */
    private List<ProductEntity> products = new ArrayList<>();

    protected ProductListRequest(IRequestListener listener) {
        super(listener);
    }

    public List<ProductEntity> getProducts() {
        return products;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        // Only an error code of 0 together with a data array replaces the list; any other answer
        // keeps the previous one.
        if (getErrorCode() == 0 && response.optJSONArray("data") != null) {
            // The anonymous TypeToken keeps the List<ProductEntity> element type, which Gson needs
            // to build ProductEntity objects rather than maps.
            products = GsonUtils.fromJson(response.optJSONArray("data").toString(),
                    new TypeToken<List<ProductEntity>>() {
                    }.getType());
        }
    }
}
