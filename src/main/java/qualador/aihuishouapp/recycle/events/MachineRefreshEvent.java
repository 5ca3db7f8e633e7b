/*
 * Event tagged with a string that may also carry either a home product detail or a hot product
 * entity, depending on which constructor built it. Each constructor sets at most one of product
 * and machine, so the other getter returns null. The tag is the only value every instance has.
 */
package qualador.aihuishouapp.recycle.events;

import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeMyProductDetail;

public class MachineRefreshEvent {

    public static String REFRESH_MACHINE_LIST = "refreshMachineList";
    public static String REFRESH_MACHINE_COUPON = "refreshMachineCoupon";
    /** The configured home's machine card shows another machine, or that machine's price. */
    public static String TYPE_MACHINE = "typeMachine";
    public static String TYPE_PRICE = "typePrice";

    private String tag;

    private HomeMyProductDetail product;

    private EleHotProductEntity machine;

    public HomeMyProductDetail getProduct() {
        return product;
    }

    public EleHotProductEntity getMachine() {
        return machine;
    }

    /**
     * Tag-only form, so both getProduct and getMachine return null.
     */
    public MachineRefreshEvent(String tag) {
        this.tag = tag;
    }

    /**
     * Carries a product detail; getMachine stays null.
     */
    public MachineRefreshEvent(String tag, HomeMyProductDetail product) {
        this.tag = tag;
        this.product = product;
    }

    /**
     * Carries a hot product entity; getProduct stays null.
     */
    public MachineRefreshEvent(String tag, EleHotProductEntity machine) {
        this.tag = tag;
        this.machine = machine;
    }

    public String getTag() {
        return tag;
    }
}
