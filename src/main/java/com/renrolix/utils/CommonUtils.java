/*
 * Static helpers for pixel conversion, Bengali numerals, network state, Glide image loading and a
 * no-internet toast.
 */
package com.renrolix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renrolix.R;

public abstract class CommonUtils {
    public static final char[] BENGALI_DIGITS = {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates the result: 10 dp at density 2.625 gives
        // 26.25, then 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String toBengaliDigits(String number) {
        if (number == null) return "";
        StringBuilder result = new StringBuilder();
        try {
            for (int i = 0; i < number.length(); i++) {
                // Each ASCII digit indexes the table by its offset from '0'. Other digits, such as
                // Bengali ones, fail the <= 9 check and pass through unchanged, as does every
                // non-digit, so "12:30" becomes "১২:৩০".
                result.append(Character.isDigit(number.charAt(i)) && number.charAt(i) - '0' <= 9 ? BENGALI_DIGITS[number.charAt(i) - '0'] : number.charAt(i));
            }
        } catch (Exception ignored) {
            return "";
        }

        return result.toString();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Returns false when the connectivity service is unavailable or there is no active
        // network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl).placeholder(R.drawable.placeholder).into(imageView);
    }

    public static void showNoInternetToast() {
        Toast.makeText(MyApp.getInstance(), "No Internet", Toast.LENGTH_LONG).show();
    }
}
