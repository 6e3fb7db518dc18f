/*
 * A presenter that only holds the view it was constructed with.
 */
package com.galbevo.yashua.web;

public class WebFrgPresent implements WebFrgContract.Presenter {
    private final WebFrgContract.View mView;

    public WebFrgPresent(WebFrgContract.View mView) {
        this.mView = mView;
    }
}
