/*
 * Describes one wallet movement with its amount, the balance left after it, its time, operation
 * type, status code and a payment status text.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One wallet movement; operationType 1 is income.
 */
@Data
public class WalletTraceEntity {
    private String content;
    private double amount;
    private double remainAmount;
    private long operationTime;
    private int operationType;
    private int status;
    private String payStatusStr;
}
