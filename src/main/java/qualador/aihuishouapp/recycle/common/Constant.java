/*
 * Declares an empty class with no fields or methods.
 */
package qualador.aihuishouapp.recycle.common;

public class Constant {
}
