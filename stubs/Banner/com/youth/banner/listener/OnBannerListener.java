// Stand-in for Banner 1.4.10 (not served): minimal own implementation of the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
