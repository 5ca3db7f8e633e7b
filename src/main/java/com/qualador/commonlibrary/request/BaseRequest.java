/*
 * Base class for a Volley JSON request with optional mock data and file caching. executeAsync
 * first returns mock data if any exists for this class. Under the early cache policy it next tries
 * a cached file, and then it queues a JsonObjectRequest whose success and error callbacks run
 * onResponseInBase and onErrorResponseInBase. Those set mIntErrorCode, where 0 means success, from
 * the response body or the Volley error type. They also let the subclass parse, save or load the
 * cache through overridable hooks, and then notify the weakly held listener. Requests are tagged
 * with the listener's class name so cancelAllRequest can drop them together.
 */
package com.qualador.commonlibrary.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.qualador.commonlibrary.BaseApplication;
import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.mockdata.MockService;
import com.qualador.commonlibrary.utils.FileUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * 封装基本返回数据，直接返回json数据,自己get返回数据
 */

public abstract class BaseRequest {
	protected static Logger gLogger = Logger.getLogger(BaseRequest.class);

	protected RequestQueue mRequestQueue;
	protected JsonObjectRequest mJsonObjectRequest;
	/**
	 * Held weakly so a pending request does not keep the listener alive; every callback checks
	 * get() != null, so a collected listener simply gets no callback.
	 */
	protected WeakReference<IRequestListener> mListener;
	protected Context mContext = null;
	protected String resultMessage = null;
	protected Integer code = null;

	protected String mStrReason = null;
	protected String mStrDebug = null;
	protected String mStrDownloadStr = null;
	/**
	 * Static, so one token is shared by every request instance; only the static accessors below
	 * read or write it.
	 */
	private static String token = null;
	/**
	 * 后台服务返回的错误码
	 */
	protected int mIntErrorCode;

	/**
	 * 關聯在 {@link JsonObjectRequest}上, 用於使用 {@link RequestQueue#cancelAll(Object)}
	 */
	protected Object mTag;

	public static final int CACHE_POLICY_NONE = 1; // 没有本地缓存
	public static final int CACHE_POLICY_EARLY = 2; // 向后台发起同步请求之前，先获取缓存，如缓存没过期则返回数据
	public static final int CACHE_POLICY_LATER = 3; // 一旦网络请求失败，优先从本地获取缓存数据
	private int mCachePolicy = CACHE_POLICY_NONE;
	private String mCacheFilePath = null;
	private boolean isCacheHitSuccess = false;
	private long mCacheValidDuration = -1; // 默认缓存一直有效

	/**
	 * 
	 * 构造函数
	 * 
	 * **/
	protected BaseRequest(IRequestListener listener) {

		// The listener may be null; the wrapper is still created, so callers must check get()
		// rather than the reference itself.
		mListener = new WeakReference<IRequestListener>(listener);

		mContext = BaseApplication.getAppContext();
		// executeAsync adds to this queue, so the application must have created it before any
		// request is executed.
		mRequestQueue = BaseApplication.getVolleyRequestQueue();
		mJsonObjectRequest = null;
	}

	/**
	 * Restores the cache settings for reuse; mStrReason, code, resultMessage and mTag are left as
	 * they were.
	 */
	public void resetParameters() {
		mCachePolicy = CACHE_POLICY_NONE;
		mCacheFilePath = null;
		isCacheHitSuccess = false;
		mCacheValidDuration = -1; // 默认缓存一直有效

		// A non-zero value, so isSuccess() is false until a response or cache hit sets the code to
		// 0.
		mIntErrorCode = 100001;
		mJsonObjectRequest = null;
	}

	public boolean isCacheHitSuccess() {
		return isCacheHitSuccess;
	}

	public void setCacheHitSuccess(boolean isCacheHitSuccess) {
		this.isCacheHitSuccess = isCacheHitSuccess;
	}

	/**
	 * 表单请求url
	 * 
	 * @return
	 */

	public abstract String getRequestBaseUrl();

	/**
	 * 请求路径
	 * 
	 * @return
	 */

	public abstract String getRequestUrl();

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public int getCachePolicy() {
		return mCachePolicy;
	}

	public void setCachePolicy(int cachePolicy) {
		this.mCachePolicy = cachePolicy;
	}

	public String getCacheFilePath() {
		return mCacheFilePath;
	}

	public void setCacheFilePath(String cacheFilePath) {
		this.mCacheFilePath = cacheFilePath;
	}

	public long getCacheValidDuration() {
		return mCacheValidDuration;
	}

	public void setCacheValidDuration(long cacheValidDuration) {
		this.mCacheValidDuration = cacheValidDuration;
	}

	public static String getToken() {
		return token;
	}

	public static void setToken(String token) {
		BaseRequest.token = token;
	}

	/**
	 * this method must be called in any onDestroy method implemented in those
	 * which listen to any Request class.
	 * 
	 * @param listener
	 *            we expect <code>this</code> in the caller
	 */
	public static void cancelAllRequest(IRequestListener listener) {
		// The tag matched here is the listener's class name, the same string executeAsync sets, so
		// this cancels requests from every instance of that class; requests tagged only through
		// setTag are not matched.
		if (listener != null) {
			RequestQueue queue = BaseApplication.getVolleyRequestQueue();
			if (queue != null) {
				queue.cancelAll(listener.getClass().getName());
			}
		}
	}

	/**
	 * 解析返回结果 子类解析result相关数据，获取数据内容通过get获取
	 * 
	 * @param result
	 *            返回值
	 */
	public abstract void onRequestResponse(JSONObject result);

	/**
	 * 请求失败时回调
	 * 
	 * @param err
	 *            JSON请求更新配置返回的错误内容
	 */
	public void onRequestErrorResponse(VolleyError err) {
		gLogger.debug("onRequestErrorResponse err = " + err);
		// Only the final fallback branch records a reason, so after a timeout, server or network
		// error mStrReason keeps whatever it held before.
		if (err instanceof TimeoutError) {
			// request time out error.

			setErrorCode(100003);
		} else if (err instanceof ServerError) {
			// server respond error.

			setErrorCode(100004);
		} else if (err instanceof NetworkError) {
			// network communication error.

			setErrorCode(100005);
		} else {
			// other unknown errors.
			gLogger.debug("onRequestErrorResponse err = " + err);
			setErrorCode(100002);
			mStrReason = err.toString();
		}
	}

	public String getStrDebug() {
		return mStrDebug;
	}

	public void setStrDebug(String strDebug) {
		this.mStrDebug = strDebug;
	}

	public String getStrDownloadStr() {
		return mStrDownloadStr;
	}

	public void setStrDownloadStr(String strDownloadStr) {
		this.mStrDownloadStr = strDownloadStr;
	}

	public void setReason(final String reason) {
		mStrReason = reason;
	}

	public void setTag(final Object tag) {
		mTag = tag;
	}

	public Object getTag() {
		return mTag;
	}

	/**
	 * 设置返回错误码，如果有其他信息需要，请单独设置
	 * 
	 * @param errCode
	 */
	public void setErrorCode(final int errCode) {

		// Codes of 500 or more, including all the 1000xx internal codes, also send an analytics
		// event. Its message is resultMessage joined to the code, e.g. a null resultMessage and
		// 503 give "null503".
		if (errCode >= 500) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("message", resultMessage + "" + errCode);

			MobclickAgent.onEventValue(mContext, "1", map, errCode);
		}
		mIntErrorCode = errCode;
	}

	public String getReason() {
		return mStrReason;
	}

	/**
	 * 返回错误码
	 * 
	 * @return
	 */
	public int getErrorCode() {
		return mIntErrorCode;
	}

	public boolean isSuccess() {
		// Only 0 counts as success; onResponseInBase turns a body code of 200 into 0.
		return mIntErrorCode == 0;
	}

	public int getMethod() {
		return Method.GET;
	}

	/**
	 * POST请求参数
	 * 
	 * @return
	 */
	protected List<Pair<String, String>> getRequestParams() {
		return new ArrayList<Pair<String, String>>();
	}

	/**
	 * 如果是有解析过的JSONObject,可以使用这个方法
	 * 
	 * @return
	 */
	public JSONObject getJsonRequest() {
		// Null means JsonObjectRequest is built with no request body.
		return null;
	}

	/**
	 * 请求路径
	 * 
	 * @return
	 */
	public abstract String generateFinalUrl();

	/**
	 * 同步请求，有需要的话请实现
	 */
	public void executeSync(RequestFuture<JSONObject> futureCallBack) {

	}

	/**
	 * 异步请求
	 * 
	 * 
	 */
	public void executeAsync() {

		// load response from mockdata
		try {
			// Mock lookup is keyed by getClass().toString(), i.e. "class " plus the full class
			// name. Non-empty mock data is handled as a real response, and no network request is
			// sent.
			MockService mService = MockService.getInstance();
			if (mService != null) {
				String mockData = mService.getJsonData(this.getClass()
						.toString());
				if (!TextUtils.isEmpty(mockData)) {
					JSONObject response = new JSONObject(mockData);
					onResponseInBase(response);
					return;
				}
			}

			// Cache Policy is cache_early, First load response from cache
			if (mCachePolicy == BaseRequest.CACHE_POLICY_EARLY) {
				// Check if the cache file is expired
				boolean isCacheExpired = FileUtil.isCacheExpired(
						mCacheFilePath, mCacheValidDuration);
				if (isCacheExpired) {
					gLogger.debug("Cache file " + mCacheFilePath
							+ " is expired!");

					isCacheHitSuccess = false;
				} else {
					String strCacheContent = FileUtil.loadFromDisc(
							mCacheFilePath, null);
					// A missing or empty cache file counts as a miss, and the network request
					// still goes out below.
					if (!TextUtils.isEmpty(strCacheContent)) {
						// handle the cache content in overridden method
						// handleHitCache() which is implemented in subclass
						isCacheHitSuccess = handleHitCache(strCacheContent);
						// On a hit the listener is told at once with error code 0, and the network
						// request is still sent. onResponseInBase then skips the second callback
						// while isCacheHitSuccess stays true, but it still refreshes the cache.
						if (isCacheHitSuccess
								&& mCachePolicy == BaseRequest.CACHE_POLICY_EARLY) {
							// if host cache, remove the last errcode of network
							// if cache is expired, errcode should be network
							// error
							setErrorCode(0);
							if (mListener != null && mListener.get() != null) {
								gLogger.debug("Call OnRequestResponse because of hit cache");
								mListener.get().OnRequestResponse(this);
							}
						}
					} else {
						isCacheHitSuccess = false;
					}
				}

			}
		} catch (Exception e) {
			// Any exception, such as bad mock JSON or the default handleHitCache throwing, is
			// treated as a cache miss and execution falls through to the network request.
			e.printStackTrace();
			isCacheHitSuccess = false;

		}

		String strUrl = generateFinalUrl();
		gLogger.debug("executeAsync url = " + strUrl);

		mJsonObjectRequest = new JsonObjectRequest(getMethod(), strUrl,
				getJsonRequest(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject arg0) {
						deliverResponse(arg0);
					}

					public void deliverResponse(JSONObject result) {
						// this callback will be called in UI thread
						onResponseInBase(result);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(final VolleyError err) {
						onErrorResponseInBase(err);
					}
				}) {
			// Headers stay empty except for the version header added when the request path
			// contains "getorderlist".
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				HashMap<String, String> headers = new HashMap<String, String>();
				String url=getRequestUrl();
				if(url.contains("getorderlist")){
					headers.put("version", "v3_1");
				}
				return headers;
			}
		};
		// Set retry policy
		DefaultRetryPolicy policy = new DefaultRetryPolicy(
				30000, 1, 1.0f);
		mJsonObjectRequest.setRetryPolicy(policy);
		// The listener's class name takes precedence, so a tag from setTag is used only when no
		// live listener exists.
		if (mListener != null && mListener.get() != null) {
			mJsonObjectRequest.setTag(mListener.get().getClass().getName());
			gLogger.debug("Volley tag: " + mJsonObjectRequest.getTag());
		} else if (mTag != null) {
			mJsonObjectRequest.setTag(mTag);
		}

		mRequestQueue.add(mJsonObjectRequest);
	}

	public boolean handleHitCache(String content) {
		// Default throws; both cache paths catch it, so a subclass that uses a cache policy must
		// override this for a hit ever to succeed.
		throw new RuntimeException("Please handle cache yourself ");
	}

	public void saveContentToCache(JSONObject result) {
		// Called only from onResponseInBase after a successful parse with a cache policy other
		// than NONE; the default exception is caught and ignored there.
		throw new RuntimeException("Please save cache yourself ");
	}

	public void onResponseInBase(JSONObject response) {
		// Json信息第一层，包含status或code等key
		int status = response.optInt("status", Integer.MIN_VALUE);
		if (status != Integer.MIN_VALUE) {
			// if status is not valid, ret is invalid

			setErrorCode(status);
			if (status != 0) {
				String reason = response.optString("reason");

				setReason(reason);

			}
		}
		// When "code" is present it overrides the error code set from "status". If neither key is
		// present the code is left unchanged: a fresh instance still holds the int default 0,
		// while resetParameters leaves 100001.
		int code = response.optInt("code", Integer.MIN_VALUE);
		if (code != Integer.MIN_VALUE) {
			if (status != 0) {
				String reason = response.optString("resultMessage");

				setReason(reason);

			}
			// Example: {"code":404} sets error 404, and with no "message" the result message falls
			// back to the default text below; {"code":200} sets 0.
			if (code == 200) {
				setErrorCode(0);
			} else {
				// if code is not valid, ret is invalid
				setErrorCode(code);

				String message = response.optString("message");
				if (TextUtils.isEmpty(message)) {
					message = "服务器异常";
				}
				setResultMessage(message);

			}
		}

		// 把结果集合解析JSON赋值给每个子Request中
		onRequestResponse(response);
		// The cache is written only after the subclass has parsed the response and the final error
		// code is 0.
		if (getErrorCode() == 0
				&& mCachePolicy != BaseRequest.CACHE_POLICY_NONE) {
			try {
				saveContentToCache(response); // 缓存response 到本地
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		if (mListener != null && mListener.get() != null) {
			// Skips the callback already made from the early cache hit in executeAsync, so the
			// listener is not notified twice.
			if (mCachePolicy == BaseRequest.CACHE_POLICY_EARLY
					&& isCacheHitSuccess) {
				// Early Policy, Cache hit success
				gLogger.debug("Cache hit early and success, does not call OnRequestResponse");
			} else {
				mListener.get().OnRequestResponse(this);
			}
		}

	}

	public void onErrorResponseInBase(final VolleyError err) {
		// Sets the error code from the Volley error type first, so a later cache hit can overwrite
		// it with 0.
		onRequestErrorResponse(err);

		try {

			// Cache Policy is cache_later, try to load response from cache
			if (mCachePolicy == BaseRequest.CACHE_POLICY_LATER) {
				// Under the later policy a network failure falls back to the cache; a hit makes
				// the listener see success with cached data.
				boolean isCacheExpired = FileUtil.isCacheExpired(
						mCacheFilePath, mCacheValidDuration);
				if (isCacheExpired) {
					gLogger.debug("Cache file " + mCacheFilePath
							+ " is expired!");

					isCacheHitSuccess = false;
				} else {
					String strCacheContent = FileUtil.loadFromDisc(
							mCacheFilePath, null);
					if (!TextUtils.isEmpty(strCacheContent)) {
						isCacheHitSuccess = handleHitCache(strCacheContent);
						if (isCacheHitSuccess) {
							// if host cache, remove the last errcode of network
							// if cache is expired, errcode should be network
							// error
							gLogger.debug("Change error code to success, because hit cache");
							setErrorCode(0);
						}
					} else {
						isCacheHitSuccess = false;
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			isCacheHitSuccess = false;
		}

		if (mListener != null && mListener.get() != null) {
			// Unlike the success path there is no suppression: the listener is always notified
			// here if it is still alive, whether or not the cache hit.
			mListener.get().OnRequestResponse(this);
		}

	}

	/**
	 * Cancels only this instance's request; it does nothing before executeAsync or after
	 * resetParameters has cleared the field.
	 */
	public void cancel() {
		if (mJsonObjectRequest != null)
			mJsonObjectRequest.cancel();
	}

	public void executeUploadAsync(final String filePath,
			final String fileNameOnServer, final String strFolderOnServer) {
		File fileToUpload = new File(filePath);
		new HashMap<String, String>().put("folder", strFolderOnServer);
	}
}
