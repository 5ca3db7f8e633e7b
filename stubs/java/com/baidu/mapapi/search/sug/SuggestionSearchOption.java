// Stand-in for the Baidu Map SDK's SuggestionSearchOption: the city, city limit and keyword of a suggestion request.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String city;
    boolean cityLimit;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
