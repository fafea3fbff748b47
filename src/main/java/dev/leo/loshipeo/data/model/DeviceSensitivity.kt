/*
 * Sensitivity settings for one device at one quality level. Room stores each as a row keyed by
 * titulo and quality, and Android components can pass it to one another as a Parcelable. The
 * Parcel constructor must read fields in the exact order writeToParcel writes them.
 */
package dev.leo.loshipeo.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity(tableName = "SENSITIVITY", primaryKeys = ["titulo", "quality"])
data class DeviceSensitivity(
    val titulo: String,
    val quality: Int,
    val sniperScope: Int,
    val category: String,
    val dpi: Int? = null,
    val triggerButton: Int,
    val general: Int,
    val mira2: Int,
    val mira4: Int,
    val miraLibre: Int,
    val puntoRojo: Int,
) : Parcelable {
    /**
     * readString()!! throws if titulo or category comes back null. dpi is read with readValue, so
     * a null written by writeValue survives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titulo)
        parcel.writeInt(quality)
        parcel.writeInt(sniperScope)
        parcel.writeString(category)
        // writeValue, not writeInt, keeps a null dpi distinct from 0.
        parcel.writeValue(dpi)
        parcel.writeInt(triggerButton)
        parcel.writeInt(general)
        parcel.writeInt(mira2)
        parcel.writeInt(mira4)
        parcel.writeInt(miraLibre)
        parcel.writeInt(puntoRojo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up this field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceSensitivity> {
        override fun createFromParcel(parcel: Parcel): DeviceSensitivity {
            return DeviceSensitivity(parcel)
        }

        override fun newArray(size: Int): Array<DeviceSensitivity?> {
            return arrayOfNulls(size)
        }
    }
}
