/*
 * Pairs a locked total, stored as a double, with its list of UserLockRecord entries. The setters
 * store values as given, with no checks between the total and the records.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class UserLockInfo {
   double lockAmount;
   List<UserLockRecord> records;

    public double getLockAmount() {
        return lockAmount;
    }

    public void setLockAmount(double lockAmount) {
        this.lockAmount = lockAmount;
    }

    public List<UserLockRecord> getRecords() {
        return records;
    }

    public void setRecords(List<UserLockRecord> records) {
        this.records = records;
    }
}
