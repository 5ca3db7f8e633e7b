// Stand-in for the Baidu Map SDK's SuggestionSearch: the suggestion service is not reachable here, so each request is answered with a network error (status -1, no suggestions).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null || option == null || option.keyword == null) {
            return false;
        }
        final OnGetSuggestionResultListener target = listener;
        final SuggestionResult result = new SuggestionResult();
        result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        result.status = -1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
