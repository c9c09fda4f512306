// Stand-in for the unserved HtmlTextView library (org.sufficientlysecure.htmltextview): a TextView
// showing an HTML string as styled text with clickable links.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
