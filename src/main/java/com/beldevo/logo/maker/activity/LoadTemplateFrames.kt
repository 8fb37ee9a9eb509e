package com.beldevo.logo.maker.activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import java.io.File
import java.io.IOException

private suspend fun LogoParamsActivity.loadTemplateFrames(): String {
        try {
            val file = imageDirectory!!
            val templatePath = file.absolutePath
            // Expects the config directly inside imageDirectory, e.g. /dir/templates becomes
            // /dir/templates/myconfig.json.
            val pathOnly = templatePath + File.separator + "myconfig.json"
            val jsonFileString = readFileText(pathOnly)

            // Parsed as a JSON array of TemplateDataResponse; the list is filled only if
            // reading and parsing both succeed.
            val templateInfos: List<TemplateDataResponse> = Gson().fromJson(
                jsonFileString,
                TypeToken.getParameterized(List::class.java, TemplateDataResponse::class.java).type
            )


            templateList.addAll(templateInfos)
        } catch (e: IOException) {
            val errorMessage = e.message
            "catch: $errorMessage"
        } catch (e: Exception) {
            val errorMessage = e.message
            "catch1: $errorMessage"
        }

        return ""
    }
