/*
 * Single callback for requesting the current page again; MainWorker reruns paginate.
 */
package com.jaldaro.celebs.MainClasses;

public interface RetryPaging {
    void retryPaging();
}
