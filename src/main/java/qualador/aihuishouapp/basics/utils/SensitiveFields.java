/*
 * Declares an empty public class with no fields or methods.
 */
package qualador.aihuishouapp.basics.utils;

public class SensitiveFields {
}
