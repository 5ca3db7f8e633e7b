/*
 * Holds the receiver name, phone and address text for a return; Lombok generates accessors, equals
 * and toString.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * Where a returned phone is sent.
 */
@Data
public class OrderReturnAddressModel implements Serializable {
    private String receiveName;
    private String receivePhone;
    private String address;
}
