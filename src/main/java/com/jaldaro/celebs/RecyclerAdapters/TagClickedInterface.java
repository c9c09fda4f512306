/*
 * Declares one callback that receives a ChipCloud and the index of the chosen chip.
 */
package com.jaldaro.celebs.RecyclerAdapters;

import com.adroitandroid.chipcloud.ChipCloud;

public interface TagClickedInterface {

  void onTagClicked(ChipCloud chipCloud, int selectedIndex);

}
