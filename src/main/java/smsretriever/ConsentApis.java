package smsretriever;

import features.ApiFeature;

public final class ConsentApis {
    public static final ApiFeature SMS_CODE_AUTOFILL =
            new ApiFeature("sms_code_autofill", 1L);

    public static final ApiFeature USER_CONSENT =
            new ApiFeature("user_consent", 2L);

    /**
     * Array returned by SmsRetrieverClientImpl.v(), in this order.
     */
    public static final ApiFeature[] FEATURES = {SMS_CODE_AUTOFILL, USER_CONSENT};

}
