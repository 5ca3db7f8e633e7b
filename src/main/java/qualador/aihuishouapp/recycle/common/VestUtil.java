/*
 * Reports whether the build counts as official by comparing two string literals; isVest returns
 * the opposite answer.
 */
package qualador.aihuishouapp.recycle.common;

/**
 * 渠道功能兼容工具类
 */
public class VestUtil {

    /**
     * 判断是否为官方渠道版本
     */
    public static boolean isOfficialBuild(){
        return "recyclephone".equals("official");
    }

    /**
     * 是否为马甲（非官方渠道）版本
     */
    public static boolean isVest() {
        return !isOfficialBuild();
    }
}
