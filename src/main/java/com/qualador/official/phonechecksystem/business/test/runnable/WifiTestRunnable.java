/*
 * Checks whether the device is joined to a Wi-Fi network and reports the result through
 * finishTest: code 1 with a normal label if it is, otherwise code 2.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiTestRunnable extends BaseTestRunnable {

    public WifiTestRunnable(Context context) {
        super(context);
    }

    /**
     * Returns a fresh instance bound to the same context.
     */
    @Override
    public BaseTestRunnable copy() {
        return new WifiTestRunnable(context);
    }

    @Override
    public void run() {
        final int code;
        final String message;
        if (isWifiConnected(context)) {
            message = "正常";
            code = 1;
        }else{
            message = "异常";
            code = 2;
        }
        // Uses the same codes as the other tests: 1 passes, 2 fails.
        finishTest(code,message);
    }

    /**
     * True only if Wi-Fi is enabled and the current connection has a network id other than -1.
     */
    private static boolean isWifiConnected(Context context){
        final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if(wifiManager.isWifiEnabled()){
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if(wifiInfo.getNetworkId() != -1){
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getTestName() {
        return "无线功能";
    }
}
