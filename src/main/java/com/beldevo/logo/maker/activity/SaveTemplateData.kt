package com.beldevo.logo.maker.activity

import android.content.ContentValues
import app.beldevo.TemplateDatabase

/**
 * Updates when templateId names an existing positive row, else inserts; either way templateId
 * holds the row's id (updateRow returns a row count, which is not kept).
 */
internal suspend fun LogoParamsActivity.saveTemplateData(cv: ContentValues) {
        // Check if the template already exists in the database.
        if (db!!.existsById(TemplateDatabase.TABLE_NAME, templateId.toString()) && templateId > 0) {
            // Update the existing row.
            db!!.updateRow(TemplateDatabase.TABLE_NAME, cv, templateId.toString())
        } else {
            // Insert a new row.
            templateId = db!!.insertRow(TemplateDatabase.TABLE_NAME, cv)
        }
    }
