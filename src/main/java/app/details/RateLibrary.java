package app.details;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static state shared by all rating listeners. selectedStars starts at 1 and rated at false, and
 * both keep their values between dialogs while the process lives.
 */
public class RateLibrary {
    public static int selectedStars = 1;
    public static boolean rated;

    // Save last ask time
    public static void saveLastAskTime(Activity context, long lastTime) {
        // save data to sharedPreference
        SharedPreferences sharedPref = context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("SP_KEY_LAST_ASK_TIME", lastTime);
        editor.apply();
    }

    /**
     * Writes the same preference file and key as saveLastAskTime.
     */
    public static void storeLastAskTime(Activity context, long lastTime) {
        // save data to sharedPreference
        SharedPreferences sharedPref = context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("SP_KEY_LAST_ASK_TIME", lastTime);
        editor.apply();
    }

    /**
     * Expects "#RRGGBB"; a shorter string or non-hex digits throw. percent is added to 100, so
     * "#808080" with 20 gives 128*120/100 = 153, which is "#999999".
     */
    public static String scaleColor(String rgbString, int percent) {
        int r = Integer.parseInt(rgbString.substring(1, 3), 16);   // grab the first 2 characters representing red in hex
        int g = Integer.parseInt(rgbString.substring(3, 5), 16);   // grab the middle 2 characters representing green in hex
        int b = Integer.parseInt(rgbString.substring(5, 7), 16);   // grab the last 2 characters representing blue in hex

        int scale = percent + 100;                                 // scale in percent, above or below 100 based on the percent value
        r = r * scale / 100;                               // scale the red
        g = g * scale / 100;                               // scale the green
        b = b * scale / 100;                               // scale the blue

        int MAX_VALUE = 255;                                       // max value is 255 as that is FF in hex
        // Channels above 255 are capped: 224 at +20 gives 268, which is written as ff.
        if (r >= MAX_VALUE) {
            r = MAX_VALUE;
        }
        if (g >= MAX_VALUE) {
            g = MAX_VALUE;
        }
        if (b >= MAX_VALUE) {
            b = MAX_VALUE;
        }

        // Integer.toString produces lowercase hex digits, and values below 16 get one digit before
        // the padding below.
        String rHex = Integer.toString(r, 16);             // convert r back to a hexadecimal base
        String gHex = Integer.toString(g, 16);             // convert g back to a hexadecimal base
        String bHex = Integer.toString(b, 16);             // convert b back to a hexadecimal base

        // pad single digits to two
            if (rHex.length() == 1) {
            rHex = "0" + rHex;
        }
        if (gHex.length() == 1) {
            gHex = "0" + gHex;
        }
        if (bHex.length() == 1) {
            bHex = "0" + bHex;
        }

        return "#" + rHex + gHex + bHex;                           // return the newly modified color

    }
}
