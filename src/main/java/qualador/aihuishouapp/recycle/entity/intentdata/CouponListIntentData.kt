package qualador.aihuishouapp.recycle.entity.intentdata

import android.os.Parcel
import android.os.Parcelable

/**
 * Coupon selection screen  page intent data
 */
data class CouponListIntentData(
    val inquiryKey: String?,//inquiryKey
    val productId: Int?,//productId
    val productName: String?,//productName
    val selfPhone:Boolean? = false,//是否是自己的机子？
) : Parcelable {

    // selfPhone is not part of the parcel; it falls back to its default when read back
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /**
     * Fields are written in the exact order the Parcel constructor reads them; changing one side
     * without the other misreads the parcel. selfPhone is not written, so a round trip always
     * restores it as false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inquiryKey)
        // writeValue keeps a null productId; readValue casts it back as Int or null.
        parcel.writeValue(productId)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the field name CREATOR, so the companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CouponListIntentData> {
        override fun createFromParcel(parcel: Parcel): CouponListIntentData {
            return CouponListIntentData(parcel)
        }

        override fun newArray(size: Int): Array<CouponListIntentData?> {
            return arrayOfNulls(size)
        }
    }
}
