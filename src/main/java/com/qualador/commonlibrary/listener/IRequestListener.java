package com.qualador.commonlibrary.listener;

import com.qualador.commonlibrary.request.BaseRequest;

/**
 * 一个界面可能同一时间会发往网络活动也就是请求 OnRequestResponse通过request来判断是哪个请求是否成功
 * 
 * 
 */
public interface IRequestListener {
	/**
	 * 请求完成回调（成功或失败）
	 * */
	public void OnRequestResponse(BaseRequest request);

	/**
	 * 超出约定时间时回调
	 */
	public void onRequestTimeBeyondAppoint();

}
