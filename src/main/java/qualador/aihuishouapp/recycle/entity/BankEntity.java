/*
 * Lombok data holder for a bank's id and name; it is Serializable, so it fits in an Intent extra.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * A bank that cards can be bound to.
 */
@Data
public class BankEntity implements Serializable {
    private int id;
    private String name;
}
