package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Where an order is sent when the user posts it himself (自行寄件的收件地址).
 */
@Data
public class ExpressAddressEntity {
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
}
