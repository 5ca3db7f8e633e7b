/*
 * Navigation operations that RootViewModule calls on the current Activity when that Activity
 * implements this interface.
 */
package com.qualador.ahslib.impl;

public interface RootViewOperate {
    /**
     * 重新加载指定url
     *
     * @param url 重新加载的url
     */
    void loadUrl(String url);

    boolean addVisitedHistory(String uri);

    boolean canGoBack();

    boolean goBack();

    boolean clearHistory();
}
