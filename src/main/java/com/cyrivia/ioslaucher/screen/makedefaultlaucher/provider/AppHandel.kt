/*
 * Routes taps on launcher widget tiles to matching UI by testing a layout string,
 * case-insensitively, for keywords. With animation, calendar and battery tiles open a bottom
 * sheet; weather, photos and clock tiles rotate the tile, then show a 320 dp wide dialog, and on
 * dismiss restore the hidden container and rotate the tile back. The three dialog paths share
 * isDialogShowing, guarded by dialogLock: a path sets it before its animation starts and clears it
 * in its dismiss listener, so only one of these dialogs can be opened at a time.
 * handleLayoutClickNoAni instead starts system or external activities, with no animation and no
 * lock.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.provider

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.provider.AlarmClock
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.laucher.LaucherAnalogClockDialogAdapter
import com.cyrivia.ioslaucher.model.SharedViewModel
import com.cyrivia.ioslaucher.model.TimeClock
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet.LaucherSearchBottomSheetCustomCalendar
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.lndraganddrog.ItemTouchListenner
import com.cyrivia.ioslaucher.screen.makedefaultlaucher.lndraganddrog.SimpleItemTouchHelperCallback

import unnamed.WeatherHandler

class AppHandel(
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val context: Context,
    val vModel: SharedViewModel,
    val activity: FragmentActivity
) {

    /**
     * Last bottom sheet shown by openCalendarBottomSheet. Its fragment tag is the layout string,
     * which is how a repeat tap on the same tile is recognised.
     */
    private var currentBottomSheet: BottomSheetDialogFragment? = null
    /**
     * True from the moment a weather, photos or clock tap is accepted until that dialog's dismiss
     * listener runs. While true, further taps on those three tiles return at once.
     */
    var isDialogShowing = false
    /**
     * Set only by the weather path once its dialog is shown, and reset to null in that dialog's
     * dismiss listener.
     */
    private var currentDialog: Dialog? = null
    private val dialogLock = Any()
    /**
     * Unit string for the weather dialog. It is loaded from preferences when the dialog opens,
     * changed by taps on the unit labels and passed to WeatherHandler on dismiss.
     */
    var units = "celsius"
    /**
     * Branches are tried in order and the first keyword found wins: a layout containing both
     * "calendar" and "clock" opens the calendar sheet. A layout matching no keyword does nothing.
     */
    fun handleLayoutClick(layout: String, childLayout: View, mLayout: RelativeLayout, type: String) {
        when {
            layout.contains("calendar", true) -> {
                // The tile's tag supplies the list position. A missing or non-Int tag becomes
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                openCalendarBottomSheet(context, layout, childLayout.tag as? Int ?: RecyclerView.NO_POSITION, type)
            }

            layout.contains("battery", true) -> {
                val position = childLayout.tag as? Int ?: RecyclerView.NO_POSITION
                openCalendarBottomSheet(context, layout, position, type)
            }

            layout.contains("weather", true) -> {
                handleWeatherClick(childLayout, mLayout, layout, type)
            }

            layout.contains("photos", true) -> {
                handlePhotosClick(childLayout, mLayout)
            }

            layout.contains("clock", true) -> {
                handleContractClick(childLayout, mLayout)
            }

        }
    }

    /**
     * Used by both calendar and battery tiles; layout, position and type go to the sheet
     * unchanged. At most one sheet is tracked at a time.
     */
    private fun openCalendarBottomSheet(context: Context, layout: String, position: Int, type: String) {
        if (currentBottomSheet?.tag == layout) {
            // Bottom sheet is already showing, do nothing
            return
        }

        // Hide the current bottom sheet if there is one
        currentBottomSheet?.dismiss()

        // Create and show the new bottom sheet
        val bottomSheetFragment =
            LaucherSearchBottomSheetCustomCalendar.newInstance(
                layout,
                position,
                type,
                context,
            )
        // The layout string is used as the fragment tag, so the check at the top of this method
        // compares against it.
        bottomSheetFragment.show(activity.supportFragmentManager, layout)
        currentBottomSheet = bottomSheetFragment
    }


    /**
     * Makes rows of a clock list draggable and swipeable. Drags go to the adapter's onMove and
     * swipes to its swipe, with the swipe direction dropped. Each call attaches a new
     * ItemTouchHelper to the given RecyclerView.
     */
    fun addItemTouchCallbackClock(recyclerView: RecyclerView, mAdapter: LaucherAnalogClockDialogAdapter) {
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(object : ItemTouchListenner {
                override fun onMove(oldPosition: Int, newPosition: Int) {
                    mAdapter.onMove(oldPosition, newPosition)
                }

                override fun swipe(position: Int, direction: Int) {
                    mAdapter.swipe(position)
                }
            })
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }


    private fun handleWeatherClick(childLayout: View, mLayout: RelativeLayout, layout: String, type: String) {
        // Check-and-set under the lock, before the animation starts, so a second tap during the
        // rotation is rejected as well as one while the dialog is open.
        synchronized(dialogLock) {
            if (isDialogShowing) {
                return
            }
            isDialogShowing = true
        }

        val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate)
        animator.setTarget(childLayout)
        animator.addListener(object : AnimatorListenerAdapter() {
            // The dialog is only built after the rotation finishes; the container is hidden first,
            // so the tile area stays hidden until dismiss.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mLayout.visibility = View.GONE
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_laucher_weather)
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_laucher_calendarwidget_bottomsheet)
                val desiredWidthInDp = 320f

                // Converts the fixed width from dp to pixels for the screen density, truncating:
                // at density 2.0 this is 640 px, at 2.75 it is 880 px. Height wraps content.
                val desiredWidthInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    desiredWidthInDp,
                    context.resources.displayMetrics
                ).toInt()
                val layoutParams = WindowManager.LayoutParams()
                // Starts from the window's current attributes so that only width and height
                // change.
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = desiredWidthInPx
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = layoutParams
                dialog.show()
                currentDialog = dialog
                val unitF = dialog.findViewById<TextView>(R.id.Fahrenheit)
                val unitC = dialog.findViewById<TextView>(R.id.Celsius)

                val weatherHandler = WeatherHandler(context)

                // An absent value and a null value both fall back to "celsius", so units always
                // gets a non-null string.
                val sharedPreferences = context.getSharedPreferences("WeatherPrefs", Context.MODE_PRIVATE)
                val unitsValue = sharedPreferences.getString("units_key", "celsius")
                units = unitsValue ?: "celsius"
                // Any stored value other than "celsius", e.g. "fahrenheit", shows only the
                // Fahrenheit label. For "celsius" the labels keep the visibility the dialog layout
                // gives them.
                if ((unitsValue ?: "celsius") != "celsius") {
                    unitF.visibility = View.VISIBLE
                    unitC.visibility = View.GONE
                }
                // Each tap hides the tapped label, shows the other and updates units. Nothing is
                // saved until the dialog is dismissed.
                unitF.setOnClickListener {
                    unitC.visibility = View.VISIBLE
                    unitF.visibility = View.GONE
                    units = "celsius"
                }

                unitC.setOnClickListener {
                    unitC.visibility = View.GONE
                    unitF.visibility = View.VISIBLE
                    units = "fahrenheit"
                }
                dialog.setOnDismissListener {
                    mLayout.visibility = View.VISIBLE
                    // Saves whichever unit the last tap put in units. Tapping Fahrenheit stores
                    // "celsius" and tapping Celsius stores "fahrenheit". With no tap, the stored
                    // unit is kept.
                    weatherHandler.setUnitsValue(lifecycleCoroutineScope, units)
                    // Requires context to be an AppCompatActivity. It runs after the unit is
                    // handed to WeatherHandler, using the same tile, type and layout that opened
                    // the dialog.
                    LayoutHandler.handleLayoutType(context, childLayout, type, layout, vModel, context as AppCompatActivity)
                    // Plays the reverse rotation on the tile that turned when the dialog opened.
                    val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate_ng)
                    animator.setTarget(childLayout)
                    animator.start()
                    currentDialog = null
                    // Cleared last, so a new weather, photos or clock tap is accepted only once
                    // this dismissal has done its other work.
                    synchronized(dialogLock) {
                        isDialogShowing = false
                    }
                }
            }
        })
        animator.start()
    }


    /**
     * Clock dialog path. It follows the same lock, animate, show and dismiss order as the weather
     * path, but fills a reorderable city list instead of unit labels.
     */
    private fun handleContractClick(childLayout: View, mLayout: RelativeLayout) {
        synchronized(dialogLock) {
            if (isDialogShowing) {
                return
            }
            isDialogShowing = true
        }

        val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate)
        animator.setTarget(childLayout)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mLayout.visibility = View.GONE
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_laucher_contract)
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_laucher_rcl_black)

                val tileName = dialog.findViewById<TextView>(R.id.tilenamewidget)
                val tileName2 = dialog.findViewById<TextView>(R.id.tilenamewidget2)
                val tvTitleRCL = dialog.findViewById<TextView>(R.id.tv_titlercl)
                val img = dialog.findViewById<ImageView>(R.id.img_dialog)


                // All three title views get the same clock string, and the image is fixed to the
                // desk clock drawable.
                tileName.text = context.getString(R.string.txt_clock)
                tileName2.text = context.getString(R.string.txt_clock)
                tvTitleRCL.text = context.getString(R.string.txt_clock)
                img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.app_ic_deskclock))

                val desiredWidthInDp = 320f


                val desiredWidthInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    desiredWidthInDp,
                    context.resources.displayMetrics,
                ).toInt()
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = desiredWidthInPx
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = layoutParams

                val rclContract = dialog.findViewById<RecyclerView>(R.id.rcl_contract)

                val adapter = LaucherAnalogClockDialogAdapter(vModel, context)
                // Used only when the view model's selected cities are null or an empty list;
                // otherwise the stored selection is shown as is.
                val defaultCities = listOf<TimeClock>(
                    TimeClock("Ha Noi", 0),
                    TimeClock("Paris", -5),
                    TimeClock("New York", -11),
                    TimeClock("LonDon", -6),
                )
                adapter.addData(vModel.selectedClockCity.value?.takeIf { it.isNotEmpty() } ?: defaultCities)
                rclContract.layoutManager = LinearLayoutManager(context)
                rclContract.adapter = adapter

                // Drag-to-reorder and swipe are wired before the dialog is shown, so they are
                // active from the first frame.
                addItemTouchCallbackClock(rclContract, adapter)
                dialog.show()
                // Unlike the weather path, this path never sets currentDialog, and its dismiss
                // listener does not save or reload anything.
                dialog.setOnDismissListener {
                    mLayout.visibility = View.VISIBLE
                    val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate_ng)
                    animator.setTarget(childLayout)
                    animator.start()
                    synchronized(dialogLock) {
                        isDialogShowing = false
                    }
                }
            }
        })
        animator.start()
    }

    /**
     * Photos dialog path. It uses the same lock, rotation, fixed width and dismiss restore as the
     * other dialogs.
     */
    private fun handlePhotosClick(childLayout: View, mLayout: RelativeLayout) {
        synchronized(dialogLock) {
            if (isDialogShowing) {
                return
            }
            isDialogShowing = true
        }

        val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate)
        animator.setTarget(childLayout)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mLayout.visibility = View.GONE
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.dialog_laucher_photos)
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_laucher_rcl_black)

                val desiredWidthInDp = 320f


                val desiredWidthInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    desiredWidthInDp,
                    context.resources.displayMetrics,
                ).toInt()
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window?.attributes)
                layoutParams.width = desiredWidthInPx
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = layoutParams

                dialog.show()

                val addPhotos = dialog.findViewById<ImageView>(R.id.add_photos)

                addPhotos.setOnClickListener {
                    // Opens an image picker on external media. Requires context to be an Activity;
                    // the result goes to that activity's onActivityResult with request code 123.
                    // The dialog stays open while the picker runs.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.type = "image/*"
                    (context as Activity).startActivityForResult(intent, 123)
                }


                dialog.setOnDismissListener {
                    mLayout.visibility = View.VISIBLE
                    val animator = AnimatorInflater.loadAnimator(context, R.animator.animation_rotate_ng)
                    animator.setTarget(childLayout)
                    animator.start()
                    synchronized(dialogLock) {
                        isDialogShowing = false
                    }
                }
            }
        })
        animator.start()
    }

    /**
     * Unlike handleLayoutClick, there is no case for "photos", no dialog and no isDialogShowing
     * check. The first matching keyword picks the activity, and a layout matching none does
     * nothing.
     */
    fun handleLayoutClickNoAni(
        layout: String,
    ) {
        when {
            layout.contains("calendar", true) -> {
                openCalendarActivity()
            }

            layout.contains("battery", true) -> {
                openBatteryActivity()
            }

            layout.contains("weather", true) -> {
                openWeatherActivity()
            }

            layout.contains("clock", true) -> {
                openAlarmActivity()
            }

        }
    }

    /**
     * Starts an explicit component by fixed package and class name. If it is not installed,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    private fun openWeatherActivity() {

        val componentName = ComponentName(
            "com.google.android.wearable.app",
            "com.google.android.clockwork.home.search.apps.weather.WeatherActivity"
        )

        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.component = componentName
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.txt_can_t_find_any_weather_application),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Picks the handler by the contacts app category. Both caught exceptions lead to the same
     * toast.
     */
    private fun openContactsActivity() {
        try {
            val cIntent = Intent(Intent.ACTION_MAIN)
            cIntent.addCategory(Intent.CATEGORY_APP_CONTACTS)
            context.startActivity(cIntent)
        } catch (ex: Resources.NotFoundException) {
            Toast.makeText(
                context, context.getString(R.string.txt_can_t_find_any_contacts_application),
                Toast.LENGTH_SHORT
            ).show()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context, context.getString(R.string.txt_can_t_find_any_contacts_application),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Launches by the calendar app category. Both caught failures are ignored, so the tap simply
     * has no visible effect.
     */
    private fun openCalendarActivity() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_CALENDAR)

            context.startActivity(intent)
        } catch (ex: Resources.NotFoundException) {

        } catch (ex: ActivityNotFoundException) {

        }
    }

    /**
     * Opens the system power usage screen through its standard action. As with the calendar case,
     * a failure gives the user no feedback.
     */
    private fun openBatteryActivity() {
        try {
            val intent = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
            context.startActivity(intent)
        } catch (ex: Resources.NotFoundException) {

        } catch (ex: ActivityNotFoundException) {

        }
    }

    /**
     * Uses the standard show-alarms action, so any app that handles it may open; a failure shows
     * the clock-app toast.
     */
    private fun openAlarmActivity() {
        try {
            val alarmIntent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
            context.startActivity(alarmIntent)
        } catch (ex: Resources.NotFoundException) {
            Toast.makeText(
                context, context.getString(R.string.txt_can_t_find_any_clock_application),
                Toast.LENGTH_SHORT
            ).show()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context, context.getString(R.string.txt_can_t_find_any_clock_application),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
