/*
 * Pairs a property name with the value chosen for it; Lombok generates accessors, equals and
 * toString.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * One chosen property of a quote.
 */
@Data
public class InquiryPropertyName implements Serializable {
    private String propertyName;
    private String propertyValue;
}
