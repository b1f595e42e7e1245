/*
 * Builds the list of launchable apps, leaving out this app itself, and publishes it through
 * LiveData. The init block runs getListApp on the IO dispatcher and then hands the result to the
 * main thread, so observers receive one list after construction. getListApp pairs two resource
 * arrays by index: a package found at position n of R.array.packageName takes the drawable at
 * position n of R.array.iconApp. Both arrays must therefore stay in the same order, and the icon
 * array must be at least as long.
 */
package com.cyrivia.ioslaucher.viewmodel

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.model.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppLauncherViewModel(private val application: Application) : AndroidViewModel(application) {
    var mAppLauncher = MutableLiveData<List<App>>()

    init {
        mAppLauncher = MutableLiveData<List<App>>()
        viewModelScope.launch(context = Dispatchers.IO) {
            val apps = getListApp(application)
            // LiveData.value may only be set on the main thread, so the result is switched there
            // rather than assigned inside the IO coroutine.
            withContext(context = Dispatchers.Main) { mAppLauncher.value = apps }
        }
    }

    companion object {
        /**
         * Also used by the launcher's AppProvider, so the home and settings screens list the same
         * apps with the same bundled icons.
         */
        fun getListApp(application: Application):ArrayList<App>{
            val list = ArrayList<App>()
            val packageName = application.resources.getStringArray(R.array.packageName)
            val iconArray = application.resources.obtainTypedArray(R.array.iconApp)
            // A typed array: getIntArray would read every drawable reference as 0.
            val iconApp = IntArray(iconArray.length()) { iconArray.getResourceId(it, 0) }
            // The ids are already copied into iconApp, so the typed array is released here and is
            // not read again.
            iconArray.recycle()

            // Gets only installed apps in your system
            val i = Intent(Intent.ACTION_MAIN, null)
            i.addCategory(Intent.CATEGORY_LAUNCHER)
            val availableActivities = application.packageManager.queryIntentActivities(i, 0)
            val pm = application.packageManager
            for (ri in availableActivities) {
                val activityPackage = ri.activityInfo.packageName
                // Skips this launcher's own launcher activity so it does not list itself.
                if (activityPackage != application.packageName) {
                    // indexOf gives -1 when the package is not in the bundled list, which selects
                    // the app's own icon below.
                    val index = packageName.indexOf(activityPackage)
                    val label = ri.loadLabel(pm).toString()
                    // Apps listed in R.array.packageName use the bundled icon instead of their own
                    val drawable = if (index >= 0) {
                        ContextCompat.getDrawable(application, iconApp[index])
                    } else {
                        ri.loadIcon(pm)
                    }
                    list.add(
                        App(
                            label,
                            drawable!!,
                            activityPackage
                        )
                    )
                }
            }

            return list
        }
    }
}
