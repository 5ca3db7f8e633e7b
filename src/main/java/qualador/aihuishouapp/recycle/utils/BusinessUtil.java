/*
 * Declares a utility class that has no members.
 */
package qualador.aihuishouapp.recycle.utils;

public class BusinessUtil {

}
