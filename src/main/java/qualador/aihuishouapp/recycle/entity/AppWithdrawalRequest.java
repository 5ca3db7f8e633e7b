/*
 * Lombok-generated data holder for a withdrawal request: a pay amount plus two identifying
 * strings.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AppWithdrawalRequest {
    Integer payAmount;
    String unionId;
    String userKey;
}
