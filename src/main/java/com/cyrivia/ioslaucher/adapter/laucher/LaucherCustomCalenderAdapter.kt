/*
 * Supplies four tab fragments through a FragmentStatePagerAdapter, with tab titles that depend on
 * type: "calendar", "battery" or anything else. getItem picks the fragment class from the text of
 * getPageTitle, which ties titles to fragment choice: "Font" and "Font 2" open the font fragment,
 * "Avatar" opens the avatar fragment, and every other title opens the calendar color fragment.
 * Each fragment receives a Bundle holding the optional position and its tab title.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible fragment reach the resumed state.
 */
package com.cyrivia.ioslaucher.adapter.laucher

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment.LaucherCustomAvatarFragment
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment.LaucherCustomFontFragment
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment.LauncherCustomCalendarColorFragment

class LaucherCustomCalenderAdapter(fm: FragmentManager,private val mContext: Context,private val postions: Int?,private val type : String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // The keys "postion" and "tab_type" must match what the fragments read, and "postion" is
        // present only when the constructor value is non-null.
        val bundle = Bundle()
        if (postions != null) {
            bundle.putInt("postion",postions)
        }
        // String interpolation stores only the plain title characters, not the spans. For example,
        // type "battery" at position 1 gives "Text", which opens the color fragment with tab_type
        // "Text".
        bundle.putString("tab_type", "${getPageTitle(position)}")
        val fragment: Fragment = when (getPageTitle(position).toString()) {
            "Font", "Font 2" -> {
                LaucherCustomFontFragment()
            }
            "Avatar" -> {

                LaucherCustomAvatarFragment()
            }
            else -> {
                // Every other tab edits colors
                LauncherCustomCalendarColorFragment()
            }
        }
        Log.d("TAG", "Creating fragment for: ${getPageTitle(position)}")
        fragment.arguments = bundle
        return fragment
    }


    /**
     * Each type branch defines titles for exactly positions 0 to 3; a higher count would return
     * null titles and open the color fragment with tab_type "null".
     */
    override fun getCount(): Int {
        return 4
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var title : String? = null
        // Plain string equality decides the branch, and any type other than these two uses the
        // last set of titles.
        if (type=="calendar"){
            when (position) {
                0 -> title = "Background"
                1 -> title = "Today"
                2 -> title = "Other"
                3 -> title = "Font"
            }
        }else if (type=="battery"){
            when (position) {
                0 -> title = "Background"
                1 -> title = "Text"
                2 -> title = "Font"
                3 -> title = "Avatar"
            }

        }else{
            when (position) {
                0 -> title = "Background"
                1 -> title = "Font"
                2 -> title = "Font 2"
                3 -> title = "Text"
            }

        }
        // The title stays null only for positions outside 0..3.
        if (title!=null){
            val spannableTitle = SpannableString(title)
            // Bold and 95% relative size cover the whole title; SPAN_EXCLUSIVE_EXCLUSIVE leaves
            // text inserted at either edge unstyled.
            spannableTitle.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableTitle.setSpan(RelativeSizeSpan(0.95f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableTitle
        }

        return null
    }


}
