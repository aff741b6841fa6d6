package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab2.bean.MineSongBean

// One creator shared by several parcelable types; `$classId` selects the type. The cases that
// XXPermissions' own permission types had here are left out: the permission library in stubs/
// has no such types and nothing parcels them.
@Suppress("UNCHECKED_CAST")
public class ModelParcelCreator<T>(
  private val `$classId`: Int,
) : Parcelable.Creator<T> {
  /**
   * The reads for each type must match, in order and type, what that type wrote to the parcel; a
   * mismatch shifts every later field.
   */
  public override fun createFromParcel(parcel: Parcel): T = when (`$classId`) {
    // Order is Long, String, Long, String, String; readString may return null.
    0 -> WySongBean(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString())
    // Six fields: Long, two Strings, Long, two Strings.
    else -> MineSongBean(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString())
  } as T

  /**
   * Must use the same id mapping as createFromParcel so arrays get the element type that the
   * created objects have.
   */
  public override fun newArray(size: Int): Array<T?> = when (`$classId`) {
    // Every slot starts as null, and size must not be negative.
    0 -> arrayOfNulls<WySongBean>(size)
    else -> arrayOfNulls<MineSongBean>(size)
  } as Array<T?>
}
