/*
 * Lists nine short auto-lock choices, one per second from one to nine, and each one holds the id
 * of the radio button that selects it.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.autolock;

import com.lansabex.hms.iotdoorlock.R;

public enum AutoLockShortTimeout {

    SEC_1(R.id.sec1RadioButton),
    SEC_2(R.id.sec2RadioButton),
    SEC_3(R.id.sec3RadioButton),
    SEC_4(R.id.sec4RadioButton),
    SEC_5(R.id.sec5RadioButton),
    SEC_6(R.id.sec6RadioButton),
    SEC_7(R.id.sec7RadioButton),
    SEC_8(R.id.sec8RadioButton),
    SEC_9(R.id.sec9RadioButton);

    public int radioButtonId;

    AutoLockShortTimeout(int resourceId){
        this.radioButtonId = resourceId;
    }


    /**
     * Builds a new array on every call, so callers may change it without affecting later calls.
     * Index 0 is SEC_1 and index 8 is SEC_9, matching the declaration order.
     */
    public static AutoLockShortTimeout[] allOptions() {
        return (new AutoLockShortTimeout[]{
                SEC_1,
                SEC_2,
                SEC_3,
                SEC_4,
                SEC_5,
                SEC_6,
                SEC_7,
                SEC_8,
                SEC_9,
        });
    }

    public int getRadioButtonId() {
        return radioButtonId;
    }
}
