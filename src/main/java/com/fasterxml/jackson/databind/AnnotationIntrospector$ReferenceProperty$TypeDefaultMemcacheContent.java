/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.fasterxml.jackson.databind;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

public final class AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent {
    private AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent() {
    }

    public static String codeSetOnShareTargetSelectedListener() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.codeSetOnShareTargetSelectedListener");
    }

    public static String isSensitiveRun() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.isSensitiveRun");
    }

    public static String readResolveGetQuotedString() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.readResolveGetQuotedString");
    }

    public static String responseCheckComponentIndex() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.responseCheckComponentIndex");
    }
}
