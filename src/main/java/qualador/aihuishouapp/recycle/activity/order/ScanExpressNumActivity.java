/*
 * Scans a courier tracking barcode with the camera and returns the decoded text to the calling
 * activity as the "express_no" extra with RESULT_OK. Setup starts continuous decoding, hides the
 * torch button on devices without a flash and requests camera permission. onResume and onPause
 * start and stop the scanner along with the activity. The back and manual-entry buttons just
 * finish, so the caller receives no result data.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * 扫描快递单号
 */
@Route(path = "/order/ScanExpressNumActivity")
public class ScanExpressNumActivity extends BaseCompatActivity {

    @BindView(R.id.zxing_barcode_scanner) DecoratedBarcodeView barcodeView;

    @BindView(R.id.img_btn_flash) ImageButton mFlash;
    @BindView(R.id.iv_input_trade_no) ImageButton inputTradeNo;

    /**
     * Finishes on the first decode that has text; a result with null text is skipped and scanning
     * continues.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result.getText() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("express_no", result.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        // Intermediate candidate points are not drawn or used.
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_express_num;
    }

    @Override
    protected void initViewsAndEvents() {
        barcodeView.decodeContinuous(barcodeCallback);
        if (!hasFlash()) {
            mFlash.setVisibility(View.GONE);
        }
        requestPermissions(Manifest.permission.CAMERA);
    }

    @Override
    public void onResume() {
        super.onResume();

        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        barcodeView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key press first; only keys it does not consume go to the
        // default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @OnClick
    void back() {
        finish();
    }

    /**
     * The tag tracks the torch state. "flashOff" turns the torch on; any other tag, including
     * none, turns it off and sets the tag to "flashOff".
     */
    @OnClick
    void flashSwitch() {
        if ("flashOff".equals(mFlash.getTag())) {
            barcodeView.setTorchOn();
            mFlash.setTag("flashOn");
        } else {
            barcodeView.setTorchOff();
            mFlash.setTag("flashOff");
        }
    }

    @OnClick
    void inputTradeNo() {
        finish();
    }

    /**
     * The one-element array lets the subscriber lambda write a result. Below Android M there are
     * no runtime permissions, so true is returned at once. With several permissions, each grant or
     * denial overwrites the flag, so the last one delivered wins.
     */
    protected boolean requestPermissions(String... permissions) {
        final boolean[] ret = { false };
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ret[0] = true;
        }
        else {
            RxPermissionUtil.createRxPermissions(this).requestEach(permissions).subscribe(permission -> {
                if (permission.granted) {
                    ret[0] = true;
                } else {
                    ret[0] = false;
                }
            });
        }
        return ret[0];
    }
}
