package com.jaldaro.celebs.RecyclerAdapters;

/**
 * category is an int code; SingersAdapter passes 5. openNews receives an article url.
 */
public interface OpenMoreActress {
  void openMoreActress(int category);
  void openNews(String url);
}
