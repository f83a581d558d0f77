/*
 * Adapts a MiInApp instance for Compose and LiveData consumers. Query, restore and purchase calls
 * pass straight through to miInApp, while results that arrive later are posted into LiveData
 * fields. isBillingClientConnected stays false until addListenerForSubscription has registered its
 * connection listener and that listener posts a status, so that method should run first.
 * productOrPlanData holds no value until loadProductOrPlanData runs. Subscription purchases whose
 * purchaseInfo.b() matches the yearly or weekly value are reported through the callback given to
 * addListenerForSubscription.
 */
package com.cydevel.italian

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.miinapp.BillingClientConnectionListener
import com.app.miinapp.MiInApp
import com.app.miinapp.ProductOrPlanDetails
import com.app.miinapp.PurchaseInfo
import com.app.miinapp.PurchaseServiceListener
import com.app.miinapp.SubscriptionServiceListener
import com.google.gson.Gson
import com.cydevel.italian.utils.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Stable
class MiInAppState @Inject constructor(private val miInApp: MiInApp, @ApplicationContext
private val context: Context) {
    private val _isBillingClientConnected = MutableLiveData(false)
    private val _productOrPlanData = MutableLiveData<Map<String, List<ProductOrPlanDetails>>>()



    /**
     * Exposed as read-only LiveData, so only this class can post new values.
     */
    val productOrPlanData: LiveData<Map<String, List<ProductOrPlanDetails>>> get() = _productOrPlanData
    val isBillingClientConnected: LiveData<Boolean> get() = _isBillingClientConnected


    /**
     * The Boolean from miInApp is forwarded to callBack unchanged, and the same holds for the
     * String overload and restorePurchase.
     */
    fun isSubscribe(sku:List<String>, callBack:(Boolean)->Unit) {
        miInApp.g(sku) {
            callBack.invoke(it)
        }
    }

    fun isSubscribe(sku:String, callBack:(Boolean)->Unit) {
        miInApp.f(sku) {
            callBack.invoke(it)
        }
    }

    fun restorePurchase(callBack:(Boolean)->Unit) {
        miInApp.h {
            callBack.invoke(it)
        }

    }

    /**
     * base, offer and offerTags default to null and are passed through exactly as given.
     */
    fun subscribe(
        activity: Activity,
        productId: String,
        base: String? = null,
        offer: String? = null,
        offerTags:String?=null
    ) {
        miInApp.i(activity, productId, base, offer,offerTags)
    }



    fun loadProductOrPlanData() {
        val details = miInApp.e()
        // postValue can be called from any thread. If it is called several times before the main
        // thread runs, observers may see only the last map.
        _productOrPlanData.postValue(details)
    }

    /**
     * @param onPurchaseSubscription Retrieve the purchase sku information when success
     */
    fun addListenerForSubscription(onPurchaseSubscription: (String) -> Unit) {
        miInApp.a(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, responseCode: Int) {
                Log.d("Subscription","This is the status: $status and response code is $responseCode")
                // postValue keeps this callback usable from any thread, and the logged
                // responseCode is not stored.
                _isBillingClientConnected.postValue(status)
            }
        })
        miInApp.b(object : PurchaseServiceListener {
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                when(purchaseInfo.b()){
                    "base" -> {purchaseInfo.a()}
                    "quite" -> {}
                    "moderate" -> {}
                    "plenty" -> {}
                }
            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, errorCode: Int?) {

            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductOrPlanDetails>>) {
            }

            override fun onProductRestored(purchaseInfo: PurchaseInfo) {
            }
        })
        miInApp.c(object : SubscriptionServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductOrPlanDetails>>) {
                // Gson serializes the whole price map into the debug log on every update.
                Log.d("Subscription", "onPricesUpdated ${Gson().toJson(iapKeyPrices)}")
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                Log.d("Subscription", "onSubscriptionPurchased ${Gson().toJson(purchaseInfo)}")
                // Only the yearly and "italian_weekly" branches call onPurchaseSubscription,
                // passing the same b() value that was matched. "freetrial3days" only logs, and any
                // other value does nothing beyond the log above.
                when (purchaseInfo.b()) {
                    Constants.SKU_PLAN_YEARLY ->{//yearly subscription
                        onPurchaseSubscription(purchaseInfo.b())
                        Log.d("Subscription", "onSubscriptionPurchased Yearly Subscription")
                    }
                    "italian_weekly" ->{//weekly subscription
                        onPurchaseSubscription(purchaseInfo.b())
                        Log.d("Subscription", "onSubscriptionPurchased Weekly Subscription")
                    }
                    "freetrial3days" ->{
                        Log.d("Subscription", "onSubscriptionPurchased Free Trial")
                    }
                }



            }

            override fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, errorCode: Int?) {
                // purchaseInfo and errorCode may be null; Gson writes a null purchaseInfo as the
                // text null, and errorCode is not logged.
                Log.d("Subscription", "onPurchaseFailed ${Gson().toJson(purchaseInfo)}")
            }

            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                Log.d("Subscription", "onSubscriptionRestored ${Gson().toJson(purchaseInfo)}")
            }
        })
    }
}
