/*
 * Holds a set of lock settings and readings, keyed for Gson by the SerializedName on each field
 * and passable through an Android Parcel. Many settings come as a pair, such as setMode and mode
 * or setSoundLevel and soundLevel. Each of the ten non-final fields has a setter, while the rest,
 * including battery, wifiStrength and accessMethod, can only be given through the constructor.
 * writeToParcel writes all 26 values in constructor order, booleans as 1 or 0 and accessMethod as
 * a string list, and the nested Creator reads them back in that same order into locals before
 * calling the constructor.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DoorlockStatusVO implements Parcelable {

    @SerializedName("setAutoReLock")
    private int setAutoReLock;

    @SerializedName("autoReLockTime")
    private int autoReLockTime;

    @SerializedName("setUseMagicNumber")
    private final int setUseMagicNumber;

    @SerializedName("useMagicNumber")
    private boolean useMagicNumber;

    @SerializedName("setVoiceGuidance")
    private final int setVoiceGuidance;

    @SerializedName("voiceGuidance")
    private boolean voiceGuidance;

    @SerializedName("useDummyMode")
    private final boolean useDummyMode;

    @SerializedName("dummyMode")
    private boolean dummyMode;

    @SerializedName("setUse2wayAuth")
    private final int setUse2wayAuth;

    @SerializedName("use2wayAuth")
    private boolean use2wayAuth;

    @SerializedName("setMode")
    private final int setMode;

    @SerializedName("mode")
    private int mode;

    @SerializedName("setUseWelcomeMode")
    private final int setUseWelcomeMode;

    /**
     * Unlike the other use-prefixed fields here, which are booleans, useWelcomeMode is an int and
     * final. It is written and read with plain writeInt and readInt, not the 1/0 boolean form.
     */
    @SerializedName("useWelcomeMode")
    private final int useWelcomeMode;

    @SerializedName("setSoundLevel")
    private final int setSoundLevel;

    @SerializedName("soundLevel")
    private int soundLevel;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("wifiStrength")
    private final int wifiStrength;

    @SerializedName("battery")
    private final int battery;

    @SerializedName("wifiConnected")
    private final boolean wifiConnected;

    /**
     * Final only stops reassignment; getAccessMethod hands out this same list, so callers can
     * still change its contents.
     */
    @SerializedName("accessMethod")
    private final ArrayList<String> accessMethod;

    @SerializedName("wifiEnabled")
    private final boolean wifiEnabled;

    @SerializedName("setAutoReLockNum")
    private final int setAutoReLockNum;

    @SerializedName("setRegFingerprint")
    private final int setRegFingerprint;

    @SerializedName("uwbMode")
    private int uwbMode;

    @SerializedName("uwbDistRange")
    private final int uwbDistRange;

    /**
     * Refers to the nested raw Creator class, so its methods return Object and Object[] and
     * callers cast to DoorlockStatusVO.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * Stores every argument as given, including the accessMethod list reference itself. The
     * parameter order is the parcel order that writeToParcel and Creator.createFromParcel follow,
     * so a new field must be inserted at the same position in all three.
     */
    public DoorlockStatusVO(int setAutoReLock, int autoReLockTime, int setUseMagicNumber, boolean useMagicNumber, int setVoiceGuidance, boolean voiceGuidance, boolean useDummyMode, boolean dummyMode, int setUse2wayAuth, boolean use2wayAuth, int setMode, int mode, int setUseWelcomeMode, int useWelcomeMode, int setSoundLevel, int soundLevel, boolean locked, int wifiStrength, int battery, boolean wifiConnected, ArrayList<String> accessMethod, boolean wifiEnabled, int setAutoReLockNum, int setRegFingerprint, int uwbMode, int uwbDistRange) {
        this.setAutoReLock = setAutoReLock;
        this.autoReLockTime = autoReLockTime;
        this.setUseMagicNumber = setUseMagicNumber;
        this.useMagicNumber = useMagicNumber;
        this.setVoiceGuidance = setVoiceGuidance;
        this.voiceGuidance = voiceGuidance;
        this.useDummyMode = useDummyMode;
        this.dummyMode = dummyMode;
        this.setUse2wayAuth = setUse2wayAuth;
        this.use2wayAuth = use2wayAuth;
        this.setMode = setMode;
        this.mode = mode;
        this.setUseWelcomeMode = setUseWelcomeMode;
        this.useWelcomeMode = useWelcomeMode;
        this.setSoundLevel = setSoundLevel;
        this.soundLevel = soundLevel;
        this.locked = locked;
        this.wifiStrength = wifiStrength;
        this.battery = battery;
        this.wifiConnected = wifiConnected;
        this.accessMethod = accessMethod;
        this.wifiEnabled = wifiEnabled;
        this.setAutoReLockNum = setAutoReLockNum;
        this.setRegFingerprint = setRegFingerprint;
        this.uwbMode = uwbMode;
        this.uwbDistRange = uwbDistRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw ArrayList type and the stored list itself, so edits made by the caller also
     * change what a later writeToParcel sends.
     */
    public final ArrayList getAccessMethod() {
        return this.accessMethod;
    }

    public final int getAutoReLockTime() {
        return this.autoReLockTime;
    }

    public final int getBattery() {
        return this.battery;
    }

    public final boolean getDummyMode() {
        return this.dummyMode;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getSetAutoReLock() {
        return this.setAutoReLock;
    }

    public int getSetAutoReLockNum() {
        return this.setAutoReLockNum;
    }

    public final int getSetMode() {
        return this.setMode;
    }

    public int getSetRegFingerprint() {
        return this.setRegFingerprint;
    }

    public final int getSetSoundLevel() {
        return this.setSoundLevel;
    }

    public final int getSetUse2wayAuth() {
        return this.setUse2wayAuth;
    }

    public final int getSetUseMagicNumber() {
        return this.setUseMagicNumber;
    }

    public final int getSetUseWelcomeMode() {
        return this.setUseWelcomeMode;
    }

    public final int getSetVoiceGuidance() {
        return this.setVoiceGuidance;
    }

    public final int getSoundLevel() {
        return this.soundLevel;
    }

    public final boolean getUse2wayAuth() {
        return this.use2wayAuth;
    }

    public final boolean getUseDummyMode() {
        return this.useDummyMode;
    }

    public final boolean getUseMagicNumber() {
        return this.useMagicNumber;
    }

    public final int getUseWelcomeMode() {
        return this.useWelcomeMode;
    }

    public int getUwbDistRange() {
        return this.uwbDistRange;
    }

    public int getUwbMode() {
        return this.uwbMode;
    }

    public final boolean getVoiceGuidance() {
        return this.voiceGuidance;
    }

    public final boolean getWifiConnected() {
        return this.wifiConnected;
    }

    public boolean getWifiEnabled() {
        return this.wifiEnabled;
    }

    public final int getWifiStrength() {
        return this.wifiStrength;
    }

    public final void setAutoReLockTime(int autoReLockTime) {
        this.autoReLockTime = autoReLockTime;
    }

    public final void setDummyMode(boolean dummyMode) {
        this.dummyMode = dummyMode;
    }

    /**
     * Changes only this object's field; the new value travels only when the object is serialised
     * or parcelled again.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Writes mode, not the final setMode field, which has no setter; the setAutoReLock field is
     * changed by setSetAutoReLock instead.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The name doubles the set prefix because the field itself is called setAutoReLock.
     */
    public final void setSetAutoReLock(int setAutoReLock) {
        this.setAutoReLock = setAutoReLock;
    }

    public final void setSoundLevel(int soundLevel) {
        this.soundLevel = soundLevel;
    }

    public final void setUse2wayAuth(boolean use2wayAuth) {
        this.use2wayAuth = use2wayAuth;
    }

    public final void setUseMagicNumber(boolean useMagicNumber) {
        this.useMagicNumber = useMagicNumber;
    }

    public void setUwbMode(int uwbMode) {
        this.uwbMode = uwbMode;
    }

    public final void setVoiceGuidance(boolean voiceGuidance) {
        this.voiceGuidance = voiceGuidance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write's position is fixed because createFromParcel reads the 26 values back purely
        // by position; moving battery above wifiStrength, for example, would make the two values
        // swap after a round trip.
        dest.writeInt(this.setAutoReLock);
        dest.writeInt(this.autoReLockTime);
        dest.writeInt(this.setUseMagicNumber);
        // Booleans go out as 1 for true and 0 for false; the Creator maps them back with readInt()
        // != 0.
        dest.writeInt(this.useMagicNumber ? 1 : 0);
        dest.writeInt(this.setVoiceGuidance);
        dest.writeInt(this.voiceGuidance ? 1 : 0);
        dest.writeInt(this.useDummyMode ? 1 : 0);
        dest.writeInt(this.dummyMode ? 1 : 0);
        dest.writeInt(this.setUse2wayAuth);
        dest.writeInt(this.use2wayAuth ? 1 : 0);
        dest.writeInt(this.setMode);
        dest.writeInt(this.mode);
        dest.writeInt(this.setUseWelcomeMode);
        dest.writeInt(this.useWelcomeMode);
        dest.writeInt(this.setSoundLevel);
        dest.writeInt(this.soundLevel);
        dest.writeInt(this.locked ? 1 : 0);
        dest.writeInt(this.wifiStrength);
        dest.writeInt(this.battery);
        dest.writeInt(this.wifiConnected ? 1 : 0);
        // Must match readStringList in Creator
        dest.writeStringList(this.accessMethod);
        // wifiEnabled comes after the string list, so its int is read correctly only once
        // readStringList has consumed the whole list.
        dest.writeInt(this.wifiEnabled ? 1 : 0);
        dest.writeInt(this.setAutoReLockNum);
        dest.writeInt(this.setRegFingerprint);
        dest.writeInt(this.uwbMode);
        dest.writeInt(this.uwbDistRange);
    }

    public static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads into locals first so the sequence matches writeToParcel line by line, then
            // passes the locals to the constructor in its parameter order.
            int setAutoReLock = parcel.readInt();
            int autoReLockTime = parcel.readInt();
            int setUseMagicNumber = parcel.readInt();
            boolean useMagicNumber = parcel.readInt() != 0;
            int setVoiceGuidance = parcel.readInt();
            boolean voiceGuidance = parcel.readInt() != 0;
            boolean useDummyMode = parcel.readInt() != 0;
            boolean dummyMode = parcel.readInt() != 0;
            int setUse2wayAuth = parcel.readInt();
            boolean use2wayAuth = parcel.readInt() != 0;
            int setMode = parcel.readInt();
            int mode = parcel.readInt();
            int setUseWelcomeMode = parcel.readInt();
            int useWelcomeMode = parcel.readInt();
            int setSoundLevel = parcel.readInt();
            int soundLevel = parcel.readInt();
            boolean locked = parcel.readInt() != 0;
            int wifiStrength = parcel.readInt();
            int battery = parcel.readInt();
            boolean wifiConnected = parcel.readInt() != 0;
            // readStringList fills an existing list, so a fresh ArrayList is made here; the
            // rebuilt object owns this new list, not the one that was written.
            ArrayList<String> accessMethod = new ArrayList<>();
            parcel.readStringList(accessMethod);
            boolean wifiEnabled = parcel.readInt() != 0;
            int setAutoReLockNum = parcel.readInt();
            int setRegFingerprint = parcel.readInt();
            int uwbMode = parcel.readInt();
            int uwbDistRange =  parcel.readInt();
            // Argument order follows the constructor's parameter list, which is also the read
            // order above; keeping the two aligned prevents values from landing in neighbouring
            // fields.
            return new DoorlockStatusVO(
                    setAutoReLock, autoReLockTime, setUseMagicNumber, useMagicNumber,
                    setVoiceGuidance, voiceGuidance, useDummyMode, dummyMode, setUse2wayAuth,
                    use2wayAuth, setMode, mode, setUseWelcomeMode, useWelcomeMode, setSoundLevel,
                    soundLevel, locked, wifiStrength, battery, wifiConnected, accessMethod, wifiEnabled,
                    setAutoReLockNum, setRegFingerprint, uwbMode, uwbDistRange
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Creates a DoorlockStatusVO array typed as Object[], which callers can cast back to
            // the element type.
            return new DoorlockStatusVO[size];
        }
    }
}
