// Stand-in for China Mobile one-key login's BackPressedListener: back pressed on the auth page.
package com.cmic.sso.sdk.auth;

public interface BackPressedListener {
    void onBackPressed();
}
