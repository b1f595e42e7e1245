/*
 * Shows a bottom sheet where the user previews one kind of launcher widget (weather, calendar,
 * battery, photos or analog clock), swipes through its size variants and adds the chosen one.
 * newInstance puts the type string into the arguments, and onCreate reads it back. onCreateView
 * then builds the pager adapter, registers the image picker, adjusts previews, texts and button
 * tint for the type, and wires the add button. The add button turns the type and the current pager
 * page into a layout name and hands it to the activity-scoped SharedViewModel. For photos, an
 * image must be picked first; the picker callback stores its Uri, shows it and passes it to the
 * adapter.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LauncherCalendarWidgetAdapter
import com.cyrivia.ioslaucher.databinding.LayoutLaucherWidgetCalendarBottomsheetBinding
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider.SharedViewModelFactory

class LauncherSearchWidgetCalendar : BottomSheetDialogFragment() {

    /**
     * Set in onCreate from the fragment arguments and read by onCreateView and the add button;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mType: String

    /**
     * Assigned in onCreateView with the activity as owner, so every fragment of the same activity
     * that asks for SharedViewModel with this factory gets this same instance.
     */
    private lateinit var vModel: SharedViewModel
    /**
     * Stays null until the picker returns an image; while it is null, the photos add path shows a
     * toast instead of adding a widget.
     */
    private var imgUri: Uri? = null
    /**
     * Assigned by registerResultLauncher during onCreateView; the photos click listener unwraps it
     * with !!, so it relies on that call having run first.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A missing type fails fast here rather than later in the per-type branches, so the sheet
        // must be created through newInstance or given the same argument key.
        mType = arguments?.getString(ARG_TYPE) ?: throw IllegalStateException("mType not provided")

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The Material library's own container view for the sheet content; if it is not found,
            // the sheet keeps its default size and state.
            val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // With a 2000 px tall screen this gives 1800 px. Setting the peek height to the
                // same value keeps a collapsed sheet from showing less than the full 90%.
                val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
                it.layoutParams.height = height
                behavior.peekHeight = height
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and no parent, then returned as the fragment's
        // root view.
        val binding = LayoutLaucherWidgetCalendarBottomsheetBinding.inflate(layoutInflater)
        val adapter = LauncherCalendarWidgetAdapter(lifecycleScope, requireContext(), mType)
        vModel = ViewModelProvider(requireActivity(), SharedViewModelFactory(requireContext()))[SharedViewModel::class.java]
        // Lấy các view cho đúng widget/type

        val imgBri = binding.imgBri
        val cvImgBri = binding.cvImgBri
        // Registration happens here, before the fragment reaches STARTED, as the Activity Result
        // API requires; registering after that point throws IllegalStateException.
        registerResultLauncher(imgBri, cvImgBri, adapter)
        // Each known type shows its own preview and hides the others, then sets titles and tints
        // the add button. Any other type string leaves the layout's defaults untouched.
        when (mType) {
            "weather" -> {
                binding.calendarsam.visibility = View.GONE
                binding.imvWeather.visibility = View.VISIBLE
                binding.imvBattery.visibility = View.GONE
                binding.imvPhotos.visibility = View.GONE
                binding.tilenamewidget.text = resources.getString(R.string.txt_title_weather)
                binding.titleBottomsheet.text = resources.getString(R.string.txt_forecast)
                binding.contentBottomsheet.text = resources.getString(R.string.txt_weather_contain)
                val color = ContextCompat.getColor(requireContext(), R.color.blueweather)
                val colorStateList = ColorStateList.valueOf(color)
                ViewCompat.setBackgroundTintList(binding.btnAddWidget, colorStateList)
            }

            "calendar" -> {
                binding.calendarsam.visibility = View.VISIBLE
                binding.imvBattery.visibility = View.GONE
                binding.imvPhotos.visibility = View.GONE
                binding.imvWeather.visibility = View.GONE
                binding.tilenamewidget.text = resources.getString(R.string.txt_title_calendar)
                binding.titleBottomsheet.text = resources.getString(R.string.txt_up_next)
                binding.contentBottomsheet.text =
                    resources.getString(R.string.txt_calendar_contain)
                val color = ContextCompat.getColor(requireContext(), R.color.reddark)
                val colorStateList = ColorStateList.valueOf(color)
                ViewCompat.setBackgroundTintList(binding.btnAddWidget, colorStateList)
            }

            "battery" -> {
                binding.calendarsam.visibility = View.GONE
                binding.imvWeather.visibility = View.GONE
                binding.imvPhotos.visibility = View.GONE
                binding.imvBattery.visibility = View.VISIBLE
                binding.tilenamewidget.text = resources.getString(R.string.txt_title_battery)
                binding.titleBottomsheet.text = resources.getString(R.string.txt_status)
                binding.contentBottomsheet.text = resources.getString(R.string.txt_battery_contain)
                val color = ContextCompat.getColor(requireContext(), R.color.greenbattery)
                val colorStateList = ColorStateList.valueOf(color)
                ViewCompat.setBackgroundTintList(binding.btnAddWidget, colorStateList)
                // Only the battery preview is also tinted, using the same green as the button.
                ViewCompat.setBackgroundTintList(binding.imvBattery, colorStateList)
            }

            "photos" -> {
                binding.calendarsam.visibility = View.GONE
                binding.imvWeather.visibility = View.GONE
                binding.imvBattery.visibility = View.GONE
                // Photos replaces the title and description block with the image picker row, so it
                // sets no titleBottomsheet or contentBottomsheet text.
                binding.titleLin.visibility = View.GONE
                binding.imvPhotos.visibility = View.VISIBLE
                binding.imgLin.visibility = View.VISIBLE
                binding.tilenamewidget.text = resources.getString(R.string.txt_title_photos)
                binding.imgOnpenlbimg.setOnClickListener {

                    // GET_CONTENT with an image MIME type lets any installed picker supply the
                    // file; the chosen Uri arrives in the callback registered above.
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                    }
                    resultLauncher!!.launch(intent)
                }

                val colorStateList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#E25F2A"
                        )
                    )
                ViewCompat.setBackgroundTintList(binding.btnAddWidget, colorStateList)
            }

            "analog" -> {
                binding.calendarsam.visibility = View.GONE
                binding.imvWeather.visibility = View.GONE
                binding.imvBattery.visibility = View.GONE
                binding.imvPhotos.visibility = View.GONE
                binding.imvClock.visibility = View.VISIBLE
                binding.tilenamewidget.text = resources.getString(R.string.txt_title_clock)
                binding.titleBottomsheet.text = resources.getString(R.string.txt_city)
                binding.contentBottomsheet.text = resources.getString(R.string.txt_city_contain)
                val color = ContextCompat.getColor(requireContext(), R.color.orange)
                val colorStateList = ColorStateList.valueOf(color)
                ViewCompat.setBackgroundTintList(binding.btnAddWidget, colorStateList)

            }
        }

        // Set up ViewPager, Indicator, Adapter
        binding.vpgLaucherCalendar.adapter = adapter
        if (adapter.count > 0) {
            // Keeps every page built while swiping; for example, three size variants give a limit
            // of 3, so none of them is torn down.
            binding.vpgLaucherCalendar.offscreenPageLimit = adapter.count
        }
        binding.indicatorLaucher.setViewPager(binding.vpgLaucherCalendar)
        // The indicator listens to the adapter so its dots follow later data changes, such as the
        // adapter receiving a picked image.
        adapter.registerDataSetObserver(binding.indicatorLaucher.dataSetObserver)

        binding.btnAddWidget.setOnClickListener {
            // Maps type and page to a layout name. For example, "calendar" on page 1 gives
            // "item_vpg_laucher_calendar_widget_medium". Any page past 2 throws, and battery
            // ignores the page entirely.
            val selectedLayout = when (mType) {
                "weather" -> {
                    when (binding.vpgLaucherCalendar.currentItem) {
                        0 -> "item_vpg_laucher_weather_widget_small"
                        1 -> "item_vpg_laucher_weather_widget_medium"
                        2 -> "item_vpg_laucher_weather_widget_large"
                        else -> throw IllegalStateException("Unexpected value: ${binding.vpgLaucherCalendar.currentItem}")
                    }
                }

                "calendar" -> {
                    when (binding.vpgLaucherCalendar.currentItem) {
                        0 -> "item_vpg_laucher_calendar_widget_small"
                        1 -> "item_vpg_laucher_calendar_widget_medium"
                        2 -> "item_vpg_laucher_calendar_widget_large"
                        else -> throw IllegalStateException("Unexpected value: ${binding.vpgLaucherCalendar.currentItem}")
                    }
                }

                "battery" -> "item_vpg_laucher_battery_widget_small"
                "photos" -> {

                    // Without a picked image this branch yields an empty name, which the check
                    // below treats as nothing to add.
                    if (imgUri == null) {
                        Toast.makeText(context, getString(R.string.txt_please_select_image), Toast.LENGTH_SHORT).show()
                        ""
                    } else {
                        val selectedLayout = when (binding.vpgLaucherCalendar.currentItem) {
                            0 -> "item_vpg_laucher_photos_widget_small"
                            1 -> "item_vpg_laucher_photos_widget_medium"
                            2 -> "item_vpg_laucher_photos_widget_large"
                            else -> throw IllegalStateException("Unexpected value: ${binding.vpgLaucherCalendar.currentItem}")
                        }
                        selectedLayout
                    }
                }

                "analog" -> {
                    when (binding.vpgLaucherCalendar.currentItem) {
                        0 -> "item_vpg_laucher_clock_widget_small"
                        1 -> "item_vpg_laucher_clock_widget_small_for"
                        2 -> "item_vpg_laucher_clock_widget_medium"
                        else -> throw IllegalStateException("Unexpected value: ${binding.vpgLaucherCalendar.currentItem}")
                    }
                }

                else -> ""
            }
            // An empty name skips the view model entirely, so an unknown type or a photos widget
            // with no image adds nothing.
            if (selectedLayout.isNotEmpty()) {
                vModel.setSelectedLayout(selectedLayout, mType)
                // The picked image goes with the id the new widget was given.
                if (mType == "photos") {
                    // Runs after setSelectedLayout and takes the first value of the last pair in
                    // getInitiatedWidgetLayout; !! throws if the value is null, and last() throws
                    // on an empty list.
                    vModel.setImagePhotos(imgUri.toString(), vModel.getInitiatedWidgetLayout.value!!.last().first)
                }
            }
            // The sheet closes on every tap, including when nothing was added.
            dismiss()
        }

        binding.closeBottomsheet.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    /**
     * Registers the image-pick callback. The image view, card and adapter are captured so the
     * result can be shown in this sheet and forwarded to the pager.
     */
    private fun registerResultLauncher(
        imageView: ImageView,
        component: CardView,
        adapter: LauncherCalendarWidgetAdapter
    ) {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            AdsManager.setUserOutApp(false)
            // A cancelled or empty pick arrives with no data intent and only produces the "no
            // image selected" toast.
            if (result != null && result.data != null) {
                try {
                    // The !! unwraps sit inside the try, so a result without a Uri ends in the
                    // error toast instead of a crash.
                    val uri = result.data!!.data!!
                    imgUri = uri

                    // The card holding the preview image is revealed only once a Uri has been
                    // stored.
                    component.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(uri)
                        .into(imageView)

                    adapter.setImageForPosition(uri)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Error: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.txt_no_image_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read by onCreate, so the two must stay in
         * step.
         */
        private const val ARG_TYPE = "mType"

        /**
         * Builds the sheet with its widget type stored in the arguments, which the system keeps
         * when it recreates the fragment.
         */
        fun newInstance(mType: String): LauncherSearchWidgetCalendar {
            return LauncherSearchWidgetCalendar().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, mType)
                }
            }
        }
    }
}
