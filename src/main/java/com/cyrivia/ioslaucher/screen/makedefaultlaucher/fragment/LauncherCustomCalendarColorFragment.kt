/*
 * A color-choice screen for one tab of a customization flow: it shows a five-column grid of preset
 * swatches and offers a color wheel for a custom pick. onCreateView reads the tab's "postion" and
 * "tab_type" arguments and builds the adapter over colorList. It then starts a coroutine that
 * waits, fills colorList and hands it to the adapter. A color picked in the dialog becomes a
 * "#RRGGBB" string that goes to the activity-scoped SharedViewModel through a setter chosen by
 * tab_type. onStart and onResume redraw the grid so that it shows view model changes made
 * elsewhere.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LauncherCustomColorAdapter
import com.cyrivia.ioslaucher.model.ColorGradient
import com.cyrivia.ioslaucher.model.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherCustomCalendarColorFragment : Fragment() {
    /**
     * Assigned in onCreateView and used by both load coroutines, so those coroutines must start
     * only after the view is inflated, as onCreateView does.
     */
    private lateinit var progressBar: ProgressBar
    /**
     * Filled only by the load coroutines, which replace its contents. onCreateView passes this same list
     * to the adapter.
     */
    private val colorList = mutableListOf<ColorGradient>()
    /**
     * Null until onCreateView builds it; the `?.` calls in the lifecycle callbacks and load
     * functions rely on that.
     */
    private var adapter: LauncherCustomColorAdapter? = null

    /**
     * Commits a transaction on the parent fragment manager that caps this fragment at STARTED. The
     * commit is asynchronous, so the cap takes effect after the current lifecycle step, not
     * immediately.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager
            .beginTransaction()
            .setMaxLifecycle(this, Lifecycle.State.STARTED)
            .commit()
    }

    /**
     * Preconditions: "tab_type" must be present, or `tabType!!` throws. `indexTab!!` throws only
     * when arguments is null, because getInt returns 0 for a missing key.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_laucher_custom_calendar_color,
            container, false
        )
        // img_onpenlbcolor opens the color wheel below; img_onpenlbimg only has its visibility set
        // here, depending on the tab.
        val img_onpenlbcolor = view.findViewById<ImageButton>(R.id.img_onpenlbcolor)
        val img_onpenlbimg = view.findViewById<ImageButton>(R.id.img_onpenlbimg)
        val recyclerViewColor = view.findViewById<RecyclerView>(R.id.rcl_colorblock)
        progressBar = view.findViewById(R.id.progressBar)
        // The key is read as spelled, "postion"; the same key is read again below and passed to
        // updateRecyclerView.
        val indexTab = arguments?.getInt("postion")

        val tabType = arguments?.getString("tab_type")

        Log.d("TAG", "onCreateView: $tabType")
        val viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Kotlin's equals on a nullable String returns false for null, so a missing tab_type hides
        // the image button here. It would still fail at `tabType!!` below.
        if (tabType.equals("Background")) {
            img_onpenlbimg.visibility = View.VISIBLE
        } else {
            img_onpenlbimg.visibility = View.GONE
        }
        // The adapter is passed the same list instance held in colorList, which the load
        // coroutines later clear and refill.
        adapter = LauncherCustomColorAdapter(
            requireContext(), colorList, indexTab!!, viewModel, tabType!!
        )
        // Five swatches per row: the 118-entry Background list fills 23 full rows plus a row of 3,
        // and the 96-entry list fills 19 full rows plus a row of 1.
        recyclerViewColor.layoutManager = GridLayoutManager(context, 5)
        recyclerViewColor.adapter = adapter
        // This runs before the load coroutine has finished, so on a fresh fragment it hands the
        // adapter a still-empty colorList.
        arguments?.let {

            val position = it.getInt("postion")
            val tabType = it.getString("tab_type")
            updateRecyclerView(position, tabType)
        }

        // The wheel's live-selection listener does nothing; only the "ok" button applies a color,
        // and "cancel" just closes the dialog.
        img_onpenlbcolor.setOnClickListener {
            ColorPickerDialogBuilder.with(requireContext()).setTitle("Choose color")
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                .setOnColorSelectedListener {

                }.setPositiveButton(
                    "ok"
                ) { dialogInterface, i, integers ->
                    Log.d("TAG", "addLayoutToFrameLayout1: $i $indexTab")
                    // The mask keeps the low 24 bits and drops alpha, and %06X zero-pads to six
                    // digits. For example, i = 0xFF3366CC (-13408564) gives "#3366CC", and pure
                    // blue 0xFF0000FF gives "#0000FF".
                    val hex = "#" + String.format("%06X", 0xFFFFFF and i)
                    // Routing by tab: "Background" passes the hex twice to addColor. "Text" and
                    // "Today" both go to setColorTodayText. Any other value, including null, goes
                    // to setColorOtherText. Each call uses indexTab as the slot.
                    when (tabType) {
                        "Background" -> {
                            viewModel.addColor(hex, hex, indexTab)

                        }

                        "Text" -> {
                            viewModel.setColorTodayText(hex, indexTab)
                        }

                        "Today" -> {
                            viewModel.setColorTodayText(hex, indexTab)
                        }

                        else -> {
                            viewModel.setColorOtherText(hex, indexTab)
                        }
                    }
                    // Redraws every cell so the grid reflects the view model update just made.
                    adapter?.notifyDataSetChanged()
                }.setNegativeButton(
                    "cancel"
                ) { dialogInterface, i -> }.build().show()
        }
        // Background gets the list of two-color entries followed by single colors; every other tab
        // gets only the single colors. The coroutine runs in the fragment's lifecycleScope, so it
        // is cancelled when the fragment is destroyed.
        if (tabType.equals("Background")) {
            lifecycleScope.launch {
                loadColorGradients()
                Log.d("TAG", "onCreateView: ${colorList.size}")
            }
        } else {
            lifecycleScope.launch {
                loadColorGradientsOne()
                Log.d("TAG", "onCreateView: ${colorList.size}")
            }

        }
        return view
    }

    /**
     * Redraws from the adapter's current data without reloading colorList.
     */
    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Requires the adapter to exist already (`adapter!!`), so it is only safe to call after the
     * adapter is built in onCreateView.
     */
    private fun updateRecyclerView(position: Int, tabType: String?) {
        adapter!!.updateColorList(colorList)
    }

    /**
     * Same redraw as onResume; with the lifecycle capped at STARTED by onViewCreated, this is the
     * callback the redraw can rely on.
     */
    override fun onStart() {
        super.onStart()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the spinner on the caller's main-thread dispatcher, then builds the list and waits on
     * the IO dispatcher. withContext then resumes on the main thread to hide the spinner and pass
     * colorList to the adapter. The whole call takes at least two seconds. The list holds 118
     * entries: 22 two-color entries, then the same 96 single colors used by loadColorGradientsOne.
     */
    private suspend fun loadColorGradients() {
        progressBar.visibility = View.VISIBLE
        withContext(Dispatchers.IO) {
            val gradients = mutableListOf(
                ColorGradient("#ffecd2", "#fcb69f"),
                ColorGradient("#fbc2eb", "#a6c1ee"),
                ColorGradient("#d4fc79", "#96e6a1"),
                ColorGradient("#84fab0", "#8fd3f4"),
                ColorGradient("#e0c3fc", "#8ec5fc"),
                ColorGradient("#4facfe", "#00f2fe"),
                ColorGradient("#43e97b", "#38f9d7"),
                ColorGradient("#fa709a", "#fee140"),
                ColorGradient("#a8edea", "#fed6e3"),
                ColorGradient("#5ee7df", "#b490ca"),
                ColorGradient("#fddb92", "#d1fdff"),
                ColorGradient("#cd9cf2", "#f6f3ff"),
                ColorGradient("#ebbba7", "#cfc7f8"),
                ColorGradient("#feada6", "#f5efef"),
                ColorGradient("#9795f0", "#fbc8d4"),
                ColorGradient("#f83600", "#f9d423"),
                ColorGradient("#b721ff", "#21d4fd"),
                ColorGradient("#5f72bd", "#9b23ea"),
                ColorGradient("#ddd6f3", "#faaca8"),
                ColorGradient("#f3e7e9", "#e3eeff"),
                ColorGradient("#e8198b", "#c7eafd"),
                ColorGradient("#64b3f4", "#c2e59c"),
                ColorGradient("#ccff33"),
                ColorGradient("#ccff00"),
                ColorGradient("#99ffff"),
                ColorGradient("#99ffcc"),
                ColorGradient("#99ff99"),
                ColorGradient("#99ff66"),
                ColorGradient("#99ff33"),
                ColorGradient("#99ff00"),
                ColorGradient("#66ffff"),
                ColorGradient("#66ffcc"),
                ColorGradient("#66ff99"),
                ColorGradient("#66ff66"),
                ColorGradient("#66ff33"),
                ColorGradient("#66ff00"),
                ColorGradient("#33ffff"),
                ColorGradient("#33ffcc"),
                ColorGradient("#33ff99"),
                ColorGradient("#33ff66"),
                ColorGradient("#33ff33"),
                ColorGradient("#33ff00"),
                ColorGradient("#00ffff"),
                ColorGradient("#00ffcc"),
                ColorGradient("#00ff99"),
                ColorGradient("#00ff66"),
                ColorGradient("#00ff33"),
                ColorGradient("#00ff00"),
                ColorGradient("#ffccff"),
                ColorGradient("#ffcccc"),
                ColorGradient("#ffcc99"),
                ColorGradient("#ffcc66"),
                ColorGradient("#ffcc33"),
                ColorGradient("#ffcc00"),
                ColorGradient("#ccccff"),
                ColorGradient("#cccccc"),
                ColorGradient("#cccc99"),
                ColorGradient("#cccc66"),
                ColorGradient("#cccc33"),
                ColorGradient("#cccc00"),
                ColorGradient("#99ccff"),
                ColorGradient("#99cccc"),
                ColorGradient("#99cc99"),
                ColorGradient("#99cc66"),
                ColorGradient("#99cc33"),
                ColorGradient("#99cc00"),
                ColorGradient("#66ccff"),
                ColorGradient("#66cccc"),
                ColorGradient("#66cc99"),
                ColorGradient("#66cc66"),
                ColorGradient("#66cc33"),
                ColorGradient("#66cc00"),
                ColorGradient("#33ccff"),
                ColorGradient("#33cccc"),
                ColorGradient("#33cc99"),
                ColorGradient("#33cc66"),
                ColorGradient("#33cc33"),
                ColorGradient("#33cc00"),
                ColorGradient("#00ccff"),
                ColorGradient("#00cccc"),
                ColorGradient("#33cc66"),
                ColorGradient("#33cc33"),
                ColorGradient("#00cc99"),
                ColorGradient("#00cc66"),
                ColorGradient("#00cc33"),
                ColorGradient("#00cc00"),
                ColorGradient("#ff99ff"),
                ColorGradient("#ff99cc"),
                ColorGradient("#ff9999"),
                ColorGradient("#ff9966"),
                ColorGradient("#ff9933"),
                ColorGradient("#ff9900"),
                ColorGradient("#cc99ff"),
                ColorGradient("#cc99cc"),
                ColorGradient("#cc9999"),
                ColorGradient("#cc9966"),
                ColorGradient("#cc9933"),
                ColorGradient("#cc9900"),
                ColorGradient("#9999ff"),
                ColorGradient("#9999cc"),
                ColorGradient("#999999"),
                ColorGradient("#999966"),
                ColorGradient("#999933"),
                ColorGradient("#999900"),
                ColorGradient("#6699ff"),
                ColorGradient("#6699cc"),
                ColorGradient("#669999"),
                ColorGradient("#669966"),
                ColorGradient("#ECECEC"),
                ColorGradient("#D7D7D7"),
                ColorGradient("#C2C2C2"),
                ColorGradient("#B7B7B7"),
                ColorGradient("#A0A0A0"),
                ColorGradient("#898989"),
                ColorGradient("#707070"),
                ColorGradient("#555555"),
                ColorGradient("#555555"),
                ColorGradient("#555555"),
            )



            // Holds the spinner for two seconds. If the coroutine is cancelled here, colorList
            // keeps its old contents and the lines after withContext, including hiding the
            // spinner, never run.
            delay(2000L)
            // Replaces the contents, so colorList holds the full list once however often this
            // runs.
            colorList.clear()
            colorList.addAll(gradients)


        }
        // This runs back on the main thread, because withContext returns to the lifecycleScope
        // dispatcher, so touching the view here is allowed.
        progressBar.visibility = View.GONE
        adapter?.updateColorList(colorList)
    }

    /**
     * Follows the same path as loadColorGradients, from spinner through a two-second delay on IO
     * and a replace of colorList to an adapter update. The only difference is its 96 single-color
     * entries, with no two-color entries.
     */
    private suspend fun loadColorGradientsOne() {
        progressBar.visibility = View.VISIBLE
        withContext(Dispatchers.IO) {
            val gradients = mutableListOf(

                ColorGradient("#ccff33"),
                ColorGradient("#ccff00"),
                ColorGradient("#99ffff"),
                ColorGradient("#99ffcc"),
                ColorGradient("#99ff99"),
                ColorGradient("#99ff66"),
                ColorGradient("#99ff33"),
                ColorGradient("#99ff00"),
                ColorGradient("#66ffff"),
                ColorGradient("#66ffcc"),
                ColorGradient("#66ff99"),
                ColorGradient("#66ff66"),
                ColorGradient("#66ff33"),
                ColorGradient("#66ff00"),
                ColorGradient("#33ffff"),
                ColorGradient("#33ffcc"),
                ColorGradient("#33ff99"),
                ColorGradient("#33ff66"),
                ColorGradient("#33ff33"),
                ColorGradient("#33ff00"),
                ColorGradient("#00ffff"),
                ColorGradient("#00ffcc"),
                ColorGradient("#00ff99"),
                ColorGradient("#00ff66"),
                ColorGradient("#00ff33"),
                ColorGradient("#00ff00"),
                ColorGradient("#ffccff"),
                ColorGradient("#ffcccc"),
                ColorGradient("#ffcc99"),
                ColorGradient("#ffcc66"),
                ColorGradient("#ffcc33"),
                ColorGradient("#ffcc00"),
                ColorGradient("#ccccff"),
                ColorGradient("#cccccc"),
                ColorGradient("#cccc99"),
                ColorGradient("#cccc66"),
                ColorGradient("#cccc33"),
                ColorGradient("#cccc00"),
                ColorGradient("#99ccff"),
                ColorGradient("#99cccc"),
                ColorGradient("#99cc99"),
                ColorGradient("#99cc66"),
                ColorGradient("#99cc33"),
                ColorGradient("#99cc00"),
                ColorGradient("#66ccff"),
                ColorGradient("#66cccc"),
                ColorGradient("#66cc99"),
                ColorGradient("#66cc66"),
                ColorGradient("#66cc33"),
                ColorGradient("#66cc00"),
                ColorGradient("#33ccff"),
                ColorGradient("#33cccc"),
                ColorGradient("#33cc99"),
                ColorGradient("#33cc66"),
                ColorGradient("#33cc33"),
                ColorGradient("#33cc00"),
                ColorGradient("#00ccff"),
                ColorGradient("#00cccc"),
                ColorGradient("#33cc66"),
                ColorGradient("#33cc33"),
                ColorGradient("#00cc99"),
                ColorGradient("#00cc66"),
                ColorGradient("#00cc33"),
                ColorGradient("#00cc00"),
                ColorGradient("#ff99ff"),
                ColorGradient("#ff99cc"),
                ColorGradient("#ff9999"),
                ColorGradient("#ff9966"),
                ColorGradient("#ff9933"),
                ColorGradient("#ff9900"),
                ColorGradient("#cc99ff"),
                ColorGradient("#cc99cc"),
                ColorGradient("#cc9999"),
                ColorGradient("#cc9966"),
                ColorGradient("#cc9933"),
                ColorGradient("#cc9900"),
                ColorGradient("#9999ff"),
                ColorGradient("#9999cc"),
                ColorGradient("#999999"),
                ColorGradient("#999966"),
                ColorGradient("#999933"),
                ColorGradient("#999900"),
                ColorGradient("#6699ff"),
                ColorGradient("#6699cc"),
                ColorGradient("#669999"),
                ColorGradient("#669966"),
                ColorGradient("#ECECEC"),
                ColorGradient("#D7D7D7"),
                ColorGradient("#C2C2C2"),
                ColorGradient("#B7B7B7"),
                ColorGradient("#A0A0A0"),
                ColorGradient("#898989"),
                ColorGradient("#707070"),
                ColorGradient("#555555"),
                ColorGradient("#555555"),
                ColorGradient("#555555"),
            )



            delay(2000L)
            // As in loadColorGradients, clearing first means repeated runs leave exactly this list
            // in colorList instead of appending to it.
            colorList.clear()
            colorList.addAll(gradients)


        }
        // Back on the main thread; the adapter receives the refilled colorList, the same instance
        // it was built with.
        progressBar.visibility = View.GONE
        adapter?.updateColorList(colorList)
    }
}
