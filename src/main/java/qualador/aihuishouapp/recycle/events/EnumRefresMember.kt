/*
 * Integer codes for member refresh cases; RefreshMemberEvent defaults to DEFAULT's 0.
 */
package qualador.aihuishouapp.recycle.events

enum class EnumRefresMember(val type: Int) {
    DEFAULT(0), BUYMEMBER_AND_SUBMITORDER(1), BUY_MEMBER(2);
}
