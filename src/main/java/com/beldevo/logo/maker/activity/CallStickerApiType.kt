/*
 * Gives Gson the full generic StickersResponse type for JSON deserialization.
 */
package com.beldevo.logo.maker.activity

import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.model.StickersResponse

class CallStickerApiType : TypeToken<StickersResponse?>()
