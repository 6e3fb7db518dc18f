/*
 * Holds two int values, title and text, set once by the constructor (title argument first) with no
 * setters; the no-arg constructor leaves both 0.
 */
package com.galbevo.yashua.entity;

public class CardItem {
    private int mTextResource;
    private int mTitleResource;

    public CardItem(int title, int text) {
        mTitleResource = title;
        mTextResource = text;
    }

    public CardItem() {

    }

    public int getText() {
        return mTextResource;
    }

    public int getTitle() {
        return mTitleResource;
    }
}
