// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

/** Where the cards behind the top one peek out: nowhere, or above it. */
public enum StackFrom {
    /**
     * The library has more values.
     */
    None, Top
}
