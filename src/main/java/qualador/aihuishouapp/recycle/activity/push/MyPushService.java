/*
 * Push service subclass that inherits all behaviour from the SDK's PushService unchanged.
 */
package qualador.aihuishouapp.recycle.activity.push;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {
}
