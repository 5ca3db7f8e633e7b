/*
 * Supplies the shared flow for test screens. onCreate reads the test's position, total and app
 * property from the launching intent. Subclasses then report an outcome through a schedule method
 * or cancelTest. Each schedule method fills a reusable runnable and posts it on the handler after
 * 500 ms; the runnable posts a TestFinishedEvent on the default EventBus and finishes the
 * activity. The resultScheduled flag lets only the first schedule call in an instance take effect,
 * while cancelTest posts a TestCanceledEvent and finishes at once.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.business.test.runnable.ResultRunnable;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTestActivity extends BaseActivity {

    /**
     * Set by the first schedule call and never cleared, so every later schedule call in the same
     * instance returns without posting anything.
     */
    private boolean resultScheduled = false;
    protected AppProperty appProperty;
    /**
     * Built during field initialisation on the main thread, so the delayed runnables run on the
     * main looper.
     */
    private Handler handler = new Handler();

    protected int currentIndex;
    protected int totalCount;

    /**
     * Its code field goes in as the event status and its status field as the event code, because
     * finishWithResultCode takes (name, status, reason, code).
     */
    private ResultRunnable timedResultRunnable = new ResultRunnable() {
        @Override
        public void run() {
            finishWithResultCode(getTestName(), code, message, status);
        }
    };

    /**
     * The event code is fixed to Integer.MIN_VALUE by finishWithResult.
     */
    private ResultRunnable resultRunnable = new ResultRunnable() {
        @Override
        public void run() {
            finishWithResult(getTestName(), code, message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras default to 1 when missing.
        currentIndex = intent.getIntExtra("current", 1);
        totalCount = intent.getIntExtra("total", 1);
        appProperty = intent.getParcelableExtra("app_property");
    }

    private void finishWithResult(String name, int status, String reason) {
        EventBus.getDefault().post(new TestFinishedEvent(name, status, reason, Integer.MIN_VALUE));
        finish();
    }

    private void finishWithResultCode(String name, int status, String reason, int code) {
        EventBus.getDefault().post(new TestFinishedEvent(name, status, reason, code));
        finish();
    }

    /**
     * 根据reason指定测试结果为成功，并延迟500ms关闭测试界面
     *
     * @param reason 描述原因
     */
    protected void scheduleResult(String reason) {
        if (resultScheduled) {
            return;
        }
        resultScheduled = true;
        timedResultRunnable.code = 1;
        timedResultRunnable.message = reason;
        // For example, scheduleResult("x") posts TestFinishedEvent(name, 1, "x",
        // Integer.MIN_VALUE) after 500 ms.
        timedResultRunnable.status = Integer.MIN_VALUE;
        handler.postDelayed(timedResultRunnable, 500);
    }

    /**
     * 根据reason指定测试结果为成功，并延迟500ms关闭测试界面
     *
     * @param reason 描述原因
     */
    protected void scheduleResultWithCode(String reason,int code) {
        if (resultScheduled) {
            return;
        }
        resultScheduled = true;
        timedResultRunnable.code = 1;
        timedResultRunnable.message = reason;
        timedResultRunnable.status = code;
        // With code 7 this posts TestFinishedEvent(name, 1, reason, 7).
        handler.postDelayed(timedResultRunnable, 500);
    }

    /**
     * 根据reason指定测试结果为失败，并延迟500ms关闭测试界面
     *
     * @param reason 描述原因
     */
    protected void scheduleDefaultResult(String reason) {
        if (resultScheduled) {
            return;
        }
        resultScheduled = true;
        resultRunnable.code = 2;
        resultRunnable.message = reason;
        handler.postDelayed(resultRunnable, 500);
    }

    /**
     * 根据code指定测试结果，并延迟500ms关闭测试界面
     *
     * @param code   结果代码
     * @param reason 描述原因
     */
    protected void scheduleResultWithType(int code, String reason) {
        if (resultScheduled) {
            return;
        }
        resultScheduled = true;
        // Any code passes through unchanged as the event status.
        resultRunnable.code = code;
        resultRunnable.message = reason;
        handler.postDelayed(resultRunnable, 500);
    }

    /**
     * 取消测试
     */
    protected void cancelTest() {
        // Posts immediately, without the handler or the resultScheduled flag.
        EventBus.getDefault().post(new TestCanceledEvent(getTestName()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the screen closes through cancelTest's finish, so a back press
        // always reports a cancellation.
        cancelTest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("tags","onResume: "+getLocalClassName());
    }

    protected abstract String getTestName();
}
