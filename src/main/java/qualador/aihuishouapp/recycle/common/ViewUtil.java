/*
 * Declares an empty utility class with no fields or methods.
 */
package qualador.aihuishouapp.recycle.common;

public class ViewUtil {
}
