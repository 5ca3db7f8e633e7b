/*
 * Two calls that show and hide a screen's waiting state.
 */
package com.qualador.commonlibrary.base;

/**
 * A screen that can show that it is waiting for an answer.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();
}
