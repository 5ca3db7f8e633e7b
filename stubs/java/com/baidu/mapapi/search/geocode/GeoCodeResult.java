// Stand-in for the Baidu Map SDK's GeoCodeResult: the answer for an address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
