package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One answer of a quote question; visible and not filtered answers are offered.
 */
@Data
public class PropertyItem implements Serializable {
    private int id;
    private String value;
    private String text;
    private String tips;
    private List<String> imgs;
    private boolean selected;
    private boolean visible;
    private boolean filtered;
    private boolean preferred;
    private boolean noAdditional;
    private boolean environmentalRecycling;
}
