package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One quote question with its answers.
 */
@Data
public class PropertyName implements Serializable {
    private int id;
    private String name;
    private String text;
    private List<String> imgs;
    private List<PropertyItem> values;
    private boolean selected;
}
