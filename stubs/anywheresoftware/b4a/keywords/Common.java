// Stand-in for the B4A core runtime's keywords (Common): every member is static, so the pages reach
// them through their null "__c" field. Only the members that the app's classes call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final Colors Colors = new Colors();
    public static final File File = new File();

    /**
     * Only Red and Black exist here, with the same ARGB values as B4A's Colors; the real Colors
     * object also has the other named colours and methods such as RGB and ARGB.
     */
    public static class Colors {
        public final int Red = 0xFFFF0000;
        public final int Black = 0xFF000000;
    }

    /** The screen's size in pixels. */
    public static class LayoutValues {
        public int Width;
        public int Height;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static double TanD(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    /** Groups thousands with ","; the decimal point is always ".". */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static AlertDialog MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    /** Resumes the waiting sub from the main looper after the given milliseconds. */
    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.activity.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Height = metrics.heightPixels;
        return values;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }
}
