/*
 * Lombok data holder: a flag that says whether an order can be created, and the message that goes
 * with it.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Whether an order can be created now.
 */
@Data
public class GetCreateOrderStatusResponse {
    private boolean canCreate;
    private String message;
}
