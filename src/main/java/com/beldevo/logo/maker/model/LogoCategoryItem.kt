/*
 * Holds one Gson-mapped category with color, name, id and templates; bgGradientColorForCard has no
 * annotation, so Gson matches it by its own field name.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class LogoCategoryItem(

    @field:SerializedName("color")
    var color: String? = null,

    @field:SerializedName("templates")
    val templates: ArrayList<TemplatesItem?>? = ArrayList(),

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("id")
    var id: Int? = null,
    var bgGradientColorForCard: Int = 0


) : Serializable
