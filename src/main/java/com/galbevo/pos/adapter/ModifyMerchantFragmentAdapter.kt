/*
 * Serves a replaceable list of fragments to a ViewPager2. The item ids come from each fragment's
 * hash code instead of its position, so swapping the list with setFragments lets the pager tell
 * new fragments from ones it already holds.
 */
package com.galbevo.pos.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ModifyMerchantFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The list passed to setFragments is stored directly, and createFragment returns these same
     * instances instead of building new ones.
     */
    private var fragments: MutableList<Fragment> = arrayListOf()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * FragmentStateAdapter needs getItemId and containsItem to agree when ids are not positions;
     * both use hashCode, so an id is valid exactly while its fragment is in the list.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    /**
     * The whole list is replaced and the pager is told that everything changed, so it rechecks
     * every id through containsItem.
     */
    fun setFragments(fms: MutableList<Fragment>) {
        fragments = fms

        notifyDataSetChanged()
    }
}
