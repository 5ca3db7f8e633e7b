/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package qualador.aihuishouapp.recycle.common.helper;

public class NoCallBackEventHelper {
}
