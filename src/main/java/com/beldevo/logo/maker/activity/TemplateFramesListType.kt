/*
 * Gives Gson the nullable List<TemplateDataResponse?> type so it can parse a JSON array.
 */
package com.beldevo.logo.maker.activity

import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse

class TemplateFramesListType : TypeToken<List<TemplateDataResponse?>?>()
