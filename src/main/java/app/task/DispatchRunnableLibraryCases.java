package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import app.binding.PendingViewEvent;
import app.callbacks.CallbackRunnable;
import app.core.FontResult;
import app.core.SharedPreferencesQueue;
import app.drag.DragController;
import app.events.ViewEvent;
import app.events.ViewEventListener;
import app.executor.TaskExecutor;
import app.io.FileMapping;
import app.loading.LoadCallback;
import app.shared.EmojiMetadata;
import app.shared.IntentTimeout;
import app.sheet.SettlingTracker;
import app.typeface.TypefaceSupport;
import app.ui.StateToggle;
import app.ui.widget.AutoCompleteEndIconDelegate;
import app.ui.widget.ClearTextEndIconDelegate;
import app.ui.widget.SwipeObserver;
import app.work.WorkScheduler;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

/** DispatchRunnable's library cases, which nothing in the app constructs; kept out of the build (README). */
final class DispatchRunnableLibraryCases {
    public final int code = 0;
    public final Object target = null;

    public final void run() {
        // Codes 0 to 24 have their own cases; any other value is handled as a side sheet settling
        // step.
        switch (code) {
            case 0:
                Activity activity = (Activity) target;
                // A finishing activity gets no recreate at all.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26/27 the relaunch goes through the main thread by reflection; any failure falls back to recreate().
                        boolean legacy = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        // API 26 and 27 also need the reflected relaunch method, and every version
                        // below 28 needs one of the stop methods; without them this falls through
                        // to plain recreate().
                        if ((!legacy || relaunchMethod != null)
                                && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                            try {
                                Object token = RecreateHelper.tokenField.get(activity);
                                // A null token or main thread skips the reflective path and
                                // reaches the plain recreate() below.
                                if (token != null) {
                                    Object mainThread = RecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered and the token step is
                                        // posted before the relaunch, so both are in place when it
                                        // runs.
                                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                        Handler mainHandler = RecreateHelper.mainHandler;
                                        mainHandler.post(new CallbackRunnable(recreateCallbacks, 1, token));
                                        try {
                                            if (legacy) {
                                                // The nine arguments go positionally to the
                                                // reflected method, so their order and boxed types
                                                // must match it exactly.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted even when the relaunch throws; the throw then
                                            // reaches the catch below and ends in plain
                                            // recreate().
                                            mainHandler.post(new CallbackRunnable(application, 2, recreateCallbacks));
                                        }
                                        // Returning here skips the fallback only after a relaunch
                                        // that did not throw.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                ((ClearTextEndIconDelegate) target).animateEndIcon(true);
                return;
            case 2:
                AutoCompleteEndIconDelegate autoCompleteEndIconDelegate = (AutoCompleteEndIconDelegate) target;
                boolean isPopupShowing = autoCompleteEndIconDelegate.autoCompleteTextView.isPopupShowing();
                autoCompleteEndIconDelegate.setEndIconActivated(isPopupShowing);
                autoCompleteEndIconDelegate.dropdownPopupShowing = isPopupShowing;
                return;
            case 3:
                ((TextInputLayout) target).t.requestLayout();
                return;
            case 4:
                View view = (View) target;
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 5:
                ((androidx.activity.k_2) target).invalidateOptionsMenu();
                return;
            case 6:
                androidx.activity.j_2 runnableHolder = (androidx.activity.j_2) target;
                // The held runnable runs at most once and is cleared only after it returns; if it
                // throws, r stays set.
                Runnable runnable = runnableHolder.r;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.r = null;
                    return;
                }
                return;
            case 7:
                androidx.activity.l_2.a((androidx.activity.l_2) target);
                return;
            case 8:
                androidx.emoji2.text.o_2 fontLoader = (androidx.emoji2.text.o_2) target;
                // Returns early when no load callback is set; the lock only covers this check.
                synchronized (fontLoader.t) {
                    if (fontLoader.x == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.t) {
                        }
                    }
                    // Any nonzero result code aborts the load, and the catch below reports it
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        // Two nested trace sections, each closed in its own finally, so both end
                        // in the right order even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.q;
                        Typeface typeface = TypefaceSupport.impl.createFromFontInfo(context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FileMapping.map(fontLoader.q, fontResult.uri);
                        // Both the typeface and the mapped buffer are needed; either being null
                        // fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, com.bumptech.glide.d_2.B(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // check.
                    synchronized (fontLoader.t) {
                        LoadCallback callback = fontLoader.x;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    fontLoader.b();
                } catch (Throwable th) {
                    synchronized (fontLoader.t) {
                        LoadCallback failedCallback = fontLoader.x;
                        if (failedCallback != null) {
                            failedCallback.onFailed(th);
                        }
                    }
                    fontLoader.b();
                }
                return;
            case 9:
                androidx.lifecycle.G_2 processOwner = (androidx.lifecycle.G_2) target;
                int resumedCount = processOwner.r;
                androidx.lifecycle.u_2 registry = processOwner.v;
                // Pause is sent when r is zero, and stop only when q is also zero and the paused
                // flag is set, so stop never goes out before pause.
                if (resumedCount == 0) {
                    processOwner.s = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processOwner.q == 0 && processOwner.s) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    processOwner.t = true;
                    return;
                }
                return;
            case 10:
                ((com.google.android.material.timepicker.f) target).m();
                return;
            case 13:
                ((CarouselLayoutManager) target).k0();
                return;
            case 18:
                ((StateToggle) target).setEnabled(false);
                return;
            case 19:
                RealConnectionPool.a((RealConnectionPool) target);
                return;
            case 20:
                RealWebSocket.a((RealWebSocket) target);
                return;
            case 21:
                PendingViewEvent pendingViewEvent = (PendingViewEvent) target;
                ViewEventListener listener = (ViewEventListener) pendingViewEvent.listener;
                if (listener != null) {
                    listener.onViewEvent((ViewEvent) pendingViewEvent.event, (View) pendingViewEvent.view, true);
                    return;
                }
                return;
            case 22:
                WorkScheduler workScheduler = (WorkScheduler) target;
                SwipeObserver swipeObserver = new SwipeObserver(19, workScheduler);
                ((TaskExecutor) workScheduler.executor).submit(swipeObserver);
                return;
            case 23:
                SharedPreferencesQueue preferencesQueue = (SharedPreferencesQueue) target;
                // Writes the whole queue, joined by the separator, under the queue's key.
                synchronized (((ArrayDeque) preferencesQueue.queue)) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferencesQueue.prefs).edit();
                    String str = (String) preferencesQueue.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = ((ArrayDeque) preferencesQueue.queue).iterator();
                    while (it2.hasNext()) {
                        // Every entry is followed by the separator, the last one too: "a" and "b"
                        // with "," store "a,b,".
                        sb.append((String) it2.next()).append((String) preferencesQueue.separator);
                    }
                    // commit() writes synchronously, on whatever thread runs this task.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 24:
                IntentTimeout intentTimeout = (IntentTimeout) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTimeout.intent.getAction() + " finishing.");
                // Completes with a null result so the waiting side stops waiting.
                intentTimeout.completion.setResult(null);
                return;
            default:
                SettlingTracker settlingTracker = (SettlingTracker) target;
                // Cleared first, so a new settle can be scheduled even if this one returns early.
                settlingTracker.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragController dragController = sideSheetBehavior.y;
                // When there is no drag controller, or it has finished settling, the target state
                // is applied only while x is 2; otherwise settling continues.
                if (dragController == null || !dragController.continueSettling()) {
                    int targetState = settlingTracker.targetState;
                    if (sideSheetBehavior.x == 2) {
                        sideSheetBehavior.x(targetState);
                        return;
                    }
                    return;
                }
                settlingTracker.settleTo(settlingTracker.targetState);
                return;
    }
}
