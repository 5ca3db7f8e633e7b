/*
 * Pairs each bottom-bar tab kind with the integer type code that getType returns, from 1 for
 * TAB_MAIN to 5 for TAB_USERCENTER.
 */
package qualador.aihuishouapp.recycle.enumModel;

/**
 * Tab types of the bottom bar, as the nav-bar configuration reports them.
 */
public enum EnumTabBarType {
    TAB_MAIN(1),
    TAB_HOME(2),
    TAB_TRADEIN(3),
    TAB_SHOP(4),
    TAB_USERCENTER(5);

    private final int type;

    EnumTabBarType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
