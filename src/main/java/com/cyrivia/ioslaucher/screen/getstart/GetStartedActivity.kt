/*
 * Runs a five-page onboarding screen that the user steps through with previous and next buttons,
 * tracking the current page in _step (0 to 4). Each step change goes through showViewByStep, which
 * swaps the guide image and texts behind a fade and, only between pages 0 and 1, recenters the
 * text, fades the previous button and resizes the next button. Both buttons lock for _duration * 2
 * + _delay so a press cannot start while the page animations are still running. A next press on
 * page 4 calls goToNextScreen instead of advancing, and the terms link opens the browser through
 * resultLauncher.
 */
package com.cyrivia.ioslaucher.screen.getstart

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.Constants
import com.cyrivia.ioslaucher.MySharePreference
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseActivity
import com.cyrivia.ioslaucher.databinding.ActivityGetStartedBinding
import com.cyrivia.ioslaucher.extension.setOnSingleClick

class GetStartedActivity : BaseActivity() {
    private lateinit var binding: ActivityGetStartedBinding
    private var _mySharePref: MySharePreference? = null
    private var _listGuild: List<String>? = null
    private var _listTitle1: List<String>? = null
    private var _listTitle2: List<String>? = null
    private var _listDes: List<String>? = null
    /**
     * Current page index, changed only by the button handlers and kept within 0..4 by their bounds
     * checks.
     */
    private var _step = 0
    /**
     * With the defaults, one page change lasts 300 ms fade-out plus 300 ms fade-in after an 80 ms
     * start delay, which is the 680 ms button lockout.
     */
    private var _duration: Long = 300
    private var _delay: Long = 80

    /**
     * Registered as a field initializer so registration happens before the activity starts; when
     * the launched browser returns, AdsManager.isUserOutApp is reset to false.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.isUserOutApp = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_start)
        initData()
        handleEvent()
    }

    private fun initData() {
        _mySharePref = MySharePreference(this)

        _listGuild = listOf(
            "file:///android_asset/guild/htuhome.webp",
            "file:///android_asset/guild/htulock.webp",
            "file:///android_asset/guild/htunotification.webp",
            "file:///android_asset/guild/htucontrol.webp",
            "file:///android_asset/guild/htudefault.webp"
        )

        // Only two entries: page 0 shows the first, and every later page clamps to the second.
        _listTitle1 =
            listOf(getString(R.string.txt_welcome_to), getString(R.string.app_name))

        _listTitle2 = listOf(
            getString(R.string.app_name),
            getString(R.string.txt_lock_screen),
            getString(R.string.txt_notifications),
            getString(R.string.txt_control_center),
            getString(R.string.txt_set_as_default)
        )

        // The index here is clamped with _listTitle1's size, which matches this list's two
        // entries, so page 0 gets the first text and pages 1 to 4 get the terms text.
        _listDes = listOf(
            getString(R.string.txt_transforms_android_phone_interface),
            getString(R.string.txt_terms_of_service_privacy_policy),
        )

        showViewByStep(_step)
    }

    private fun handleEvent() {
        binding.cvPrev.setOnClickListener {
            if (_step > 0) {
                _step -= 1
                showViewByStep(_step)
            }
            // The button is locked even when page 0 leaves _step unchanged.
            binding.cvPrev.isEnabled = false
            val handler = Handler()
            handler.postDelayed(
                {
                    binding.cvPrev.isEnabled = true
                },
                _duration * 2 + _delay
            )
        }

        binding.cvNext.setOnClickListener {
            // Page 4 is the last index of _listGuild and _listTitle2, so a press there leaves the
            // screen instead of advancing.
            if (_step < 4) {
                _step += 1
                showViewByStep(_step)
            } else {
                goToNextScreen()
            }

            binding.cvNext.isEnabled = false
            val handler = Handler()
            handler.postDelayed(
                {
                    binding.cvNext.isEnabled = true
                },
                _duration * 2 + _delay
            )
        }
    }

    private fun goToNextScreen() {
        showAds(isAdShow = true)

    }

    private fun showViewByStep(step: Int) {
        // After the first step the description becomes an underlined terms link
        binding.tvDescription.paintFlags =
            if (step == 0) 0 else Paint.UNDERLINE_TEXT_FLAG
        // The listener is replaced on every call and captures this call's step, so page 0's
        // description does nothing when tapped.
        binding.tvDescription.setOnSingleClick {
            if (step == 0) return@setOnSingleClick

            openBrowser(Constants.TERM_LINK)
        }
        val _step = step.coerceIn(0, 4)

        // For example, step 3 reads index 1 of _listTitle1, while the image and second title below
        // read index 3 of their five-entry lists.
        binding.tvTitle1.text = _listTitle1?.get(_step.coerceIn(0, _listTitle1!!.size - 1)) ?: ""
        binding.tvDescription.text =
            _listDes?.get(_step.coerceIn(0, _listTitle1!!.size - 1)) ?: ""

        fadeDownAndUp(binding.imvGuild) {
            Glide.with(applicationContext).load(_listGuild?.get(_step)).into(binding.imvGuild)
        }

        fadeDownAndUp(binding.tvTitle2) {
            binding.tvTitle2.text = _listTitle2?.get(_step)
        }

        // Pages 2 to 4 keep page 1's layout, so centering, the previous button and the next
        // button's width change only between pages 0 and 1.
        if (_step > 1) return

        gravityAnim(binding.tvTitle1, _step != 0)
        binding.tvTitle2.textAlignment =
            if (_step == 0) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER
        gravityAnim(binding.tvDescription, _step != 0)
        fade(binding.cvPrev, _step != 0)
        // Returning from page 2 to 1 finds the next button already at 45% width; running widthAnim
        // again would restart the shrink from the full parent width.
        if (_step == 1 && binding.cvNext.width == (binding.llParent.width * 0.45f).toInt()) return
        widthAnim(binding.cvNext, _step != 0)
    }

    private fun fadeDownAndUp(view: View, changeFun: () -> Unit) {
        // Every faded view drops by a twentieth of the guide image's height, so the image and
        // title move together.
        view.animate().alpha(0f).translationY(binding.imvGuild.height / 20f)
            .setDuration(_duration).withEndAction {
                changeFun()
                view.animate().alpha(1f).translationY(0f).setDuration(_duration).start()
            }.setStartDelay(_delay).start()
    }

    private fun fade(view: View, isVisible: Boolean) {
        view.animate().alpha(
            if (isVisible) 1f else 0f
        ).setDuration(_duration).setListener(object : Animator.AnimatorListener {
            // The view becomes visible before fading in and is set GONE only after fading out, so
            // the hidden previous button takes no space.
            override fun onAnimationStart(p0: Animator) {
                if (isVisible) view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                if (!isVisible) view.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        }).setStartDelay(_delay).start()
    }

    private fun gravityAnim(view: View, isToCenter: Boolean) {
        // Posted so the widths and left positions are read after layout. Example: parent 1000,
        // view 400, left 0 gives translationX 300 to center; not centering gives -left, which puts
        // the view at the parent's left edge.
        binding.llParent.post {
            val start =
                (if (isToCenter) ((binding.llParent.width - view.width) / 2) else 0) - view.left
            val animator =
                ObjectAnimator.ofFloat(view, "translationX", start.toFloat())
            animator.duration = _duration
            animator.startDelay = _delay
            animator.start()
        }
    }

    private fun widthAnim(view: View, isSmall: Boolean) {
        binding.llParent.post {
            val start = view.width
            val end = binding.llParent.width

            // Shrinking always runs from the full parent width to 45% of it (1000 to 450), while
            // growing runs from the button's current width back to the full width.
            val valueAnimator =
                if (isSmall) ValueAnimator.ofInt(
                    binding.llParent.width,
                    (binding.llParent.width * 0.45f).toInt()
                ) else ValueAnimator.ofInt(start, end)
            valueAnimator.duration = _duration
            valueAnimator.startDelay = _delay
            valueAnimator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                // The layout params are assigned back to the view so each animated width change
                // triggers a relayout.
                val layoutParams = view.layoutParams
                layoutParams.width = value
                view.layoutParams = layoutParams
            }
            valueAnimator.start()
        }
    }

    /**
     * Throws ActivityNotFoundException when no installed app handles the VIEW intent; that case
     * shows a short toast instead.
     */
    fun openBrowser(url: String) {
        try {
            val parsedUrl = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, parsedUrl)
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.txt_no_applications_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val GET_START_OPENED = "GET_START_OPENED"
    }

}
