package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.branono.qcyymf.tab1.bean.WySongBean
import com.branono.qcyymf.tab2.bean.MineSongBean
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindAccessibilityServicePermission
import com.hjq.permissions.permission.special.BindDeviceAdminPermission
import com.hjq.permissions.permission.special.BindNotificationListenerServicePermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.ManageExternalStoragePermission
import com.hjq.permissions.permission.special.NotificationServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission

// One creator shared by several parcelable types; `$classId` selects the type.
public class ModelParcelCreator(
  private val `$classId`: Int,
) : Parcelable.Creator<Any> {
  /**
   * The reads for each type must match, in order and type, what that type wrote to the parcel; a
   * mismatch shifts every later field.
   */
  public override fun createFromParcel(parcel: Parcel): Any = when (`$classId`) {
    // Order is Long, String, Long, String, String; readString may return null.
    0 -> WySongBean(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString())
    // Six fields: Long, two Strings, Long, two Strings.
    1 -> MineSongBean(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString())
    // Two Strings then an Int, in that order.
    2 -> StandardDangerousPermission(parcel.readString(), parcel.readString(), parcel.readInt())
    // Types 3 to 20 carry no fields, so nothing is read from the parcel.
    3 -> AccessBackgroundLocationPermission()
    4 -> AccessMediaLocationPermission()
    5 -> BluetoothAdvertisePermission()
    6 -> BluetoothConnectPermission()
    7 -> BluetoothScanPermission()
    8 -> BodySensorsBackgroundPermission()
    9 -> BodySensorsPermission()
    10 -> GetInstalledAppsPermission()
    11 -> NearbyWifiDevicesPermission()
    12 -> PostNotificationsPermission()
    13 -> ReadExternalStoragePermission()
    14 -> ReadMediaAudioPermission()
    15 -> ReadMediaImagesPermission()
    16 -> ReadMediaVideoPermission()
    17 -> ReadMediaVisualUserSelectedPermission()
    18 -> ReadPhoneNumbersPermission()
    19 -> WriteExternalStoragePermission()
    20 -> AccessNotificationPolicyPermission()
    21 -> BindAccessibilityServicePermission(parcel.readString())
    22 -> BindDeviceAdminPermission(parcel.readString(), parcel.readString())
    // This type reads its own fields from the parcel.
    23 -> BindNotificationListenerServicePermission(parcel)
    24 -> BindVpnServicePermission()
    25 -> ManageExternalStoragePermission()
    26 -> NotificationServicePermission(parcel.readString())
    27 -> PackageUsageStatsPermission()
    // Any id above 28 or below 0 falls through to RequestIgnoreBatteryOptimizationsPermission.
    28 -> PictureInPicturePermission()
    else -> RequestIgnoreBatteryOptimizationsPermission()
  }

  /**
   * Must use the same id mapping as createFromParcel so arrays get the element type that the
   * created objects have.
   */
  public override fun newArray(size: Int): Array<out Any?> = when (`$classId`) {
    // Every slot starts as null, and size must not be negative.
    0 -> arrayOfNulls<WySongBean>(size)
    1 -> arrayOfNulls<MineSongBean>(size)
    2 -> arrayOfNulls<StandardDangerousPermission>(size)
    3 -> arrayOfNulls<AccessBackgroundLocationPermission>(size)
    4 -> arrayOfNulls<AccessMediaLocationPermission>(size)
    5 -> arrayOfNulls<BluetoothAdvertisePermission>(size)
    6 -> arrayOfNulls<BluetoothConnectPermission>(size)
    7 -> arrayOfNulls<BluetoothScanPermission>(size)
    8 -> arrayOfNulls<BodySensorsBackgroundPermission>(size)
    9 -> arrayOfNulls<BodySensorsPermission>(size)
    10 -> arrayOfNulls<GetInstalledAppsPermission>(size)
    11 -> arrayOfNulls<NearbyWifiDevicesPermission>(size)
    12 -> arrayOfNulls<PostNotificationsPermission>(size)
    13 -> arrayOfNulls<ReadExternalStoragePermission>(size)
    14 -> arrayOfNulls<ReadMediaAudioPermission>(size)
    15 -> arrayOfNulls<ReadMediaImagesPermission>(size)
    16 -> arrayOfNulls<ReadMediaVideoPermission>(size)
    17 -> arrayOfNulls<ReadMediaVisualUserSelectedPermission>(size)
    18 -> arrayOfNulls<ReadPhoneNumbersPermission>(size)
    19 -> arrayOfNulls<WriteExternalStoragePermission>(size)
    20 -> arrayOfNulls<AccessNotificationPolicyPermission>(size)
    21 -> arrayOfNulls<BindAccessibilityServicePermission>(size)
    22 -> arrayOfNulls<BindDeviceAdminPermission>(size)
    23 -> arrayOfNulls<BindNotificationListenerServicePermission>(size)
    24 -> arrayOfNulls<BindVpnServicePermission>(size)
    25 -> arrayOfNulls<ManageExternalStoragePermission>(size)
    26 -> arrayOfNulls<NotificationServicePermission>(size)
    27 -> arrayOfNulls<PackageUsageStatsPermission>(size)
    28 -> arrayOfNulls<PictureInPicturePermission>(size)
    else -> arrayOfNulls<RequestIgnoreBatteryOptimizationsPermission>(size)
  }
}
