// Stand-in for the unserved Toasty library (es.dmoral.toasty): short toasts whose text sits on a
// coloured background (red error, green success, amber warning, grey normal); the caller show()s them.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, 0xFFD32F2F);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, 0xFF388E3C);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, 0xFFFFA000);
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, 0xFF353A3E);
    }

    private static Toast make(Context context, CharSequence message, int color) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView text = new TextView(context);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics()));
        text.setPadding(padding * 2, padding, padding * 2, padding);
        text.setBackgroundColor(color);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        toast.setView(text);
        return toast;
    }
}
