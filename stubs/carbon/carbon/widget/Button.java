// Stand-in for the unserved Carbon library (carbon.widget): its Button, used as a plain button.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class Button extends AppCompatButton {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
