/*
 * Pairs the button label with its weight and code; the all-args constructor takes weight, status,
 * then operateStr.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An operation button on the order detail; weight orders the buttons, status is the operation bit.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperateBean {
    private int weight;
    private int status;
    private String operateStr;
}
