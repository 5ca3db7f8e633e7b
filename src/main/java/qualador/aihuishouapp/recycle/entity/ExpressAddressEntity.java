/*
 * Lombok data holder for the three receiver fields that an express shipment needs.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Where the customer sends an order's goods by express: the receiver's name, phone and address.
 */
@Data
public class ExpressAddressEntity {
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
}
