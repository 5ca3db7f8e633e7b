/*
 * Holds one name/value pair for payment details, with Lombok accessors and constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayDetailEntity {
    String name;
    String value;
}
