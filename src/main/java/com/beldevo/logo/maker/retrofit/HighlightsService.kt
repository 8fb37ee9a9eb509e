package com.beldevo.logo.maker.retrofit

import android.os.Handler
import android.os.Looper
import com.beldevo.logo.maker.model.HighlightsResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The catalogue's story-highlight groups; the base URL is the string resource api_base_url. */
interface HighlightsService {
    @GET("highlights.json")
    fun getHighlights(): Call<HighlightsResponse>

    companion object {
        fun create(baseUrl: String): HighlightsService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // answers on the main thread, as Retrofit does by itself only on a Dalvik VM
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(HighlightsService::class.java)
    }
}
