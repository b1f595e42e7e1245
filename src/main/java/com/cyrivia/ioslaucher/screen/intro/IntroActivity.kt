/*
 * Shows two first-run slides in a ViewPager2 with a dot indicator bound to it. The Next button
 * steps through the slides; past the last one it stores INTRO_OPENED as true, starts the
 * permission screen and finishes, so Back does not return to the slides.
 */
package com.cyrivia.ioslaucher.screen.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.Utils
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.screen.intro.model.Intro
import com.cyrivia.ioslaucher.screen.permission.PermissionActivity
import me.relex.circleindicator.CircleIndicator3

/**
 * First-run slides after the language screen. Next moves to the following slide; on the last one
 * it saves INTRO_OPENED and opens the permission screen.
 */
class IntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        // Intro type 0 shows the first text of the second slide, any other type its new text.
        val intros = listOf(
            Intro(getString(R.string.txt_intro_content_1), R.drawable.img_intro1),
            Intro(
                getString(if (Utils.introScreenType == 0) R.string.txt_intro_content_2 else R.string.txt_intro_content_2_new),
                R.drawable.img_intro2
            )
        )
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = IntroAdapter(intros)
        findViewById<CircleIndicator3>(R.id.dotIndicator).setViewPager(viewPager)

        findViewById<View>(R.id.tvNext).setOnClickListener {
            // With two slides, Next on slide 0 moves to slide 1; on slide 1, which is intros.size
            // - 1, it leaves the intro.
            if (viewPager.currentItem < intros.size - 1) {
                // Changing currentItem pages the pager forward, and the bound indicator follows
                // it.
                viewPager.currentItem += 1
            } else {
                MySharePreference(this).setValueBoolean(Constants.INTRO_OPENED, true)
                startActivity(Intent(this, PermissionActivity::class.java))
                finish()
            }
        }
    }
}
