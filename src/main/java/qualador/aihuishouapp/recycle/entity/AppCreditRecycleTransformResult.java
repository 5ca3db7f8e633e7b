/*
 * Wraps one int prepay amount; an amount that is never set reads as 0.
 */
package qualador.aihuishouapp.recycle.entity;

public class AppCreditRecycleTransformResult {

    /**
     * 首付金额
     */
    private int prepayAmount;

    public int getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(int prepayAmount) {
        this.prepayAmount = prepayAmount;
    }
}
