/*
 * Base activity that shows and hides a single loading dialog, announces each created screen on
 * EventBus, and supplies screen data to the Sensors Analytics auto tracker. For that tracker,
 * getScreenUrl gives the launching intent as a URI, and getTrackProperties packs the intent
 * extras, the current dialog page and the user cid into one JSON string.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.basics.dialog.LoadingDialog;
import qualador.aihuishouapp.recycle.events.PagerEvent;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.qualador.commonlibrary.base.BaseActivity;
import com.qualador.commonlibrary.base.BaseView;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCompatActivity extends BaseActivity implements BaseView, ScreenAutoTracker {

    /**
     * Created on the first showLoading call and reused after that; null until then.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected void onBindingReady(ViewDataBinding binding) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // This base class does not ask the parent to register it with EventBus, though onCreate
        // still posts to it.
        return false;
    }

    @Override
    protected boolean isImmersionBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate, so subscribers receive the simple class name of each screen
        // as it is created.
        EventBus.getDefault().post(new PagerEvent(this.getClass().getSimpleName()));
    }

    @Override
    public void showLoading() {
        // No dialog is shown for an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            // Any exception from creating or showing the dialog is printed and swallowed, so
            // callers are never interrupted.
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Hides the loading dialog a request showed. */
    public void dismissReqIng() {
        hideLoading();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding the dialog on stop keeps it from staying up while the screen is in the
        // background.
        hideLoading();
    }

    @Override
    public String getScreenUrl() {
        if (getIntent() != null) {
            // Encodes the whole intent, extras included, as an "intent:" URI string.
            return getIntent().toUri(Intent.URI_INTENT_SCHEME);
        }
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject properties = new JSONObject();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            for (String key : bundle.keySet()) {
                // Two fixed extra keys are reported as routerPath and routerParam; every other
                // extra keeps its own key. Each value is serialized to JSON first.
                if ("NTeRQWvye18AkPd6G".equals(key)) {
                    properties.put("routerPath", GsonUtils.toJson(bundle.get(key)));
                } else if ("wmHzgD4lOj5o4241".equals(key)) {
                    properties.put("routerParam", GsonUtils.toJson(bundle.get(key)));
                } else {
                    properties.put(key, GsonUtils.toJson(bundle.get(key)));
                }
            }
            // currentPage is added only when the intent has extras, but cid is always added.
            properties.put("currentPage", DialogPriorityQueue.INSTANCE.getPage());
        }
        properties.put("cid", UserUtils.getCid());
        // The tracker receives the properties as a string nested under one field, not as a JSON
        // object.
        result.put("properties_ext", properties.toString());
        return result;
    }
}
