package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One reason offered when an order is cancelled; select marks the chosen one.
 */
@Data
public class CancelReasonEntity {
    private int id;
    private String name;
    private boolean select;

    public boolean getSelect() {
        return select;
    }
}
