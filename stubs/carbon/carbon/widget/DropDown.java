// Stand-in for the unserved Carbon library (carbon.widget): DropDown, a spinner. The app only
// implements its OnItemSelectedListener (item and position of the picked entry).
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class DropDown extends AppCompatSpinner {

    public interface OnItemSelectedListener {
        void onItemSelected(Object item, int position);
    }

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
