/*
 * Declares one callback, loadTag, which receives a tag string.
 */
package com.jaldaro.celebs.RecyclerAdapters;

public interface TagClicked {
  void loadTag(String tag);
}
