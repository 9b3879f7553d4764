/*
 * Process-wide singleton that runs Runnables on the main looper, creating the Handler from
 * HandlerHolder on the first post.
 */
package app.mainthread;

import android.os.Looper;

public final class MainThread extends com.bumptech.glide.c{
  public static volatile MainThread instance;

  public final HandlerHolder handlerHolder = new HandlerHolder();

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built instance,
   * and the class lock stops concurrent first callers from building two.
   */
  public static MainThread getInstance() {
    if (instance != null) return instance;
    synchronized (MainThread.class) {
      if (instance == null) instance = new MainThread();
    }
    return instance;
  }

  public final void post(Runnable runnable) {
    HandlerHolder handlerHolder = this.handlerHolder;
    // Create the main-thread handler lazily, once
    if (handlerHolder.mainHandler == null) {
      synchronized (handlerHolder.lock) {
        if (handlerHolder.mainHandler == null) {
          handlerHolder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
        }
      }
    }
    handlerHolder.mainHandler.post(runnable);
  }

}
