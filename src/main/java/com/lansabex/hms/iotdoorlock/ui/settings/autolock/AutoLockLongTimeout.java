/*
 * Lists four long auto-lock choices, and each one holds the id of the radio button that selects
 * it.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.autolock;

import com.lansabex.hms.iotdoorlock.R;

public enum AutoLockLongTimeout {

    SEC_10(R.id.sec10RadioButton),
    SEC_30(R.id.sec30RadioButton),
    MIN_1(R.id.min1RadioButton),
    MIN_2(R.id.min2RadioButton);

    public int radioButtonId;

    AutoLockLongTimeout(int resourceId){
        this.radioButtonId = resourceId;
    }

    /**
     * Builds a new array on every call, in declaration order, so index 0 is SEC_10 and index 3 is
     * MIN_2.
     */
    public static AutoLockLongTimeout[] allOptions() {
        return (new AutoLockLongTimeout[]{
                SEC_10,
                SEC_30,
                MIN_1,
                MIN_2
        });
    }

    public int getRadioButtonId() {
        return radioButtonId;
    }

}
