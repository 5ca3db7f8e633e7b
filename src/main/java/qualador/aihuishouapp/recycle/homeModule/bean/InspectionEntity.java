package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * The order whose inspection report is shown.
 */
@Data
public class InspectionEntity implements Serializable {
    private String orderNo;
}
