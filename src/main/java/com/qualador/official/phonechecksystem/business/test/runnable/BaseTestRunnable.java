/*
 * Base for tests run as a Runnable that report one result through EventBus. finishTest posts a
 * TestFinishedEvent 500 ms later on the handler's thread, and cancel drops any pending post.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.os.Handler;

import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTestRunnable implements Runnable {

  protected Context context;

  private boolean finished = false;

  private Handler handler = new Handler();

  BaseTestRunnable(final Context context) {
    this.context = context;
  }

  /**
   * Only the first call posts; finished is never reset, so a used instance stays silent and copy
   * supplies a fresh one.
   */
  void finishTest(int resultCode, String resultMessage) {
    if (!finished) {
      finished = true;
      handler.postDelayed(() -> EventBus.getDefault().post(
          new TestFinishedEvent(getTestName(),
              resultCode,
              resultMessage,
              Integer.MIN_VALUE
          )), 500);
    }
  }

  protected abstract String getTestName();

  public void cancel() {
    handler.removeCallbacksAndMessages(null);
  }

  public abstract BaseTestRunnable copy();
}
