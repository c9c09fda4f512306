// Stand-in for the unserved Carbon library (carbon.widget): DropDown, a spinner. The app only
// implements its OnItemSelectedListener (item and position of the picked entry), so that is all
// it holds.
package carbon.widget;

public class DropDown {

    public interface OnItemSelectedListener {
        void onItemSelected(Object item, int position);
    }
}
