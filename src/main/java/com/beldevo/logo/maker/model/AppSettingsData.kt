package com.beldevo.logo.maker.model

/** The realtime database's "settings" node. */
data class AppSettingsData(
    var adsCounter: Int? = null,
    var adsCounterEditor: Int? = null,
    var firstPurchaseScreenCount: Int? = null,
    var updateDialogStatus: Int? = null,
    var maintenanceDialogStatus: Int? = null
)
