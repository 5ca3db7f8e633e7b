/*
 * Runs a two-step one-key login through AuthnHelper and reports the outcome to a
 * ResultCallBackListener. requestPhoneInfo asks for phone info first, and only a resultCode of
 * 103000 in that reply chains into startLoginAuth. startLoginAuth's callback then hands the caller
 * a token, a cancel or a failure. A lazily created singleton also keeps the live auth activities
 * and exposes a UResultListener.
 */
package qualador.aihuishouapp.lib.login;

import qualador.aihuishouapp.lib.login.listener.ResultCallBackListener;
import qualador.aihuishouapp.lib.login.listener.UResultListener;
import qualador.aihuishouapp.lib.login.util.Constant;

import android.app.Activity;
import android.util.Log;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OneKeySdk{

   /**
    * Volatile makes the double-checked creation in getInstance publish a fully built object to
    * other threads.
    */
   private static volatile OneKeySdk instance;
   private UResultListener resultListener;
   // The Unicom auth pages (UAuthActivity) that are alive now.
   private final List<Activity> authActivities = new ArrayList<>();

   /**
    * The first null check skips locking once created, and the second, under the lock, stops two
    * threads from each building one.
    */
   public static OneKeySdk getInstance() {
      if (instance == null) {
         synchronized (OneKeySdk.class) {
            if (instance == null) {
               instance = new OneKeySdk();
            }
         }
      }
      return instance;
   }

   public UResultListener getResultListener() {
      return resultListener;
   }

   /**
    * Plain ArrayList, so duplicates are kept; removeActivity drops only the first match.
    */
   public void addActivity(Activity activity) {
      authActivities.add(activity);
   }

   public void removeActivity(Activity activity) {
      authActivities.remove(activity);
   }

   public void requestPhoneInfo(final AuthnHelper mAuthnHelper, final ResultCallBackListener listener) {
      // onStart fires before the asynchronous query; a null reply returns without any further
      // listener call.
      listener.onStart();
       mAuthnHelper.getPhoneInfo(Constant.appId, Constant.appKey, new TokenListener() {
         @Override
         public void onGetTokenComplete(int code, JSONObject jsonObj) {
            if (jsonObj == null) {
               return;
            }
            // optInt yields 0 when resultCode is absent, which leads to the failure branch.
            int resultCode = jsonObj.optInt("resultCode");
            Log.e("chao",jsonObj.toString());
            if (resultCode == 103000) {
               Log.e("chao","11111");
               startLoginAuth(mAuthnHelper,listener);
            } else {
               Log.e("chao","222222");
               listener.onHideLoading();
               mAuthnHelper.quitAuthActivity();
               listener.onFailure();
            }
         }
      });
   }

   public void startLoginAuth(final AuthnHelper mAuthnHelper, final ResultCallBackListener listener) {
       mAuthnHelper.loginAuth(Constant.appId, Constant.appKey, new TokenListener() {
         @Override
         public void onGetTokenComplete(int code, JSONObject jsonObj) {
            int  resultCode = jsonObj.optInt("resultCode");
            Log.e("chao",String.valueOf(resultCode));
            // The token must also be present: 103000 without "token" is not 200020, so it ends in
            // onFailure.
            if (resultCode == 103000 && jsonObj.has("token")) {
               String  authResule = jsonObj.optString("token");
               Log.e("chao","3333333");
               listener.onHideLoading();
               listener.onSuccess(authResule);
            } else if (resultCode == 200020) {
               Log.e("chao","4444444");
               mAuthnHelper.quitAuthActivity();
               listener.onCancel();
            } else {
               // 失败。
               Log.e("chao","5555555");
               mAuthnHelper.quitAuthActivity();
               listener.onFailure();
            }
         }
      });
   }
}
