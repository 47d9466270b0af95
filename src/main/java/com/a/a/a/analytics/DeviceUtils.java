/*
 * Static device and app helpers: a hex digest of a string, network connectivity, package name,
 * version code, upper-case country code and the current process name. getVersionCode calls
 * isMainProcess, which calls getProcessName, so a real version code is read only in the process
 * whose name equals the package name. Failures are turned into neutral values such as false, 0,
 * null or a fallback string. Some helpers print stack traces only when LogConfig's debug flag is
 * set, while others always print them.
 */
package com.a.a.a.analytics;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    // Returns the digest as lower-case hex, or the source itself if the algorithm is missing.
    public static String digestHex(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // between charsets. A null source throws NullPointerException, which this method does
            // not catch.
            digest.update(source.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (byte b : digest.digest()) {
                // Java bytes are signed, so adding 256 maps -1 to 255. This gives the two digits
                // ff instead of the ffffffff that Integer.toHexString would print for -1.
                int value = b;
                if (value < 0) {
                    value += 256;
                }
                // Pads single-digit values, so byte 10 becomes 0a rather than a and every byte
                // contributes exactly two characters.
                if (value < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(value));
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            if (LogConfig.getInstance().isDebug()) {
                e.printStackTrace();
            }
            return source;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            NetworkInfo networkInfo;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                networkInfo = null;
            }
            // The result is true only when an active network exists and reports isConnected. A
            // missing service, no active network or any exception gives false.
            if (networkInfo == null || !networkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getPackageName(Context context) {
        // Reads ApplicationInfo directly, and a null context throws NullPointerException here.
        return context.getApplicationInfo().packageName;
    }

    public static int getVersionCode(Context context) {
        try {
            // Locks on the context object itself, so concurrent callers sharing that context run
            // this lookup one at a time.
            synchronized (context) {
                // Outside the main process the result is 0, the same value returned when the
                // package lookup throws, for example with NameNotFoundException.
                if (isMainProcess(context)) {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                }
                return 0;
            }
        } catch (Exception e) {
            if (LogConfig.getInstance().isDebug()) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public static String getCountryCode(Context context) {
        String countryCode = "";
        try {
            // getSimCountryIso may be empty without a SIM. A null result throws inside the try and
            // is swallowed, which leaves countryCode empty.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                countryCode = tm.getSimCountryIso().toUpperCase();
            }
        } catch (Throwable e) {
            if (LogConfig.getInstance().isDebug()) {
                e.printStackTrace();
            }
        }
        // Example: a SIM country of us gives US, and with no SIM and a default locale of en_GB the
        // result is GB.
        if (TextUtils.isEmpty(countryCode)) {
            return Locale.getDefault().getCountry().toUpperCase();
        }
        return countryCode;
    }

    public static boolean isMainProcess(Context context) {
        try {
            String processName = getProcessName(context);
            if (processName != null) {
                // The comparison is exact, so a secondary process whose name adds a suffix to the
                // package name does not count as the main process.
                return processName.equals(context.getPackageName());
            }
            return false;
        } catch (Exception e) {
            // Unlike the debug-gated helpers above, this stack trace prints regardless of the
            // debug flag.
            e.printStackTrace();
            return false;
        }
    }

    public static String getProcessName(Context context) {
        // Matches the current pid against the running app processes. A null list or no match moves
        // on to the command fallback below.
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        // Falls back to an external command: the first output line is skipped,
        // the last field of the second line is the result.
        BufferedReader reader = null;
        Process process = null;
        try {
            // The command is the literal prefix followed by the pid.
            process = Runtime.getRuntime().exec("" + pid);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Too little output at either read means the name cannot be found, so null is
            // returned.
            if (reader.readLine() == null) {
                return null;
            }
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            String[] processInfoArray = line.split("", Integer.MAX_VALUE);
            return processInfoArray[processInfoArray.length - 1];
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            // Runs on every exit path: the reader is closed and the child process is destroyed so
            // it does not outlive the call.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
