/*
 * A request that sets the open flag and security mode for a member's device, with a start and end
 * value for the security-mode period and a creation date. Gson serializes it under SerializedName
 * keys, some of which differ from the field names, and the class extends CommonUpdateVO. The two
 * booleans are parcelled as ints, and writeToParcel and Creator share the constructor's order.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SetModeRequest extends CommonUpdateVO implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SetModeRequest.Creator();

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("memberId")
    private final String memberId;

    /**
     * A primitive boolean, so the JSON always carries true or false.
     */
    @SerializedName("open")
    private final boolean open;

    /**
     * The field is securityMode but the JSON key is isSecurityMode. Renaming the field does not
     * change the name sent over the wire.
     */
    @SerializedName("isSecurityMode")
    private final boolean securityMode;

    /**
     * The field name puts Rpt last, while the key is securityModeRptEndDt. The key, not the field
     * name, is what the JSON carries.
     */
    @SerializedName("securityModeRptEndDt")
    private final String securityModeEndRpt;

    @SerializedName("securityModeRptStartDt")
    private final String securityModeStartRpt;

    /**
     * Start comes before end here, while the fields are declared end first, so callers must go by
     * parameter order.
     */
    public SetModeRequest(String deviceId, String memberId, boolean open, boolean securityMode, String securityModeStartRpt, String securityModeEndRpt, String createDate) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.open = open;
        this.securityMode = securityMode;
        this.securityModeStartRpt = securityModeStartRpt;
        this.securityModeEndRpt = securityModeEndRpt;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final boolean getSecurityMode() {
        return this.securityMode;
    }

    public final String getSecurityModeEndRpt() {
        return this.securityModeEndRpt;
    }

    public final String getSecurityModeStartRpt() {
        return this.securityModeStartRpt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceId);
        parcel.writeString(this.memberId);
        // Writes open and then securityMode, each as 1 for true and 0 for false. Creator reads
        // them back at positions three and four.
        parcel.writeInt(this.open ? 1 : 0);
        parcel.writeInt(this.securityMode ? 1 : 0);
        parcel.writeString(this.securityModeStartRpt);
        parcel.writeString(this.securityModeEndRpt);
        parcel.writeString(this.createDate);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Two consecutive readInt() == 1 calls rebuild open and securityMode. For example,
            // with open true and securityMode false, the stored ints 1 and 0 become true and false
            // again.
            return new SetModeRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new SetModeRequest[size];
        }
    }
}
