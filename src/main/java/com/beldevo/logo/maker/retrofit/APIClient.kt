package com.beldevo.logo.maker.retrofit

import android.content.Context
import com.beldevo.logo.maker.R
import androidx.core.content.ContextCompat
import com.beldevo.logo.maker.model.HighlightsResponse
import com.beldevo.logo.maker.model.LogoTemplatesResponse
import com.beldevo.logo.maker.model.StickersResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The catalogue REST API; its address is the string resource api_base_url. */
class APIClient(private val context: Context) {

    interface Service {
        /** The whole sticker catalogue: every editor panel's categories and items. */
        @GET("stickers.json")
        fun getStickers(): Call<StickersResponse?>

        /** The main screen's logo templates by category. */
        @GET("templates.json")
        fun getLogoTemplates(): Call<LogoTemplatesResponse>

        /** The story-highlight groups. */
        @GET("highlights.json")
        fun getHighlights(): Call<HighlightsResponse>
    }

    fun getClient(): Service = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        // answers on the main thread, as Retrofit does by itself only on a Dalvik VM
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .build()
        .create(Service::class.java)
}
