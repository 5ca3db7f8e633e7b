/*
 * Holds the items to order and the options the server allows for them. These include whether each
 * of the two express kinds is supported and the largest credit prepay amount. It is Serializable,
 * so it can travel as one value.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * What the server allows for the order about to be submitted: pick-up ways, payment types and metro point maps.
 */
@Data
public class SumitOrderInfoEntity implements Serializable {
    private List<OrderItem> orderItems;
    private List<Integer> supportPickUpTypes;
    private List<Integer> supportPaymentType;
    private boolean supportCoopExpress;
    private boolean supportCustomExpress;
    private double creditMaxPrePayAmount;
    private String mtaImgUrl;
    private String mtaMapUrl;
    private String mtaMapShowUrl;
}
