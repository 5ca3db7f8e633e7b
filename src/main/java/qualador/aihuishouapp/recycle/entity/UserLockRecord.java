/*
 * Holds one locked wallet amount with its order number, product name and creation time as plain
 * Lombok data.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One locked amount of the wallet and the order behind it.
 */
@Data
public class UserLockRecord {
    private String orderNo;
    private String productName;
    private double amount;
    private long createTime;
}
