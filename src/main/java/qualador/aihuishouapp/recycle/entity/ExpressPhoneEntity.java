/*
 * Lombok generates constructors with no arguments and with all arguments besides the accessors, so
 * entries can be built directly in code.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A courier company and its service phone.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExpressPhoneEntity {
    private String expressName;
    private String expressPhone;
}
