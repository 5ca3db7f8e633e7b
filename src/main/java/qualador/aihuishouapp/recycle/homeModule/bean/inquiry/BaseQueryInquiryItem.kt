/*
 * Abstract base for selectable inquiry rows: subclasses supply display text and flags, while the
 * base holds shared selection and visibility state.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry

abstract class BaseQueryInquiryItem {
    abstract fun getPropertyItemName():String
    abstract fun getQuestionContent():PricePropertyInfoEntity.IllustrationContent?
    abstract fun getPropertyItenDesc():String
    abstract fun getNoAdditional():Boolean?
    abstract fun getCurrentDeviceSelected():Boolean
    abstract fun getCurrentDeviceHidden():Boolean
    var isVisible:Boolean?=null
    var selected: Boolean=false
    /**
     * Restores defaults: unselected, with visibility back to unknown (null).
     */
    fun clearData() {
        selected=false
        isVisible=null
    }
}
