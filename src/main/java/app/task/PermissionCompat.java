/*
 * Requests runtime permissions through a compatibility path: rejects blank names, drops
 * POST_NOTIFICATIONS below API 33, hands requests to PermissionRequester on API 23 and later, and
 * on older versions reports current grant state through a posted ActionRunnable.
 */
package app.task;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

import app.content.ContextSupport;
import app.text.Messages;

public abstract class PermissionCompat extends ContextSupport {
    public static void requestPermissionsCompat(
            Activity activity,
            String[] strArray,
            int n) {
        HashSet<Integer> hashSet = new HashSet<Integer>();
        for (int i = 0; i < strArray.length; ++i) {
            // TextUtils.isEmpty is true for both null and empty strings, so either one throws.
            if (TextUtils.isEmpty((CharSequence) strArray[i])) {
                throw new IllegalArgumentException(Messages.join(new StringBuilder("Permission request for permissions "),
                        Arrays.toString(strArray), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArray[i], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(i);
            }
        }
        int hashSetSize = hashSet.size();
        String[] sArray = hashSetSize > 0 ? new String[strArray.length - hashSetSize] : strArray;
        if (hashSetSize > 0) {
            // If every name was dropped, no request and no callback happen.
            if (hashSetSize == strArray.length) {
                return;
            }
            int n2 = 0;
            // For example, {CAMERA, POST_NOTIFICATIONS} on API 32 marks index 1, giving sArray
            // {CAMERA}.
            for (int i = 0; i < strArray.length; ++i) {
                if (hashSet.contains(i)) continue;
                sArray[n2] = strArray[i];
                ++n2;
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof PermissionRequestValidator) {
                ((PermissionRequestValidator) activity).getClass();
            }
            PermissionRequester.request(activity, strArray, n);
        } else if (activity instanceof PermissionsResultCallback) {
            // Code 0 with n as value reports the checked grants for sArray under request code n.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(n, 0, sArray, activity));
        }
    }
}
