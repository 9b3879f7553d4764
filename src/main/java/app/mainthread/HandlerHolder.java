/*
 * Creates and holds the main-thread Handler that MainThread posts through; MainThread reads
 * mainHandler without locking and fills it while holding lock.
 */
package app.mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class HandlerHolder extends com.bumptech.glide.c{
  public final Object lock = new Object();
  /**
   * Volatile so that a handler assigned under the lock is visible to the unlocked null check in
   * MainThread.post.
   */
  public volatile Handler mainHandler;

  public HandlerHolder() {
    Executors.newFixedThreadPool(4, new PoolThreadFactory());
  }



  /**
   * From P on, this delegates to HandlerFactory.createAsync. Before P, it calls Handler's
   * non-public (Looper, Callback, boolean) constructor with no callback and the flag set to true.
   * If reflection fails, it returns a plain Handler on the same looper.
   */
  public static Handler createHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return HandlerFactory.createAsync(looper);
    } else {
      try {
        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class,
                Handler.Callback.class, boolean.class);
        return constructor.newInstance(looper, null, true);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
        // Fall back to a normal handler on older versions
        return new Handler(looper);
      } catch (InvocationTargetException e) {
        // Fall back to a normal handler on older versions
        return new Handler(looper);
      }
    }
  }




}
