/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package cn.jiguang.e.d;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Has static accessors only and no fields, so calls share no state, need no setup and may run in
 * any order or on any thread without locking here.
 */
public final class mPushMsgService$5 {
    /**
     * Private empty constructor, so no instance can be made from outside and every use goes
     * through the static methods.
     */
    private mPushMsgService$5() {
    }

    /**
     * The key is the class name with its dollar sign and digit, a dot, then the method name; the
     * dollar is plain text in the literal.
     */
    public static String afterTextChangedIsConnected() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.afterTextChangedIsConnected");
    }

    public static String ancestorLastEntry() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.ancestorLastEntry");
    }

    /**
     * The argument is a string literal fixed at compile time, so renaming the method does not
     * change the key token gets.
     */
    public static String beforeTextChangedIsServer() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.beforeTextChangedIsServer");
    }

    public static String childOnRetainNonConfigurationInstance() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.childOnRetainNonConfigurationInstance");
    }

    /**
     * Returns whatever token gives for this key, with no caching, null check or exception handling
     * in between.
     */
    public static String completeChildren() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.completeChildren");
    }

    public static String equalsFindName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.equalsFindName");
    }

    /**
     * The longest key form here still follows the same shape; key length has no other effect in
     * this class.
     */
    public static String findSuffixOfTypeGetMeasuredHeightAndState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.findSuffixOfTypeGetMeasuredHeightAndState");
    }

    /**
     * Takes no parameters, so the result can vary only with the key and with token's own behavior.
     */
    public static String fromTouch() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.fromTouch");
    }

    public static String getRawCodeA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.getRawCodeA");
    }

    /**
     * Because keys carry the class name, this one stays distinct from accessors of other holder
     * classes with similar names.
     */
    public static String getResponseEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.getResponseEquals");
    }

    public static String getSchemeClose() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.getSchemeClose");
    }

    public static String getSenderIdentityGetFloatAndRemove() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.getSenderIdentityGetFloatAndRemove");
    }

    /**
     * A typo in the literal still compiles but passes token a key that no longer matches the
     * method name.
     */
    public static String getURIOnAnimationUpdate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.getURIOnAnimationUpdate");
    }

    public static String hasRegistrySuffixDelegate() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.hasRegistrySuffixDelegate");
    }

    public static String hashCodeComputeNext() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.hashCodeComputeNext");
    }

    /**
     * Keys of initialValueGetSubscribersForTesting and initialValueIsLoading share the
     * initialValue start and differ only after it.
     */
    public static String initialValueGetSubscribersForTesting() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.initialValueGetSubscribersForTesting");
    }

    public static String initialValueIsLoading() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.initialValueIsLoading");
    }

    /**
     * The package is left out of the key, so moving the class leaves all keys here as they are.
     */
    public static String isMulticastRegisterModules() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.isMulticastRegisterModules");
    }

    public static String isObserveSetContentView() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.isObserveSetContentView");
    }

    /**
     * Like every accessor here, it ignores the caller and any app state, passing only its fixed
     * key.
     */
    public static String isPublicSuffixFinishToken() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.isPublicSuffixFinishToken");
    }

    public static String isValidRemoveValueFromChain() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.isValidRemoveValueFromChain");
    }

    /**
     * Literals are interned, so each call hands token the same String instance for this key.
     */
    public static String matchesTypeHasIds() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.matchesTypeHasIds");
    }

    public static String matchesWildcardSuffixTypeOnSkipToPrevious() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious");
    }

    public static String onTextChangedGetDefaultSetterInfo() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.onTextChangedGetDefaultSetterInfo");
    }

    /**
     * Exceptions thrown by token pass straight to the caller; nothing here catches them.
     */
    public static String runGetFirstMatchIndexWithEnglishSupported() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported");
    }

    public static String sendComparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.sendComparator");
    }

    /**
     * sendComparator and sendOperationComplete share the send start; their keys differ only after
     * it.
     */
    public static String sendOperationComplete() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.sendOperationComplete");
    }

    public static String setCanceledEncodeSynReplyFrame() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setCanceledEncodeSynReplyFrame");
    }

    public static String setMulticastEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setMulticastEquals");
    }

    /**
     * setObserveA, setOptionsA and setURIA end in the same letter but keep distinct keys through
     * their full method names.
     */
    public static String setObserveA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setObserveA");
    }

    public static String setObserveCancelGetSessionContext() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setObserveCancelGetSessionContext");
    }

    public static String setOptionsA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setOptionsA");
    }

    /**
     * The setPayload accessors each pass a different key, so swapping their call sites swaps the
     * strings callers receive.
     */
    public static String setPayloadCheckState() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setPayloadCheckState");
    }

    public static String setPayloadSslContext() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setPayloadSslContext");
    }

    public static String setPayloadTailSetImpl() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setPayloadTailSetImpl");
    }

    public static String setRejectedSetVisible() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setRejectedSetVisible");
    }

    /**
     * Calling it twice makes two calls to token with the same key; any reuse of the result is up
     * to the caller.
     */
    public static String setResponseWriteReplace() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setResponseWriteReplace");
    }

    public static String setSchemeReadDouble() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setSchemeReadDouble");
    }

    public static String setSenderIdentityB() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setSenderIdentityB");
    }

    /**
     * The literal keeps the method name's exact capitals; changing case alone yields a different
     * String key.
     */
    public static String setTimedOutEquals() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setTimedOutEquals");
    }

    public static String setURIA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setURIA");
    }

    public static String setURIWriteNumberField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.setURIWriteNumberField");
    }

    /**
     * Holds nothing between calls, so there is no value here to reset or clear when callers change
     * state.
     */
    public static String toStringSetWriteBufferHighWaterMark() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.toStringSetWriteBufferHighWaterMark");
    }

    public static String validatePartA() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.validatePartA");
    }

    public static String validateSyntaxFreeDirect() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.validateSyntaxFreeDirect");
    }

    /**
     * waitForResponseGetError and waitForResponseUseForNull differ only after the shared
     * waitForResponse start of their keys.
     */
    public static String waitForResponseGetError() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.waitForResponseGetError");
    }

    /**
     * Last accessor; a new one should use the same class-name-dot-method-name literal so its key
     * cannot clash with those above.
     */
    public static String waitForResponseUseForNull() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("mPushMsgService$5.waitForResponseUseForNull");
    }
}
