/*
 * Subclasses Gson's TypeToken to capture the AppSettingsData type for Gson.
 */
package com.beldevo.logo.maker.activity

import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.model.AppSettingsData

private class AppSettingsDataType: TypeToken<AppSettingsData>()
