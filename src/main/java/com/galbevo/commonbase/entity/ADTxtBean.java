package com.galbevo.commonbase.entity;

/**
 * One line of the scrolling ad text (ADTextView).
 */
public interface ADTxtBean {
    String getText();
}
