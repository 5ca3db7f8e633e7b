/*
 * Opens the camera on each resume and releases it on each pause, building a new preview every
 * time, so the camera is held only while the screen is in front. Subclasses choose the facing with
 * getCameraFacing. They add their own work through onCameraOpened, which runs after the preview
 * view is added. A pass goes to BaseTestActivity through scheduleResult, a fail through
 * scheduleDefaultResult, and closing goes through cancelTest.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.widget.CameraPreview;

import java.util.Locale;

/**
 * Rear camera test: the camera's preview is shown and the user judges it with pass or fail. A
 * camera that cannot be opened fails the test at once.
 */
public class MainCameraTestActivity extends BaseTestActivity {

    /**
     * Found in onCreate after setContentView; the buttons and the camera callbacks use them.
     */
    FrameLayout previewLayout;
    TextView titleText;
    TextView hintText;
    TextView failText;
    TextView passText;

    protected Camera camera;

    /**
     * Only a successful focus changes the hint; a failed one leaves the earlier text.
     */
    private Camera.AutoFocusCallback autoFocusCallback = (success, focusedCamera) -> {
        if (success) {
            hintText.setText("对焦完成，画面清晰即为正常");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_test);
        previewLayout = findViewById(R.id.camera_preview);
        titleText = findViewById(R.id.text_title);
        hintText = findViewById(R.id.text_hint);
        failText = findViewById(R.id.text_fail);
        passText = findViewById(R.id.text_pass);
        findViewById(R.id.btn_close).setOnClickListener(v -> onClickClose());
        failText.setOnClickListener(v -> onClickFail());
        passText.setOnClickListener(v -> onClickPass());
        // The title is the test name and its place in the run; with currentIndex 3 and totalCount
        // 10 it ends in 3/10.
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = openCamera(getCameraFacing());
        // With no camera the test fails on its own, and both buttons are disabled so the user
        // cannot change that result.
        if (camera == null) {
            hintText.setText("无法打开摄像头");
            failText.setEnabled(false);
            passText.setEnabled(false);
            scheduleDefaultResult("异常");
            return;
        }
        // A preview from an earlier resume holds a released camera, so it is removed before the
        // new one is added.
        previewLayout.removeAllViews();
        previewLayout.addView(new CameraPreview(this, camera, null, autoFocusCallback));
        // Called last, so subclasses find the preview already added.
        onCameraOpened(camera);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is shared by every app, so it is given back whenever this screen leaves the
        // front.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * The first camera facing the given way, or null when there is none or it cannot be opened.
     */
    private static Camera openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // One CameraInfo is filled again for each id. Ids are tried in order, and the first one
        // with the matching facing is opened.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    Log.e("CameraTest", "open camera " + id + " failed", e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Subclasses override this to test another camera.
     */
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Called once the preview is set up.
     */
    protected void onCameraOpened(Camera camera) {
    }

    /**
     * Leaves the test without a result.
     */
    public void onClickClose() {
        cancelTest();
    }

    public void onClickFail() {
        // Both buttons are disabled before scheduling, so the answer cannot change during the
        // 500 ms delay.
        failText.setEnabled(false);
        failText.setSelected(true);
        passText.setSelected(false);
        passText.setEnabled(false);
        scheduleDefaultResult("异常");
    }

    public void onClickPass() {
        // Mirror of onClickFail, with pass selected and the passing result scheduled.
        failText.setEnabled(false);
        failText.setSelected(false);
        passText.setSelected(true);
        passText.setEnabled(false);
        scheduleResult("正常");
    }

    @Override
    protected String getTestName() {
        return "后置摄像头";
    }
}
