/*
 * Subclasses the push SDK's PushService unchanged, which gives it a service class inside this
 * app's package.
 */
package qualador.aihuishouapp.recycle.activity.push;

public class PushService extends com.igexin.sdk.PushService {
}
