// Stand-in for the unserved ChipCloud library (com.adroitandroid.chipcloud): told the index of the
// chip that was selected or deselected.
package com.adroitandroid.chipcloud;

public interface ChipListener {

    void chipSelected(int index);

    void chipDeselected(int index);
}
