/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package qualador.aihuishouapp.recycle.activity.home;

public class RefreshRecycleCartEvent {
}
