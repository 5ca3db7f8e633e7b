/*
 * Lombok data holder for a user count, an order count and a double rank.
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
public class Statistics {
    int userCount;
    int orderCount;
    double rank;
}
