package com.beldevo.logo.maker.network

import android.content.Context
import androidx.core.content.ContextCompat
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.model.LogoTemplatesResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The catalogue's logo templates by category; the server's address is the setting api_base_url. */
interface TemplatesService {

    @GET("templates.json")
    fun getLogoTemplates(): Call<LogoTemplatesResponse>

    companion object {
        fun create(context: Context): TemplatesService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(TemplatesService::class.java)
    }
}
