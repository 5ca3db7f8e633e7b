/*
 * Callback receiving the row index chosen by setAutoSelect.
 */
package qualador.aihuishouapp.recycle.ui.inquiry

interface InquiryRadioClickListener {
    fun onItemSelected(typeIndex: Int)
}
