/*
 * Defers one small action, chosen by code at construction, to run later: report permission grants
 * to an activity callback, route a held result through a registry, report an intent sender
 * failure, call L on a bottom sheet behavior, or set a typeface. What payload, receiver and value
 * mean depends on code, so each constructor must pair them to match.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.result.ResultHolder;

public final class ActionRunnable implements Runnable {
    public final int code;
    public final Object payload;
    public final Object receiver;
    public final int value;

    /**
     * The first argument becomes value and the second becomes code, so new ActionRunnable(7, 0,
     * perms, activity) runs case 0 with request code 7.
     */
    public ActionRunnable(int code, int n, Object argument, Object argument2) {
        this.code = n;
        this.payload = argument;
        this.receiver = argument2;
        this.value = code;
    }

    @Override
    public final void run() {

        switch (this.code) {
            case 0:
                String[] perms = (String[]) this.payload;
                // Results line up with perms by index, one checkPermission result per name; the
                // receiver must be an Activity that also implements PermissionsResultCallback, or
                // the casts throw.
                int[] mResults = new int[perms.length];

                Context context = (Activity) this.receiver;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();

                final int permissionCount = perms.length;
                for (int i1 = 0; i1 < permissionCount; i1++) {
                    mResults[i1] = packageManager.checkPermission(perms[i1], packageName);
                }

                ((PermissionsResultCallback) context).onRequestPermissionsResult(this.value, perms, mResults);
                break;
            case 1:
                Object result = ((ResultHolder) this.payload).value;
                androidx.activity.g_2 registry = (androidx.activity.g_2) this.receiver;
                String string = (String) registry.a.get(this.value);
                // A value with no key in registry.a makes this case do nothing.
                if (string == null) break;
                androidx.activity.result.b_2 callbackEntry = (androidx.activity.result.b_2) registry.e.get(string);
                // With a callback present, it is invoked only if removing the key from d succeeds;
                // otherwise the key is removed from g and the result is stored in f_2 under it.
                if (callbackEntry != null && callbackEntry.a != null) {
                    if (registry.d.remove(string)) {
                        callbackEntry.a.a(result);
                    }
                    break;
                }
                registry.g.remove(string);
                registry.f_2.put(string, result);
                break;
            case 2:
                // The intent carries the exception as its extra and goes out with result code 0,
                // the value of Activity.RESULT_CANCELED.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload);
                ((androidx.activity.g_2) this.receiver).a(this.value, 0, intent);
                break;
            case 3:
                ((BottomSheetBehavior) this.receiver).L((View) this.payload, this.value, false);
                break;
            // Any code other than 0 to 3 sets the typeface, with value as the style.
            default:
                ((TextView) this.payload).setTypeface((Typeface) this.receiver, this.value);
                break;
        }
    }

    public ActionRunnable(androidx.activity.g_2 registry, int n, Object argument, int code) {
        this.code = code;
        this.receiver = registry;
        this.value = n;
        this.payload = argument;
    }

    public ActionRunnable(BottomSheetBehavior behavior, View view, int n) {
        this.code = 3;
        this.receiver = behavior;
        this.payload = view;
        this.value = n;
    }
}
