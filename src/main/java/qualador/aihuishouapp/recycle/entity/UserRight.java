/*
 * Defines four string code constants; as compile-time constants, they are copied into code that
 * uses them.
 */
package qualador.aihuishouapp.recycle.entity;

public class UserRight {

    public static final String USER_ACODE = "1004";
    public static final String SUBMIT_ORDER = "1001";
    public  static final String EXEMPT = "1002";
    public static final String TWICE_PRICE = "1003";
}
