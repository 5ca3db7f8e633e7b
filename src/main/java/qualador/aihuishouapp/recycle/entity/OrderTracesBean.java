package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * One step of the order trace.
 */
@Data
public class OrderTracesBean implements Serializable {
    private String operation;
    private String description;
    private long operateDate;
}
