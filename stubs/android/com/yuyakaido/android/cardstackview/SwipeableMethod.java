// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
