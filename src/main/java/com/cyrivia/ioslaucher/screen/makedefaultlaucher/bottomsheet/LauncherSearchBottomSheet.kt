/*
 * Shows a near-full-height bottom sheet where the user searches for a widget category (weather,
 * clock, calendar, photos, battery) or taps a tile, then opens a second sheet for that category.
 * Weather and calendar first go through a runtime-permission check. If the permission is missing,
 * the request goes through an activity-result launcher whose grant branch rejoins the same path.
 * The weather path also requests one location fix, saves latitude and longitude to default shared
 * preferences, then reverse-geocodes the fix to save a region name under "city". Only the most
 * recently opened category sheet is tracked, so switching categories dismisses the previous one.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.bottomsheet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrivia.ads.AdsManager
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.adapter.WidgetSearchAdapter
import com.cyrivia.ioslaucher.databinding.LayoutLaucherSearchBottomsheetBinding
import java.io.IOException
import java.util.Locale

class LauncherSearchBottomSheet : BottomSheetDialogFragment() {
    /**
     * Last category sheet opened. Its fragment tag is the category id passed to show, which
     * openBottomSheet compares to decide whether a new sheet is needed.
     */
    private var currentBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set only by the location callback, narrowed from Double to Float. Near a latitude of 37, a
     * Float resolves steps of about 0.000004 degrees.
     */
    var lati: Float? = null
    var longi: Float? = null

    /**
     * A denial where a rationale may still be shown gets only a toast. A denial where no rationale
     * may be shown sends the user to this app's system settings page. A grant follows the same
     * steps as toAddWeather.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(context, getString(R.string.txt_permission_is_denied), Toast.LENGTH_SHORT).show()
                } else {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                    appSettingLaunch.launch(intent)
                }
            } else {
                getCurrentLocation()
                openBottomSheet("weather")
            }
        }

    /**
     * Same denial handling as the location launcher, for READ_CALENDAR. A grant opens the calendar
     * sheet directly.
     */
    private val readCalendarPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    Toast.makeText(context, getString(R.string.txt_permission_is_denied), Toast.LENGTH_SHORT).show()
                } else {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                    appSettingLaunch.launch(intent)
                }
            } else {
                openBottomSheet("calendar")
            }
        }

    /**
     * The settings result itself is ignored; returning only resets AdsManager.isUserOutApp. The
     * two launchers above refer to this property before it is declared, which works because their
     * callbacks run only after every initializer has finished.
     */
    private val appSettingLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AdsManager.isUserOutApp = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The sheet's container view exists only once the dialog has been created, so sizing is
        // done here. For a 2400 px tall screen the height becomes (2400 * 0.92).toInt() = 2208 px.
        // The peek height is set to the same value, so a collapsed sheet keeps that height.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                val screenHeight = resources.displayMetrics.heightPixels
                val height = (screenHeight * 0.92).toInt()
                it.layoutParams.height = height
                peekHeight = height
            }
        }
        // Runs on every start, so the navigation bar is hidden again each time the sheet
        // reappears.
        hideSystemBar()
    }

    private fun hideSystemBar() {
        val decorView = requireActivity().window.decorView
        // These flags hide the navigation bar and let layout extend under it. The IMMERSIVE flag
        // keeps the bar hidden while the user interacts, until they swipe it back in.
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.systemUiVisibility = uiOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is local and is kept alive only through the listeners below that capture it.
        // It is inflated without attaching to container.
        val binding = LayoutLaucherSearchBottomsheetBinding.inflate(layoutInflater)

        // Clearing the text triggers the TextWatcher, which swaps back to the static widget view.
        // Dropping focus then hides this button through the focus listener.
        binding.btnCancelSearch.setOnClickListener {
            binding.edtSearch.setText("")
            binding.edtSearch.clearFocus()
        }

        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.btnCancelSearch.visibility = View.VISIBLE
            } else {
                binding.btnCancelSearch.visibility = View.GONE
            }
        }

        // The callback receives the string resource id of the tapped title. Ids not listed here
        // are ignored.
        val widgetSearchAdapter = WidgetSearchAdapter(requireContext()) {
            when (it) {
                R.string.txt_title_weather -> {
                    toAddWeather()
                }

                R.string.txt_title_clock -> {
                    openBottomSheet("analog")
                }

                R.string.txt_title_calendar -> {
                    toAddCalendar()
                }

                R.string.txt_title_photos -> {
                    openBottomSheet("photos")
                }

                R.string.txt_title_battery -> {
                    openBottomSheet("battery")
                }
            }
        }
        binding.rcvSearchWidget.adapter = widgetSearchAdapter
        widgetSearchAdapter.filterItem("")

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Empty text shows the static widget scroll view; any text shows the filtered list
            // instead. The filter is re-run in both cases with the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.rcvSearchWidget.visibility = View.GONE
                    binding.nsvWidget.visibility = View.VISIBLE
                } else {
                    binding.rcvSearchWidget.visibility = View.VISIBLE
                    binding.nsvWidget.visibility = View.GONE
                }

                widgetSearchAdapter.filterItem(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // These tiles use the same routes as the search results.
        binding.clCalendarWidget.setOnClickListener {
            toAddCalendar()
        }

        binding.batteryLinner.setOnClickListener {
            openBottomSheet("battery")
        }

        binding.anaclockBts.setOnClickListener {
            openBottomSheet("analog")
        }

        binding.weather.setOnClickListener {
            toAddWeather()
        }

        binding.imageViewcalender.setOnClickListener {
            openBottomSheet("photos")
        }

        return binding.root
    }

    /**
     * Location lookup is asynchronous, so the weather sheet opens before lati, longi or "city"
     * have been written.
     */
    private fun toAddWeather() {
        if (isFineLocationGranted()) {
            getCurrentLocation()
            openBottomSheet("weather")
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun toAddCalendar() {
        if (isReadCalendarEventGranted()) {
            openBottomSheet("calendar")
        } else {
            readCalendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
    }

    /**
     * The context is the hosting activity, and the sheet is shown on its fragment manager, so it
     * sits beside this sheet rather than inside it. Without a FragmentActivity, for example once
     * detached, nothing opens. Example: battery then battery opens nothing new; battery then
     * analog dismisses battery and shows analog.
     */
    private fun openBottomSheet(categoryId: String) {
        val context = context
        if (context is FragmentActivity) {
            if (currentBottomSheet == null || currentBottomSheet?.tag != categoryId) {
                currentBottomSheet?.dismiss()
                val bottomSheet = LauncherSearchWidgetCalendar.newInstance(categoryId)
                bottomSheet.show(context.supportFragmentManager, categoryId)
                currentBottomSheet = bottomSheet
            }
        }
    }

    /**
     * The request uses high accuracy, a 10 s interval and a 3 s fastest interval. Either fine or
     * coarse permission passes the check here; with neither, the method returns silently.
     */
    private fun getCurrentLocation() {
        val context: Context = context ?: return

        val locationRequest = LocationRequest()
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(3000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        LocationServices.getFusedLocationProviderClient(context)
            .requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Unregisters on the first delivered result, so the request yields one fix at
                    // most.
                    LocationServices.getFusedLocationProviderClient(context)
                        .removeLocationUpdates(this)
                    if (locationResult.locations.size > 0) {
                        // The last entry is the newest fix; with three locations, index 2 is used.
                        val latIndex: Int = locationResult.locations.size - 1
                        lati = locationResult.locations.get(latIndex).getLatitude().toFloat()
                        longi = locationResult.locations.get(latIndex).getLongitude().toFloat()

                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                        sharedPreferences.edit().putFloat("lati", lati!!).apply()
                        sharedPreferences.edit().putFloat("longi", longi!!).apply()
                        // This Location only carries the rounded coordinates to the geocoder. Its
                        // provider name is not read anywhere in this class.
                        val location = Location("providerNA")
                        location.longitude = longi!!.toDouble()
                        location.latitude = lati!!.toDouble()
                        fetchAddressFromLocation(location)
                    }
                }
            }, Looper.getMainLooper())
    }

    /**
     * Reverse-geocodes with at most one result, using the device locale. The call runs
     * synchronously on whichever thread calls it, here the main looper. An IOException leaves
     * addresses null, which produces the toast.
     */
    private fun fetchAddressFromLocation(location: Location) {
        val context = context ?: return
        val geocoder = Geocoder(context, Locale.getDefault())
        var addresses: MutableList<Address?>? = null
        try {
            addresses = geocoder.getFromLocation(
                location.latitude, location.longitude,
                1
            )
        } catch (ignored: IOException) {
        }

        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(context, getString(R.string.txt_no_address_found_for_the_location), Toast.LENGTH_SHORT).show()
        } else {
            val address: Address? = addresses.get(0)
            // adminArea is the state or province level of the address. A null value passed to
            // putString removes the "city" entry.
            val city = address?.adminArea

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit().putString("city", city).apply()
        }
    }

    private fun isReadCalendarEventGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requires fine location specifically, so a user who granted only coarse location is asked
     * again, even though getCurrentLocation accepts coarse.
     */
    private fun isFineLocationGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        fun newInstance(): LauncherSearchBottomSheet {
            return LauncherSearchBottomSheet()
        }
    }
}
