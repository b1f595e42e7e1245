/*
 * Shows a bottom sheet that previews a calendar widget layout and lets the user pick a colour
 * style for it. The fragment is built through newInstance, whose bundle supplies a layout name, a
 * widget position and a type string. onCreateView inflates the named layout into a card and fills
 * a tabbed ViewPager through LaucherCustomCalenderAdapter. It observes the activity-scoped
 * SharedViewModel for gradient colours, text colour and fonts, and restyles the preview when they
 * change. The change button sends the gradient matched for this position back through
 * addColorClick and closes the sheet.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LaucherCustomCalenderAdapter
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.LayoutHandler

class LaucherSearchBottomSheetCustomCalendar : BottomSheetDialogFragment() {
    private lateinit var mContext: Context
    private lateinit var vModel: SharedViewModel
    /**
     * Root of the inflated preview. Assigned near the end of onCreateView and given the gradient
     * background by the selected-colours observer.
     */
    lateinit var mLayout: RelativeLayout
    /**
     * The text views below are styled by the colour and font observers. The colour observer acts
     * only once dayweek reports isInitialized.
     */
    lateinit var dayweek :TextView
    lateinit var daymonth :TextView
    lateinit var monthyear :TextView
    lateinit var location :TextView
    lateinit var HourTx :TextView
    lateinit var minusTx :TextView
    lateinit var nameWt :TextView
    lateinit var temperat :TextView
    lateinit var temperatMax :TextView
    private lateinit var temperatMin :TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom sheet theme before the dialog is created, since setStyle takes effect
        // only if called before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The sheet takes 92% of the screen height, e.g. 2000 px becomes 1840 px. Setting
                // the peek height to the same value leaves no shorter resting height for the
                // sheet.
                val height = (resources.displayMetrics.heightPixels * 0.92).toInt()
                it.layoutParams.height = height
                behavior.peekHeight = height
                it.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        mContext = context
        // These keys must match the ones written in newInstance. Each value is null when the
        // fragment has no arguments.
        val layoutName = arguments?.getString("layout")
        val position = arguments?.getInt("position")
        val nametype = arguments?.getString("nametype")
        val view =
            inflater.inflate(R.layout.layout_laucher_custom_calendar_bottomsheet, container, false)

        var adapter: LaucherCustomCalenderAdapter? = null
        val tabLayout: TabLayout = view.findViewById(R.id.tab_customcalendar)
        val viewPager: ViewPager = view.findViewById(R.id.vpg_laucher_calendar)
        val cardView: FrameLayout = view.findViewById(R.id.fr_customcalendar)
        val closeView: ImageView = view.findViewById(R.id.close_bottomsheet)
        val changeButton: LinearLayout = view.findViewById(R.id.btn_change_widget)

        // These hold the gradient last matched for this position. If no entry matches, they stay
        // "", "" and -1 and are sent that way when the change button is pressed.
        var selectedStartColor=""
        var selectedEndColor=""
        var selectedPosition=-1

        // Scoping the model to the activity shares it with the screen that opened the sheet, so
        // addColorClick is seen outside this fragment.
        vModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        vModel.getSelectedColors().observe(viewLifecycleOwner) { colorPairs ->
            position?.let { pos ->
                for ((startColor, endColor, posc) in colorPairs) {
                    // Only the entry whose third element equals this sheet's position is used.
                    // When several entries match, the last one in the list sets both the stored
                    // colours and the background.
                    if (posc == pos) {
                        selectedStartColor=startColor
                        selectedEndColor=endColor!!
                        selectedPosition = posc

                            val colorStart = Color.parseColor(startColor)
                            val colorEnd = Color.parseColor(endColor)

                            // Builds a left-to-right two-colour gradient with rounded corners, so
                            // the preview matches the chosen style.
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(colorStart, colorEnd)
                            )
                            gradientDrawable.cornerRadius=40f
                            mLayout.background=gradientDrawable

                        }
                    }
                }
            }

            vModel.colorTodayText.observe(viewLifecycleOwner) {colorTodayText->
                try {
                    // The guard skips recolouring while dayweek is unset. A colour string that
                    // Color.parseColor rejects leaves the current colours unchanged.
                    if (this::dayweek.isInitialized) {

                        if (colorTodayText.first.isNotEmpty()) {
                            try {
                                val color = Color.parseColor(colorTodayText.first)
                                dayweek.setTextColor(color)
                                daymonth.setTextColor(color)
                                location.setTextColor(color)
                                monthyear.setTextColor(color)
                                HourTx.setTextColor(color)
                                minusTx.setTextColor(color)
                                nameWt.setTextColor(color)
                                temperat.setTextColor(color)
                                temperatMax.setTextColor(color)
                                temperatMin.setTextColor(color)

                            } catch (e: IllegalArgumentException) {

                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
            // The first font is loaded from the asset path in the pair's first element and applied
            // to the hour and minute text only.
            vModel.getFontText().observe(viewLifecycleOwner) {fontText->
                try {
                    val typeface = Typeface.createFromAsset(mContext.assets, fontText.first)
                    HourTx.typeface =typeface
                    minusTx.typeface =typeface
                } catch (e: Exception) {

                }
            }
            // The second font goes to every other text view. Any failure in either font block is
            // caught, so the preview keeps its previous typeface.
            vModel.getFontText2().observe(viewLifecycleOwner) {fontText->
                try {
                    val typeface = Typeface.createFromAsset(mContext.assets, fontText.first)

                    dayweek.typeface = typeface
                    daymonth.typeface = typeface
                    location.typeface = typeface
                    monthyear.typeface = typeface
                    nameWt.typeface = typeface
                    temperat.typeface = typeface
                    temperatMax.typeface = typeface
                    temperatMin.typeface = typeface
                } catch (e: Exception) {

                }
            }

        context?.let {
            if (position != null) {
                if (nametype != null) {
                    // The pager gets an adapter only when both position and type are present.
                    // Otherwise it is left with a null adapter.
                    adapter = LaucherCustomCalenderAdapter(
                        childFragmentManager,
                        it,
                        position,
                        type = nametype
                    )
                }
            }
        }
        // Resolves the layout name to a resource id, then inflates it with no parent. The result
        // is null when no name was passed.
        val customview = layoutName?.let { name ->
            context?.let { ctx ->
                getResourceIdByName(ctx, "layout", name)
            }
        }?.let { resId ->
            layoutInflater.inflate(resId, null)
        }
        cardView.addView(customview)
        viewPager.adapter = adapter
        var viewPagerSelected = false
        // Each page change turns dragging off, so horizontal swipes move pages instead of the
        // sheet. viewPagerSelected ensures checkScroll runs once per gesture: through
        // onPageSelected when the page changed, or on IDLE when the swipe returned to the same
        // page.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                viewPagerSelected = true
                checkScroll(false)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (!viewPagerSelected) {
                        checkScroll(false)
                    }
                    // The flag is cleared when the pager goes idle, ready for the next gesture.
                    viewPagerSelected = false
                }
            }
        })
        // Tabs take their titles and count from the adapter attached above.
        tabLayout.setupWithViewPager(viewPager)
        position?.let {
            context?.let { ctx->
                LayoutHandler.checkLayout(ctx,layoutName,customview, position, vModel, viewLifecycleOwner)
            }
        }
        closeView.setOnClickListener {
            dismiss()
        }
        // The gradient target comes from the calender_medium view inside the inflated preview.
        mLayout= customview?.findViewById<RelativeLayout>(R.id.calender_medium)!!
        changeButton.setOnClickListener{
            // Passes the stored colours and position to the shared model, then closes the sheet.
            vModel.addColorClick(selectedStartColor,selectedEndColor,selectedPosition)

            dismiss()
        }
        return view
    }
    /**
     * Sets whether the sheet can be dragged. It also registers a show listener, which runs only if
     * the dialog has not been shown yet.
     */
    internal fun checkScroll(isEnabled: Boolean) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.setDraggable(isEnabled)
        // Once shown, drop the sheet background and keep it fully expanded
        dialog!!.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(
                bottomSheet
            )
            bottomSheet.background = null
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Looks up a resource id by type and name in this app's package. getIdentifier returns 0 when
     * the name does not exist.
     */
    private fun getResourceIdByName(context: Context, resourceType: String, resourceName: String): Int {
        return context.resources.getIdentifier(resourceName, resourceType, context.packageName)
    }

    companion object {
        fun newInstance(
            layout: String,
            posstion: Int,
            type: String,
            context: Context,
        ): LaucherSearchBottomSheetCustomCalendar {
            // The layout name, position and type are stored under the keys that onCreateView
            // reads, so they survive re-creation of the fragment.
            val fragment = LaucherSearchBottomSheetCustomCalendar()
            val args = Bundle()
            args.putString("layout", layout)
            args.putInt("position", posstion)
            args.putString("nametype", type)
            fragment.arguments = args
            return fragment
        }
    }
}
