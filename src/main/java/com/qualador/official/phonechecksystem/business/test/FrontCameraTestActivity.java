/*
 * Reuses the rear camera test, switching the facing to front. Where the hardware can detect faces,
 * a face timer is added on top of the pass and fail buttons. The listener is attached in
 * onCameraOpened on each resume. Detection starts only from a posted task, once the preview can
 * run.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.hardware.Camera;

/**
 * Front camera test on the older camera API: it passes on its own once a face has stayed in view
 * for over 1000 ms, or the user taps pass or fail.
 */
public class FrontCameraTestActivity extends MainCameraTestActivity {

    /**
     * 0 means no face is being timed.
     */
    private long faceDetectStartTime = 0;

    private Camera.FaceDetectionListener faceDetectionListener = (faces, detectingCamera) -> {
        if (faces == null || faces.length == 0) {
            // The face left the view, so the 1000 ms start over when it comes back.
            faceDetectStartTime = 0;
            return;
        }
        // Example: a face first seen at 5000 ms starts the timer. A frame at 5800 ms is 800 ms in
        // and keeps waiting; one at 6100 ms is 1100 ms in and passes.
        if (faceDetectStartTime == 0) {
            faceDetectStartTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - faceDetectStartTime > 1000) {
            // Detection stops and both buttons are disabled, so no later frame or tap gives a
            // second answer.
            detectingCamera.stopFaceDetection();
            hintText.setText("检测到人脸，测试通过");
            passText.setEnabled(false);
            failText.setEnabled(false);
            scheduleResult("正常");
        }
    };

    @Override
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    protected void onCameraOpened(Camera camera) {
        // Without face detection the test waits for the buttons.
        if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.setFaceDetectionListener(faceDetectionListener);
            // Detection needs the running preview, which the preview view starts once it is laid
            // out.
            previewLayout.post(() -> {
                // onPause may have released this camera before the task ran; comparing it with the
                // current field skips a released camera.
                if (this.camera != camera) {
                    return;
                }
                try {
                    camera.startFaceDetection();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    protected String getTestName() {
        return "前置摄像头";
    }
}
