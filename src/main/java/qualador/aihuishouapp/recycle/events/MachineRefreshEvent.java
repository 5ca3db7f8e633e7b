package qualador.aihuishouapp.recycle.events;

import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeMyProductDetail;

/**
 * Refresh notice tagged by one of the string constants; product is null when built with the tag
 * alone.
 */
public class MachineRefreshEvent {

    public static String REFRESH_MACHINE_LIST = "refreshMachineList";
    public static String REFRESH_MACHINE_COUPON = "refreshMachineCoupon";

    private String tag;

    private HomeMyProductDetail product;

    public HomeMyProductDetail getProduct() {
        return product;
    }

    public MachineRefreshEvent(String tag) {
        this.tag = tag;
    }

    public MachineRefreshEvent(String tag, HomeMyProductDetail product) {
        this.tag = tag;
        this.product = product;
    }

    public String getTag() {
        return tag;
    }
}
