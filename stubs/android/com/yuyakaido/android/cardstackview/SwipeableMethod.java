// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

/** Which swipes move the top card: by code and by finger, or by code only. */
public enum SwipeableMethod {
    /**
     * The library also has Manual and None.
     */
    AutomaticAndManual, Automatic
}
