/*
 * Holds a bank card's bank id, bank name and card number.
 */
package qualador.aihuishouapp.recycle.entity

class BankCardInfo(bankId: Int, val bankName: String, val cardNo: String) {
    val bankId: Int

    init {
        this.bankId = bankId
    }
}
