/*
 * Runs a subscription paywall screen. On create it starts a repeating light sweep over the trial
 * button, registers three subscription keys with BillingHelper and connects it, and preselects the
 * yearly plan. Tab clicks change mSubKeySelected and which price panel is shown. The trial button
 * finds the loaded product whose key matches the selection and buys it. Prices are filled in from
 * each product's micro-unit price, which also gives the per-week and struck-through figures.
 */
package com.cyrivia.ioslaucher.screen.premium

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.cyrivia.ads.billing.BillingClientListener
import com.cyrivia.ads.billing.BillingEventListener
import com.cyrivia.ads.billing.BillingHelper
import com.cyrivia.ads.billing.model.ErrorType
import com.cyrivia.ioslaucher.R
import com.cyrivia.ioslaucher.base.BaseViewBindingActivity
import com.cyrivia.ioslaucher.databinding.ActivityPremiumBinding
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumActivity :
    BaseViewBindingActivity<ActivityPremiumBinding>(ActivityPremiumBinding::inflate) {

    /**
     * This is the key the trial button buys. It must equal one of the keys passed to setSubKeys,
     * because launchBillingSub matches it against subsKey.
     */
    private var mSubKeySelected = "ios_premium_sub_year"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        animation()
        initData()
        handleEvents()
    }

    private fun animation() {
        // The sweep distance is btnFreeTrial's width, which is still zero before layout. So the
        // animation is built on the first global layout, and the listener removes itself so it is
        // built only once.
        _binding.ivScan.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                _binding.ivScan.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val scanAnimation = TranslateAnimation(
                    0f,
                    _binding.btnFreeTrial.width.toFloat(),
                    0f,
                    0f
                )
                scanAnimation.duration = 1200
                scanAnimation.repeatMode = Animation.RESTART
                // A count of zero gives one pass per start. Looping comes from restarting in
                // onAnimationEnd instead.
                scanAnimation.repeatCount = 0
                scanAnimation.fillAfter = true
                scanAnimation.fillBefore = true
                scanAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        _binding.ivScan.alpha = 1f
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // This hides the strip during the pause, so it does not sit visible at its
                        // end position while fillAfter holds it there.
                        _binding.ivScan.alpha = 0f
                        // Replay the scan sweep after a pause
                        lifecycleScope.launch {
                            // The coroutine runs on lifecycleScope, so a pending restart is
                            // cancelled when the activity is destroyed.
                            delay(2000)
                            _binding.ivScan.startAnimation(animation)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                _binding.ivScan.startAnimation(scanAnimation)
            }
        })
    }

    private fun initData() {
        setupBillingClient()
        // Yearly is the default tab, matching the initial value of mSubKeySelected.
        tabYearSelected()
    }

    private fun handleEvents() {
        _binding.btnFreeTrial.setOnClickListener {
            launchBillingSub()
        }

        _binding.tvTabMonthly.setOnClickListener {
            tabMonthSelected()
        }

        _binding.tvTabWeekly.setOnClickListener {
            tabWeekSelected()
        }

        _binding.tvTabYearly.setOnClickListener {
            tabYearSelected()
        }

        _binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Each tab method sets the key, marks exactly one tab selected and shows exactly one payment
     * panel. A new plan needs all three methods updated so they stay exclusive.
     */
    private fun tabWeekSelected() {
        mSubKeySelected = "ios_premium_sub_week"
        _binding.tvTabMonthly.isSelected = false
        _binding.tvTabWeekly.isSelected = true
        _binding.tvTabYearly.isSelected = false
        _binding.clPaymentMonth.visibility = View.GONE
        _binding.clPaymentWeek.visibility = View.VISIBLE
        _binding.clPaymentYear.visibility = View.GONE
    }

    private fun tabMonthSelected() {
        mSubKeySelected = "ios_premium_sub_month"
        _binding.tvTabMonthly.isSelected = true
        _binding.tvTabWeekly.isSelected = false
        _binding.tvTabYearly.isSelected = false
        _binding.clPaymentMonth.visibility = View.VISIBLE
        _binding.clPaymentWeek.visibility = View.GONE
        _binding.clPaymentYear.visibility = View.GONE
    }

    private fun tabYearSelected() {
        mSubKeySelected = "ios_premium_sub_year"
        _binding.tvTabMonthly.isSelected = false
        _binding.tvTabWeekly.isSelected = false
        _binding.tvTabYearly.isSelected = true
        _binding.clPaymentMonth.visibility = View.GONE
        _binding.clPaymentWeek.visibility = View.GONE
        _binding.clPaymentYear.visibility = View.VISIBLE
    }


    private fun launchBillingSub() {
        // If no product details have loaded yet, a tap does nothing.
        if (BillingHelper.getAllProductPrices().isEmpty()) return
        for (sub in BillingHelper.getAllProductPrices()) {
            Log.d("444444423", "${sub.subsKey}   ${sub.productOfferKey}")
        }
        // The first product whose key matches is bought, and the loop stops there.
        for (sub in BillingHelper.getAllProductPrices()) {
            if (sub.subsKey == mSubKeySelected) {
                // Products typed "inapp" are bought by their subsKey. All others are subscribed
                // through productBasePlanKey.
                if (sub.type == "inapp") {
                    BillingHelper.buyInApp(this@PremiumActivity, sub.subsKey)
                } else {
                    BillingHelper.subscribe(this@PremiumActivity, sub.productBasePlanKey)
                }
                break
            }
        }
    }

    private fun setupBillingClient() {
        // The builder chain attaches both listeners before initialize is called last, so callbacks
        // from the connection reach them.
        BillingHelper.setSubKeys(
            mutableListOf(
                "ios_premium_sub_week",
                "ios_premium_sub_month",
                "ios_premium_sub_year"
            )
        ).setBillingClientListener(object :
            BillingClientListener {
            override fun onClientInitError() {
            }

            // Prices are written only in this callback. onClientReady is empty, so a fresh
            // connection leaves the price labels unchanged.
            override fun onClientAllReadyConnected() {
                this@PremiumActivity.setPrice()
            }

            override fun onClientReady() {
            }

            override fun onPurchasesUpdated() {
                Log.d("13333333333", "onPurchasesUpdated")
            }

        }).setBillingEventListener(object : BillingEventListener {
            override fun onProductsPurchased(purchases: List<Purchase>) {}
            override fun onBillingError(error: ErrorType) {}

            override fun onPurchaseAcknowledged(purchase: Purchase) {}
            override fun onPurchaseConsumed(purchase: Purchase) {}
        }).initialize(this@PremiumActivity)
    }

    private fun setPrice() {
        // Nothing is written to the labels when the product list is empty.
        if (BillingHelper.getAllProductPrices().isEmpty()) return
        for (sub in BillingHelper.getAllProductPrices()) {
            Log.d("777777333333", "${sub.subsKey}   ${sub.duration}")
        }
        for (product in BillingHelper.getAllProductPrices()) {
            val price = product.price
            val priceMicro = product.priceMicro
            val currencyCode = product.currencyCode
            // priceMicro is in millionths of the currency unit. For the monthly plan, 19,990,000
            // micros / 4 / 1,000,000 gives 4.9975 per week. For the yearly plan the divisor is 48
            // weeks instead of 4. Keys outside the three listed are ignored.
            when (product.subsKey) {
                "ios_premium_sub_week" -> {
                    // Weekly
                    _binding.tvCurrentWeekPrice.text = price
                }

                "ios_premium_sub_month" -> {
                    // Monthly
                    _binding.tvSaleMonthPerWeek.text =
                        formatPrice(priceMicro / 4.toDouble() / 1_000_000.toDouble(), currencyCode)
                    _binding.tvCurrentPrice.text = price
                }

                "ios_premium_sub_year" -> {
                    // Yearly
                    _binding.tvSaleYearPerWeek.text =
                        formatPrice(priceMicro / 48.toDouble() / 1_000_000.toDouble(), currencyCode)
                    _binding.tvYearPriceSale.text = price
                    _binding.tvCurrentYearPrice.text =
                        formatPrice(priceMicro / 0.65f.toDouble() / 1_000_000.toDouble(), currencyCode)
                    _binding.tvCurrentYearPrice.paintFlags =
                        _binding.tvCurrentYearPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                else -> {

                }
            }
        }
    }

    private fun formatPrice(amount: Double, currencyCode: String): String {
        // The formatter's Locale is built from the first configured locale's string as the
        // language and the currency code as the country. The currency is then set explicitly from
        // the code. Currency.getInstance throws for a code it does not recognize.
        val locale = resources.configuration.locales[0]
        val mFormatter = NumberFormat.getCurrencyInstance(Locale(locale.toString(), currencyCode))
        // With no fraction digits, amounts round to whole units under NumberFormat's default
        // half-even rounding. For example, 4.9975 displays as 5.
        mFormatter.maximumFractionDigits = 0
        mFormatter.currency = Currency.getInstance(currencyCode)
        return mFormatter.format(amount)
    }

}
