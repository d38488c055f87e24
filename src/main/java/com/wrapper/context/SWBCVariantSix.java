package com.wrapper.context;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Base-context wrapper of the old push overlay service: the service draws with the system font
 * scale fixed at 1.0, the same normalisation PushMsgService applies to its inflater's resources.
 */
public class SWBCVariantSix {
    public static Context wrap(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        return base.createConfigurationContext(configuration);
    }
}
