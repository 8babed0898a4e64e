/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry here serves. Written
 * from the project's callers: coloured success and error toasts in the configured typeface.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int ERROR_COLOR = Color.parseColor("#D32F2F");

    private static Typeface typeface;

    /**
     * Unlike Toasty, whose success and error toasts show an icon on a rounded background by
     * default, this stub shows only the text on a flat coloured box.
     */
    public static Toast success(Context context, CharSequence message) {
        return make(context, message, SUCCESS_COLOR);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, ERROR_COLOR);
    }

    private static Toast make(Context context, CharSequence message, int color) {
        TextView text = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(color);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        if (typeface != null) {
            text.setTypeface(typeface);
        }

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(text);
        return toast;
    }

    public static class Config {
        private Typeface toastTypeface = typeface;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setToastTypeface(Typeface toastTypeface) {
            this.toastTypeface = toastTypeface;
            return this;
        }

        public void apply() {
            typeface = toastTypeface;
        }
    }
}
