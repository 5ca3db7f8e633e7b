/*
 * Ties one orderNo to its list of remarks; the all-args constructor takes orderNo, then remarks.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Phone lock passwords noted on an order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PassWordRemark {
    private String orderNo;
    private List<String> remarks;
}
