/*
 * Declares one callback, openMain, with no arguments and no result.
 */
package com.jaldaro.celebs.RecyclerAdapters;

public interface OpenMain {
  void openMain();
}
