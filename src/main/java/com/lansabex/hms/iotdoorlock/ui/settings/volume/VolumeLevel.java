/*
 * Four volume levels, mute and then phases 1 to 3, each holding the view id of the radio button
 * that stands for it.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.volume;

import com.lansabex.hms.iotdoorlock.R;

public enum VolumeLevel {
    MUTE(R.id.muteRadioButton),
    PHASE1(R.id.phase1RadioButton),
    PHASE2(R.id.phase2RadioButton),
    PHASE3(R.id.phase3RadioButton);

    public int resId;

    VolumeLevel(int resId) {

        this.resId = resId;
    }

    /**
     * Returns a new array in declaration order on each call.
     */
    public static VolumeLevel[] getAll() {
        return new VolumeLevel[]{
                MUTE,
                PHASE1,
                PHASE2,
                PHASE3
        };
    }

    public int getResId() {
        return resId;
    }
}
