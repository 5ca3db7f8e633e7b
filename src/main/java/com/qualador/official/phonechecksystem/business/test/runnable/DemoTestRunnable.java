/*
 * Demo test that blocks its thread for five seconds, then reports result code 1; an interrupt
 * skips the report entirely.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;

public class DemoTestRunnable extends BaseTestRunnable {

  public DemoTestRunnable(final Context context) {
    super(context);
  }

  @Override
  public BaseTestRunnable copy() {
    return new DemoTestRunnable(context);
  }

  @Override
  public void run() {
    try {
      Thread.sleep(5 * 1000);
      finishTest(1, "正常");
    }
    catch (Exception ignore) {

    }
  }

  @Override
  protected String getTestName() {
    return "测试测试";
  }
}
