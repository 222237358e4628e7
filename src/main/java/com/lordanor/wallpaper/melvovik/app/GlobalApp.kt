/*
 * Starts the application process: it keeps a static handle to the Application, finds a language
 * table entry matching the device's system language, and in onCreate sets up ads, app-open
 * handling and Play billing in one fixed sequence. An AdConfig built first feeds the ad loader,
 * the billing test flag, the MobileAds test devices and the app-open manager, so later steps read
 * values set earlier. Billing setup builds product lists on PremiumChecker and creates its billing
 * client. It then either passes an immediate result to the checker's state listener or binds to
 * the Play Store billing service with u_2 as the connection.
 */
package com.lordanor.wallpaper.melvovik.app

import ads.AdapterStatusLogger
import ads.InterstitialAdLoader
import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import billing.PremiumChecker
import com.abi.tech.ads.admob.AppOpenManager
import com.android.billingclient.api.b_2
import com.lordanor.wallpaper.melvovik.R
import com.lordanor.wallpaper.melvovik.ui.component.splash.SplashActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.internal.play_billing.zzb
import app.util.AppContextHolder
import config.AdConfig
import h4.c_2
import h4.u_2
import h4.v_2
import injection.InjectableApplication
import languages.LanguageItem
import ads.AdLoader
import n7.r
import app.rating.getSupportedLanguages
import rg.i_2
import testing.BillingTestConfig

class GlobalApp : InjectableApplication() {
    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, any read before then throws
         * UninitializedPropertyAccessException. The lint suppression covers holding the
         * Application statically, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instance")
        lateinit var instance: GlobalApp

        fun getInstance() = instance

        /**
         * Returns the table entry whose code equals the device's primary system language, or null
         * when getSupportedLanguages does not list that language or the table lacks it.
         */
        fun getSystemLanguageItem(): LanguageItem? {
            // Resources.getSystem() reads the device configuration rather than this app's, so an
            // in-app locale override does not change the result; index 0 is the user's
            // first-preference locale.
            var systemLangCode = Resources.getSystem().configuration.locales.get(0).language
            if (!getSupportedLanguages().contains(systemLangCode)) {
                systemLangCode = ""
            }

            // The table is rebuilt on every call and each code appears once, so the loop below
            // returns at most one match; for example, a device set to German yields the entry with
            // code de if getSupportedLanguages lists de.
            val languages: MutableList<LanguageItem> = ArrayList()
            languages.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
            languages.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
            languages.add(LanguageItem("Croatian", "hr", false, R.drawable.ic_croatia))
            languages.add(LanguageItem("Czech", "cs", false, R.drawable.ic_czech_republic))
            languages.add(LanguageItem("Dutch", "nl", false, R.drawable.ic_dutch))
            languages.add(LanguageItem("English", "en", false, R.drawable.ic_english))
            languages.add(LanguageItem("Filipino", "fil", false, R.drawable.ic_filipino))
            languages.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
            languages.add(LanguageItem("German", "de", false, R.drawable.ic_german))
            languages.add(LanguageItem("Indonesian", "in", false, R.drawable.ic_indonesian))
            languages.add(LanguageItem("Italian", "it", false, R.drawable.ic_italian))
            languages.add(LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese))
            languages.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
            languages.add(LanguageItem("Malay", "ms", false, R.drawable.ic_malay))
            languages.add(LanguageItem("Polish", "pl", false, R.drawable.ic_polish))
            languages.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
            languages.add(LanguageItem("Russian", "ru", false, R.drawable.ic_russian))
            languages.add(LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian))
            languages.add(LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish))
            languages.add(LanguageItem("Turkish", "tr", false, R.drawable.ic_turkish))
            languages.add(LanguageItem("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
            languages.add(LanguageItem("China", "zh", false, R.drawable.ic_china))

            for (item in languages) {
                if (systemLangCode == item.code) {
                    return item
                }
            }
            return null
        }
    }
    var skipFirstInterstitial = true
    /**
     * A computed property: each read calls getSystemLanguageItem again, so it reflects the current
     * system language rather than the one at startup.
     */
    val systemLanguageItem get() = getSystemLanguageItem()

    override fun onCreate() {
        super.onCreate()
        // Set straight after super.onCreate so getInstance works for everything started later in
        // this method.
        instance = this

        AppContextHolder.appContext = applicationContext.applicationContext

        // Built first because the ad loader, BillingTestConfig, the MobileAds test device list and
        // the app-open block all read from this object.
        val config = AdConfig(this).apply {
            facebookClientToken = resources.getString(R.string.facebook_client_token)
            timeout = 25
            appOpenAdUnitId = "ca-app-pub-0000000000000000/0000000000"
            appOpenEnabled = true
        }
        AdLoader.getInstance().config = config
        // Copied here so the product setup further down adds the test in-app product whenever the
        // config is in test mode.
        BillingTestConfig.testMode = config.testMode
        val adLoader = InterstitialAdLoader.getInstance()
        val testDeviceIds = config.testDeviceIds
        // Each process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // setDataDirectorySuffix must run before any WebView exists in the process, so it
            // comes before MobileAds.initialize; the main process, whose name equals the package
            // name, keeps the default directory.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, AdapterStatusLogger())
        // Ad requests from the devices listed in config.testDeviceIds are served as test ads.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        adLoader.pendingAd = null
        adLoader.context = this
        // With appOpenEnabled set true above, this block runs; the manager is registered both for
        // per-activity callbacks and as a process lifecycle observer, on the Application held by
        // config.
        if (config.appOpenEnabled) {
            val manager = AppOpenManager.e()
            val application = config.application
            val adUnitId = config.appOpenAdUnitId
            manager.m = false
            manager.h = application
            application.registerActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.f = adUnitId
        }
        r.g = config.facebookClientToken
        r.k(this)

        InterstitialAdLoader.getInstance().autoLoad = true
        InterstitialAdLoader.getInstance().autoShow = true

        val appOpenManager = AppOpenManager.e()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        appOpenManager.n.add(SplashActivity::class.java)

        val premiumChecker = PremiumChecker.getInstance()
        val inAppProductIds = ArrayList<String>()
        // Subscriptions always use the ids monthly and yearly, while the in-app list stays empty
        // unless test mode adds Play's reserved product android.test.purchased; with testMode
        // false, inAppProducts is built from an empty list.
        val subscriptionIds = arrayListOf("monthly", "yearly")
        if (BillingTestConfig.testMode) {
            inAppProductIds.add("android.test.purchased")
        }
        premiumChecker.subscriptionProducts = PremiumChecker.buildProductList("subs", subscriptionIds)
        premiumChecker.inAppProducts = PremiumChecker.buildProductList("inapp", inAppProductIds)
        val purchasesListener = premiumChecker.purchasesUpdatedListener
        val clientParams = i_2()
        // The listener must exist before the client is built; a null one throws here, which aborts
        // onCreate and with it app startup.
        if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        val billingClient = c_2(clientParams, this, purchasesListener)
        premiumChecker.billingClient = billingClient
        val setupListener = premiumChecker.billingStateListener
        // Stays 1 only when a service was found but its serviceInfo is null; the other failure
        // paths overwrite it with 39, 40 or 41 before it is reported.
        var errorCode = 1
        // Connect to the Play billing service
        if (billingClient.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClient.b0(v_2.b(6))
            setupListener.a(b_2.i)
        } else if (billingClient.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val alreadyConnecting = b_2.d
            billingClient.a0(v_2.a(37, 6, alreadyConnecting))
            setupListener.a(alreadyConnecting)
        } else if (billingClient.a == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            val clientClosed = b_2.j
            billingClient.a0(v_2.a(38, 6, clientClosed))
            setupListener.a(clientClosed)
        } else {
            // Set before binding so a second setup attempt during the bind takes the a == 1 branch
            // instead of binding twice.
            billingClient.a = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            // This object is the ServiceConnection handed to bindService below, built with
            // setupListener.
            billingClient.h = u_2(billingClient, setupListener)
            // Setting the package makes the intent explicit, so queryIntentServices returns only
            // services from the Play Store package; only the first match is used.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val resolveInfos = billingClient.e.packageManager.queryIntentServices(intent, 0)
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                val serviceInfo = resolveInfos[0].serviceInfo
                if (serviceInfo != null) {
                    val servicePackage = serviceInfo.packageName
                    val serviceName = serviceInfo.name
                    // A match whose package is not com.android.vending, or whose service name is
                    // null, is rejected with code 40.
                    if ("com.android.vending" == servicePackage && serviceName != null) {
                        val component = ComponentName(servicePackage, serviceName)
                        // The copy gets an exact component plus the version extra read from
                        // billingClient.b.
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                        // On a successful bind this return leaves onCreate entirely, so any
                        // statement added after the billing block would run only when binding
                        // fails or is never tried.
                        if (billingClient.e.bindService(bindIntent, billingClient.h, Context.BIND_AUTO_CREATE)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                        errorCode = 39
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                }
            } else {
                errorCode = 41
            }
            // Every failure path ends here: a is reset to 0 so a later attempt takes the binding
            // branch again, and b_2.c goes both to a0 with the chosen code and to setupListener.
            // For example, with no matching service errorCode is 41.
            billingClient.a = 0
            zzb.zzj("BillingClient", "Billing service unavailable on device.")
            val unavailable = b_2.c
            billingClient.a0(v_2.a(errorCode, 6, unavailable))
            setupListener.a(unavailable)
        }
    }
}
