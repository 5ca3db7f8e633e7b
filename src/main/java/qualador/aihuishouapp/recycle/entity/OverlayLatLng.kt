/*
 * Carries an id and an optional list of Baidu map points through Android parcels; the parcel
 * constructor must read the id and then the list, matching the order writeToParcel writes them.
 */
package qualador.aihuishouapp.recycle.entity

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

data class OverlayLatLng (val id: Int, val latLng: ArrayList<LatLng>?): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
         parcel.createTypedArrayList(LatLng.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null list is read back as null, not as an empty list.
        parcel.writeTypedList(latLng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverlayLatLng> {
        override fun createFromParcel(parcel: Parcel): OverlayLatLng {
            return OverlayLatLng(parcel)
        }

        override fun newArray(size: Int): Array<OverlayLatLng?> {
            return arrayOfNulls(size)
        }
    }
}
