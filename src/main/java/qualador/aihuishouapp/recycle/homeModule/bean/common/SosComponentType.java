/*
 * Maps component names to the int keys that identify each component template. There are two
 * lookups. getComponentTypeMap builds a fresh HashMap of name to key on every call.
 * getTypeByComponentName resolves a single name through a switch and falls back to
 * KEY_COMMON_ITEM_DEFAULT (-1). The two cover different names: the switch also knows ofNew,
 * newProduct, oldProduct and myReservation, which the map lacks. As a result, a name can resolve
 * through one lookup and be absent from the other.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 组建枚举类
 */
public class SosComponentType {
    /**
     * common item keys
     */
    public static final int KEY_COMMON_ITEM_DEFAULT = -1;
    public static final int KEY_COMMON_BANNER_ITEM = 1;
    public static final int KEY_COMMON_LEGAO_MULTITY_IMG_ITEM = 2;
    public static final int KEY_COMMON_LEGAO_SINGLE_IMG_ITEM = 3;
    public static final int KEY_COMMON_PIC_NAVIGATION4_ITEM = 4;
    public static final int KEY_COMMON_PIC_NAVIGATION5_ITEM = 5;
    public static final int KEY_COMMON_TAB_BAR_ITEM = 6;
    public static final int KEY_COMMON_POPUP_ITEM = 7;
    public static final int KEY_COMMON_FLOAT_ICON_ITEM = 8;
    public static final int KEY_COMMON_RECYCLE_TIPS_ITEM = 9;
    public static final int KEY_COMMON_CAPTION_ITEM = 10;

    /**
     * Declared out of numeric order (1073, 1071, 1072). No name in either lookup maps to these
     * keys, so code must use the constants directly.
     */
    public static final int KEY_COMMON_OFNEW_ITEM_TOP = 1073;
    public static final int KEY_COMMON_OFNEW_ITEM_LEFT = 1071;
    public static final int KEY_COMMON_OFNEW_ITEM_RIGHT = 1072;


    /**
     * home itemKeys
     */
    public static final int KEY_HOME_SELF_EVALUATE_ITEM = 101;
    public static final int KEY_HOME_SHOP_INFO_ITEM = 102;
    public static final int KEY_HOME_HOT_RECYCLE_ITEM = 103;
    public static final int KEY_HOME_EVALUATE_ITEM = 104;
    /**
     * 106 and 107 are reachable only through the switch, via "ofNew" and "newProduct".
     * KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM (105) is declared further down, and neither lookup returns
     * it.
     */
    public static final int KEY_HOME_OF_NEW_ITEM = 106;

    public static final int KEY_HOME_OF_NEW_ITEM_NEW_PHONE = 107;

    public static final int KEY_HOME_OF_OLD_ITEM = 110;

    public static final int KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM = 105;


    /**
     * 130 to 132 are not produced by either lookup, so code that needs these keys must use the
     * constants directly.
     */
    public static final int KEY_HOME_SEARCH_BAR_ITEM = 130;
    public static final int KEY_HOME_ORDER_PROCESS_ITEM = 131;
    public static final int KEY_HOME_AHS_DESCRIBE_ITEM = 132;

    /**
     * order successful item
     */
    public static final int KEY_ORDER_SUCCESS_ITEM = 301;

    /**
     * my account item
     */
    public static final int KEY_USER_CENTER_MY_ACCOUNT_ITEM = 201;

    /*
      我的订单
      */
    public static final int KEY_USER_CENTER_MY_ORDER_ITEM = 202;

    /*
     我的预约
     */
    public static final int KEY_USER_CENTER_MY_APPOINT_ITEM = 203;

    /**
     * Has the same value, 1, as KEY_COMMON_BANNER_ITEM. Neither lookup returns it, so the two can
     * only be told apart by where they are used.
     */
    public static final int KEY_THIRD_URL_SIGN = 1;


    /**
     * 组件名与key值的对应关系
     *
     * @return Map 组装了key值的map
     */
    public static Map<String, Integer> getComponentTypeMap() {
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later calls. The map holds 17 names, and each name is put once, so no entry
        // overwrites another.
        Map<String, Integer> map = new HashMap<>();
        map.put("singleImage", KEY_COMMON_LEGAO_SINGLE_IMG_ITEM);
        map.put("multiImage", KEY_COMMON_LEGAO_MULTITY_IMG_ITEM);
        map.put("slider", KEY_COMMON_BANNER_ITEM);
        map.put("categoryNavigation4", KEY_COMMON_PIC_NAVIGATION4_ITEM);
        map.put("categoryNavigation5", KEY_COMMON_PIC_NAVIGATION5_ITEM);
        map.put("selfPhone", KEY_HOME_SELF_EVALUATE_ITEM);
        map.put("storeRecycle", KEY_HOME_SHOP_INFO_ITEM);
        map.put("hotRecycle", KEY_HOME_HOT_RECYCLE_ITEM);
        map.put("btnRecycle", KEY_HOME_EVALUATE_ITEM);
        map.put("tabBar", KEY_COMMON_TAB_BAR_ITEM);
        // 楼层标签id
        map.put("floor", KEY_COMMON_CAPTION_ITEM);
        //  弹窗
        map.put("popup", KEY_COMMON_POPUP_ITEM);
        //  漂浮球
        map.put("floatIcon", KEY_COMMON_FLOAT_ICON_ITEM);
        //  回收说明
        map.put("recycleTips", KEY_COMMON_RECYCLE_TIPS_ITEM);
        //  我的账户
        map.put("myAccount", KEY_USER_CENTER_MY_ACCOUNT_ITEM);
        // 我的订单
        map.put("myOrder", KEY_USER_CENTER_MY_ORDER_ITEM);
        // 订单提交成功
        map.put("orderSuccess", KEY_ORDER_SUCCESS_ITEM);

        return map;
    }

    /**
     * get component type by param
     *
     * @param componentName enum name
     * @return int to identify by templates
     */
    public static int getTypeByComponentName(String componentName) {
        int componentType;
        // Switching on a String calls its hashCode, so a null componentName throws
        // NullPointerException instead of reaching default. A name that is unknown or cased
        // differently, such as "Slider", falls to default and returns -1.
        switch (componentName) {
            case "singleImage":
                componentType = KEY_COMMON_LEGAO_SINGLE_IMG_ITEM;
                break;
            case "multiImage":
                componentType = KEY_COMMON_LEGAO_MULTITY_IMG_ITEM;
                break;
            case "slider":
                componentType = KEY_COMMON_BANNER_ITEM;
                break;
            case "categoryNavigation4":
                componentType = KEY_COMMON_PIC_NAVIGATION4_ITEM;
                break;
            case "categoryNavigation5":
                componentType = KEY_COMMON_PIC_NAVIGATION5_ITEM;
                break;
            case "selfPhone":
                componentType = KEY_HOME_SELF_EVALUATE_ITEM;
                break;
            case "storeRecycle":
                componentType = KEY_HOME_SHOP_INFO_ITEM;
                break;
            case "hotRecycle":
                componentType = KEY_HOME_HOT_RECYCLE_ITEM;
                break;
            case "btnRecycle":
                componentType = KEY_HOME_EVALUATE_ITEM;
                break;
            case "tabBar":
                componentType = KEY_COMMON_TAB_BAR_ITEM;
                break;
            //    楼层标签item name
            case "floor":
                componentType = KEY_COMMON_CAPTION_ITEM;
                break;
            //  弹窗
            case "popup":
                componentType = KEY_COMMON_POPUP_ITEM;
                break;
            //  漂浮球
            case "floatIcon":
                componentType = KEY_COMMON_FLOAT_ICON_ITEM;
                break;
            //  回收说明
            case "recycleTips":
                componentType = KEY_COMMON_RECYCLE_TIPS_ITEM;
                break;
            //  我的账户
            case "myAccount":
                componentType = KEY_USER_CENTER_MY_ACCOUNT_ITEM;
                break;
            case "myOrder":
                componentType = KEY_USER_CENTER_MY_ORDER_ITEM;
                break;
            case "orderSuccess":
                componentType = KEY_ORDER_SUCCESS_ITEM;
                break;

            // From here on, the names exist only in this switch and not in getComponentTypeMap.
            // For example, "oldProduct" returns 110 here, while
            // getComponentTypeMap().get("oldProduct") returns null.
            case "ofNew":
                componentType = KEY_HOME_OF_NEW_ITEM;
                break;
            case "newProduct":
                componentType = KEY_HOME_OF_NEW_ITEM_NEW_PHONE;
                break;
            case "oldProduct":
                componentType = KEY_HOME_OF_OLD_ITEM;
                break;
            case "myReservation":
                componentType = KEY_USER_CENTER_MY_APPOINT_ITEM;
                break;

            // -1 matches no other key declared in this class, so it cannot be confused with a
            // known component.
            default:
                componentType = KEY_COMMON_ITEM_DEFAULT;
                break;
        }
        return componentType;
    }
}
