/*
 * Declares the two Play services features the SMS retriever client reports, each a name with a
 * version number.
 */
package smsretriever;

import com.google.android.gms.common.Feature;

public final class ConsentApis {
    public static final Feature SMS_CODE_AUTOFILL =
            new Feature("sms_code_autofill", 1L);

    public static final Feature USER_CONSENT =
            new Feature("user_consent", 2L);

    /**
     * Array returned by SmsRetrieverClientImpl.getApiFeatures(), in this order.
     */
    public static final Feature[] FEATURES = {SMS_CODE_AUTOFILL, USER_CONSENT};

}
