package com.galbevo.pos.event;

/** Posted by SearchMerchantActivity: the text to search for in the product page with index type. */
public class SearchMerchantEvent {
    private int type;
    private String searchStr = "";

    public SearchMerchantEvent(int type) { this.type = type; }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getSearchStr() { return searchStr; }
    public void setSearchStr(String searchStr) { this.searchStr = searchStr; }
}
