/*
 * Base for settings screens that list the launcher's apps. onCreate shows a loading dialog and
 * subscribes to the apps relay. On the main thread it keeps only items with itemType 0, passes
 * them to the subclass through onDataAppLauncherLoadComplete and then dismisses the dialog. A
 * subclass sets hasUpdate after a change, and onPause then calls pushUIChangeEvent once; setting
 * isInitOnResume makes the next onResume subscribe again.
 */
package com.cyrivia.ioslaucher.screen.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyrivia.ioslaucher.base.BaseViewBindingActivity
import com.cyrivia.ioslaucher.extension.pushUIChangeEvent
import com.cyrivia.ioslaucher.launcher.LauncherApplication
import com.cyrivia.ioslaucher.launcher.core.database.model.LauncherItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

abstract class BaseSettingAppLauncherActivity<VB : ViewBinding>(
    bindingFactory: (LayoutInflater) -> VB
) : BaseViewBindingActivity<VB>(bindingFactory) {

    /**
     * When true, the next onResume reloads the list and clears the flag, so each request causes
     * exactly one reload.
     */
    var isInitOnResume = false
    /**
     * Not read here; subclasses store the item, and its adapter position below, that is being
     * changed.
     */
    var mCurrentAppChange: LauncherItem? = null
    var mCurrentPosChange = 0
    /**
     * Set by subclasses after a change; onPause consumes it and resets it to false.
     */
    var hasUpdate = false
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        showDialogLoadingData()
        disposables.run {
            // A forced resume replaces the earlier subscription instead of adding a second one.
            clear()
            val disposable = LauncherApplication.getApplication(this@BaseSettingAppLauncherActivity).appProvider
                .appsRepository.appsRelay
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<LauncherItem>>() {
                    override fun onNext(launcherItems: List<LauncherItem>) {
                        // An empty filtered list is still delivered and still closes the loading
                        // dialog.
                        val tempList = launcherItems.filter { it.itemType == 0 }
                        onDataAppLauncherLoadComplete(tempList)
                        dismissDialogLoadingData()
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
            add(disposable)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInitOnResume) {
            initData()
            isInitOnResume = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasUpdate) {
            pushUIChangeEvent()
            hasUpdate = false
        }
    }

    override fun onDestroy() {
        // Dispose runs before super, so onNext cannot be called on a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    abstract fun onDataAppLauncherLoadComplete(mListLauncherItem: List<LauncherItem>)
}
