/*
 * Runs a front-camera test. A face that stays detected for over a second passes it automatically;
 * otherwise the user taps pass or fail. onCreate starts a camera HandlerThread and waits for the
 * TextureView. Once its surface exists, the first front camera is opened, its preview session is
 * configured with simple face detection, and every completed frame goes to handleCaptureResult on
 * the camera thread. The sensor size recorded during camera selection scales face bounds onto a
 * transparent overlay, where a box is drawn before a pass is scheduled. The previewSurface and
 * request builder made in onOpened are reused in onConfigured.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.DensityUtil;
import com.qualador.official.phonechecksystem.widget.AutoFitTextureView;

import java.util.Arrays;
import java.util.Locale;

public class FrontCameraNewTestActivity extends BaseTestActivity {

    @BindView(R.id.texture_view)
    AutoFitTextureView mPreviewView;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_hint)
    TextView hintText;
    @BindView(R.id.text_fail)
    TextView failText;
    @BindView(R.id.text_pass)
    TextView passText;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    /**
     * Becomes true on the first frame with a positive-score face and is never reset, so the
     * one-second timer runs from that first sighting even if the face leaves later.
     */
    private boolean faceDetected;
    private long faceDetectStartTime = 0;
    /**
     * Taken from the right and bottom edges of the active sensor array; calculateFaceRect divides
     * by them.
     */
    private int sensorWidth;
    private int sensorHeight;
    private CameraDevice cameraDevice;
    private SurfaceHolder surfaceHolder;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewRequestBuilder;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private Surface previewSurface;
    /**
     * Runs on cameraHandler because openCamera is given that handler.
     */
    private CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            try {
                //获取开启预览所必须的Texture
                SurfaceTexture mSurfaceTexture = mPreviewView.getSurfaceTexture();
                //设置宽高，即预览视图的大小
                mSurfaceTexture.setDefaultBufferSize(mPreviewView.getWidth(), mPreviewView.getHeight());
                //渲染预览到TextureView上
                previewSurface = new Surface(mSurfaceTexture);
                try {
                    previewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

                //开启一个预览会话，注意，这里将会话和预览关联在了一起
                camera.createCaptureSession(Arrays.asList(previewSurface), sessionStateCallback, cameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {

        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {

        }
    };
    /**
     * onCreate registers this listener, so camera setup starts only after the TextureView has a
     * SurfaceTexture.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            //通过getCameraIdList()获取摄像头列表，打开第一个前置摄像头
            CameraManager cameraManager = (CameraManager) FrontCameraNewTestActivity.this.getSystemService(Context.CAMERA_SERVICE);

            try {
                // If the CameraManager is null the list stays empty and no camera is opened.
                String[] ids = new String[]{};
                if (cameraManager != null) {
                    ids = cameraManager.getCameraIdList();
                }
                for (String id : ids) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    // Only the first front-facing id is used; the break stops the search once it
                    // is opened.
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                        Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                        sensorWidth = rect.right;
                        sensorHeight = rect.bottom;
                        // These four logs only report the camera's hardware level, maximum face
                        // count, face detection modes and autofocus modes.
                        Log.e("tagsss", "onSurfaceTextureAvailable: "
                                + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));

                        Log.e("tagsss", "onSurfaceTextureAvailable: "
                                +characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT));

                        Log.e("tagsss", "onSurfaceTextureAvailable: "
                                +characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES));
                        Log.e("tagsss", "onSurfaceTextureAvailable: " +
                                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES));

                        //这里传入开启预览所需的资源，线程，回调等
                        cameraManager.openCamera(id, cameraStateCallback, cameraHandler);
                        break;
                    }
                }
            } catch (CameraAccessException | SecurityException e) {
                // A SecurityException comes from openCamera when camera permission is missing; it
                // is only printed, and the preview never starts.
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    /**
     * Invoked on cameraHandler once the session made in onOpened is ready.
     */
    private CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            try {
                //获取预览画面的视图大小
                Rect rect = new Rect();
                mPreviewView.getDrawingRect(rect);

                // Face statistics are reported in each capture result only because SIMPLE face
                // detection is requested here.
                previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                //开启脸部识别
                previewRequestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE);
                //将预览数据传到Surface显示
                previewRequestBuilder.addTarget(previewSurface);
                //开始预览
                session.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, cameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }
    };
    /**
     * onCaptureCompleted delivers the full result for each repeating preview frame, still on the
     * camera thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private CameraCaptureSession.CaptureCallback captureCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                               @NonNull CaptureRequest request,
                                               @NonNull TotalCaptureResult result) {
                    handleCaptureResult(result);
                }

                @Override
                public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                                @NonNull CaptureRequest request,
                                                @NonNull CaptureResult partialResult) {
                }
            };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_camera_new_test);
        ButterKnife.bind(this);
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
        // The overlay sits above the TextureView and is transparent, so the preview shows through
        // except where the face box is drawn.
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder = surfaceView.getHolder();
        // Camera callbacks and capture results run on this thread, keeping them off the main
        // thread.
        cameraThread = new HandlerThread("CAMERA2");
        cameraThread.start();

        cameraHandler = new Handler(cameraThread.getLooper());

        mPreviewView.setSurfaceTextureListener(surfaceTextureListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (previewSurface != null) {
            previewSurface.release();
        }
        // quitSafely lets messages already queued on the camera thread finish before the looper
        // stops.
        cameraThread.quitSafely();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void handleCaptureResult(TotalCaptureResult result) {
        // Null when the frame carries no face statistics; the frame is then ignored.
        Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
        if (faces == null) {
            return;
        }
        for (Face face : faces) {
            // The start time is set in the same iteration it is checked, so the elapsed time there
            // is about 0 and the first sighting never passes at once.
            if (!faceDetected && face != null && face.getScore() > 0) {
                faceDetected = true;
                faceDetectStartTime = System.currentTimeMillis();
            }
            // 当脸部出现后超过1000ms
            if (System.currentTimeMillis() - faceDetectStartTime > 1000
                    && face != null && face.getScore() > 0) {
                try {
                    // Closing the device ends the preview so no further frames reach the check;
                    // any exception is only printed.
                    cameraDevice.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Drawing and view changes must happen on the UI thread because this method runs
                // on the camera thread.
                runOnUiThread(() -> {
                    Paint paint = new Paint();
                    paint.setColor(Color.GREEN);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(2);
                    Canvas canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // CLEAR mode wipes the previous contents, so only the new face box remains
                        // on the transparent overlay.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        Rect rect = calculateFaceRect(face);
                        if (rect != null) {
                            canvas.drawRect(rect, paint);
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }

                    hintText.setText("检测到人脸，测试通过");
                    // Disabling both buttons stops a manual choice after the automatic pass;
                    // scheduleResult also ignores repeat calls through resultScheduled.
                    passText.setEnabled(false);
                    failText.setEnabled(false);
                    scheduleResult("正常");
                });
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Rect calculateFaceRect(Face rs) {
        Rect rect = null;
        try {
            Rect canvasRect = rs.getBounds();
            // Scales the face centre from sensor coordinates to overlay pixels. For example, with
            // a 4000x3000 sensor and a 1080x1440 overlay, a centre of (3000, 2250) maps to (810,
            // 1080).
            int left = canvasRect.centerX() * surfaceView.getWidth() / sensorWidth;
            int top = canvasRect.centerY() * surfaceView.getHeight() / sensorHeight;
            // A point in the top-left or bottom-right quadrant is reflected through the centre. In
            // the example, (810, 1080) is past both halves (540, 720) and becomes (270, 360);
            // points in the other two quadrants or on a centre line stay put.
            if ((left > surfaceView.getWidth() / 2 && top > surfaceView.getHeight() / 2) ||
                    (left < surfaceView.getWidth() / 2 && top < surfaceView.getHeight() / 2)) {
                left = surfaceView.getWidth() - left;
                top = surfaceView.getHeight() - top;
            }
            int rightL = canvasRect.left * surfaceView.getWidth() / sensorWidth;
            int topL = canvasRect.top * surfaceView.getHeight() / sensorHeight;
            int rightR = canvasRect.right * surfaceView.getWidth() / sensorWidth;
            int rightB = canvasRect.bottom * surfaceView.getHeight() / sensorHeight;
            int dist = DensityUtil.dip2px(this, 60);
            // The box is a square centred on the mapped point, reaching dist in each direction,
            // where dist comes from DensityUtil.dip2px(this, 60).
            rect = new Rect(left - dist, top - dist, left + dist, top + dist);
        } catch (Exception e) {
            // Any exception, such as division by a zero sensor size, leaves rect null, and the
            // caller then draws no box.
            e.printStackTrace();
        }
        return rect;
    }

    @OnClick
    public void onClickClose() {
        cancelTest();
    }

    @OnClick
    public void onClickFail() {
        // The chosen button is marked selected and both are disabled, so only one manual result
        // can be picked.
        failText.setEnabled(false);
        failText.setSelected(true);
        passText.setSelected(false);
        passText.setEnabled(false);
        // scheduleDefaultResult reports status 2 after 500 ms.
        scheduleDefaultResult("异常");
    }

    @OnClick
    public void onClickPass() {
        failText.setEnabled(false);
        failText.setSelected(false);
        passText.setSelected(true);
        passText.setEnabled(false);
        scheduleResult("正常");
    }

    @Override
    protected String getTestName() {
        return "前置摄像头";
    }
}
