/*
 * ADTxtBean whose text is fixed in the constructor; it is Serializable, so it can be cached or
 * placed in a Bundle.
 */
package com.galbevo.commonbase.entity;

import java.io.Serializable;

/**
 * ADTxtBean holding a fixed text.
 */
public class SimpleADTxtBean implements ADTxtBean, Serializable {

    private final String text;

    public SimpleADTxtBean(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
