// Stands in for card-stack-view (com.yuyakaido.android.cardstackview), written from this app's callers.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None(0, 0), Top(0, -1), TopAndLeft(-1, -1), TopAndRight(1, -1), Bottom(0, 1), BottomAndLeft(-1, 1),
    BottomAndRight(1, 1), Left(-1, 0), Right(1, 0);

    // the side the cards behind the top one peek out on: -1 left/top, 1 right/bottom, 0 neither
    final int x;
    final int y;

    StackFrom(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
