/*
 * Holds one A/B test switch as parsed data; Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One A/B test switch; rateA and rateB are the percentages of the two branches.
 */
@Data
public class AbTestConfig {
    private String founctionName;
    private int rateA;
    private int rateB;
    private boolean isABTest;
}
