/*
 * Models appointment times as a list of dates, each with optional time slots whose selection state
 * can change.
 */
package qualador.aihuishouapp.recycle.entity

data class AppointTimeEntity(
        val appointTimeConfigs: AppointTimeConfig?,
        val hasDetailedTime: Boolean,
        val optionalDates: List<OptionalDate>
) {
    data class AppointTimeConfig(val name: String?, val seeDetailsUrl: String?)

    /**
     * Only isSelected and dateString are mutable here.
     */
    data class OptionalDate(val optionalDate: String?,
                            var isSelected: Boolean,
                            var dateString: String? = "",
                            val optionalDateTimes: List<OptionalDateTime>?)

    /**
     * All fields have defaults; a slot built without arguments starts unselected and enabled.
     */
    data class OptionalDateTime(
            val startDateTime: String? = "",
            val standardDisplay: String? = "",
            var isSelected: Boolean = false,
            val endDateTime: String? = "",
            val timeIntervalId: Int? = null,
            val enabled: Boolean = true)

}
