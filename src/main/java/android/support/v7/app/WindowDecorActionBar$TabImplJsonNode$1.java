/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package android.support.v7.app;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * The class consists only of static accessors, with no fields. Each accessor hands a fixed literal
 * to MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token and returns its result
 * untouched.
 */
public final class WindowDecorActionBar$TabImplJsonNode$1 {
    /**
     * The empty private constructor blocks instantiation, since every member is static.
     */
    private WindowDecorActionBar$TabImplJsonNode$1() {
    }

    /**
     * The key literal is "WindowDecorActionBar$TabImplJsonNode$1", a dot and the method name. The
     * class name keeps its $ characters and its trailing $1 exactly as declared.
     */
    public static String getCodeUnsupported() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.getCodeUnsupported");
    }

    public static String getNameRemoteAddress() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.getNameRemoteAddress");
    }

    public static String invokeWriteBinary() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.invokeWriteBinary");
    }

    /**
     * The $800 suffix in the method name is copied verbatim into the literal. Both must change
     * together if the key is meant to keep matching the accessor's name.
     */
    public static String onFailureAccess$800() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.onFailureAccess$800");
    }

    public static String onResponseIterator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.onResponseIterator");
    }

    public static String runHashCode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.runHashCode");
    }

    public static String setMediumGetDecoratedEnd() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.setMediumGetDecoratedEnd");
    }

    /**
     * Renaming this method leaves its result unchanged, because only the literal reaches token.
     * Editing the literal changes the argument token gets.
     */
    public static String setMediumLEAddAllInternal() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.setMediumLEAddAllInternal");
    }

    public static String setShortLELongFunnel() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.setShortLELongFunnel");
    }

    public static String setShortSetErrorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.setShortSetErrorMessage");
    }

    public static String unwrapOnWrite() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.unwrapOnWrite");
    }

    public static String valuesEpollCtlMod() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.valuesEpollCtlMod");
    }

    public static String warningDiscardSomeReadBytes() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.warningDiscardSomeReadBytes");
    }

    /**
     * A new accessor here uses the same one-statement form, with a literal that does not duplicate
     * any other key in this class.
     */
    public static String warningSetOnInflateListener() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("WindowDecorActionBar$TabImplJsonNode$1.warningSetOnInflateListener");
    }
}
