/*
 * Stand-in for com.app.miinapp, a private billing library that no registry serves. Only the members
 * that the app calls, under the names it calls them. There is no store here: it answers unpaid
 * (no purchase, no subscription, no plans with prices), and a purchase it is asked for fails.
 */
package com.app.miinapp

import android.app.Activity
import android.content.Context

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, responseCode: Int)
}

interface PurchaseServiceListener {
    fun onProductPurchased(purchaseInfo: PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, errorCode: Int?)
    fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductOrPlanDetails>>)
    fun onProductRestored(purchaseInfo: PurchaseInfo)
}

interface SubscriptionServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<ProductOrPlanDetails>>)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo?, errorCode: Int?)
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
}

/** A purchase: a() its token, b() its product id. */
class PurchaseInfo(private val token: String, private val productId: String) {
    fun a() = token
    fun b() = productId
}

/** A plan of a product: a() the plan id, b() the base plan, c() the price, d() the product id. */
class ProductOrPlanDetails(private val planId: String, private val price: String, private val productId: String) {
    fun a() = planId
    fun b(): String? = planId
    fun c() = price
    fun d(): String? = productId
}

class MiInApp(
    context: Context,
    private val listOfSubscriptions: List<String> = emptyList(),
    private val listOfInAppProducts: List<String> = emptyList(),
    base64EncodedPublicKey: String = "",
    enableLogging: Boolean = false,
) {
    private var subscriptionListener: SubscriptionServiceListener? = null

    /** Connection: the stand-in's client is connected at once. */
    fun a(listener: BillingClientConnectionListener) = listener.onConnected(true, 0)

    fun b(listener: PurchaseServiceListener) = Unit

    fun c(listener: SubscriptionServiceListener) {
        subscriptionListener = listener
    }

    /** The known products, each with the plans the store offers: none here. */
    fun e(): Map<String, List<ProductOrPlanDetails>> = (listOfSubscriptions + listOfInAppProducts).associateWith { emptyList() }

    /** Is [sku] subscribed: never. */
    fun f(sku: String, callBack: (Boolean) -> Unit) = callBack(false)

    fun g(skus: List<String>, callBack: (Boolean) -> Unit) = callBack(false)

    /** Restore: no purchase is found. */
    fun h(callBack: (Boolean) -> Unit) = callBack(false)

    /** Subscribe: there is no store to pay in, so the purchase fails (BillingResponseCode.BILLING_UNAVAILABLE). */
    fun i(activity: Activity, productId: String, base: String?, offer: String?, offerTags: String?) =
        subscriptionListener?.onPurchaseFailed(null, 3)
}
