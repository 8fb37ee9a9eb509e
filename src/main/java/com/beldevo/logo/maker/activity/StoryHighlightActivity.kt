/*
 * Fetches the story highlights from the API once, in onCreate, and shows them in a vertical list,
 * with a shimmer placeholder while the request runs. Both callbacks hide the placeholder first. A
 * failed call, a non-success status or a body without highlights gives an error toast instead of a
 * list. Tapping a highlight adds OpenHighlightItemFragment over the whole content area on the back
 * stack, so back closes it before the activity.
 */
package com.beldevo.logo.maker.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HighlightsAdapter
import app.binding.ActivityStoryHighlightBinding
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.fragments.OpenHighlightItemFragment
import com.beldevo.logo.maker.model.HighlightsItem
import com.beldevo.logo.maker.model.HighlightsResponse
import com.beldevo.logo.maker.retrofit.APIClient
import com.beldevo.logo.maker.utils.ActivityUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoryHighlightActivity : AppCompatActivity() {
    lateinit var binding: ActivityStoryHighlightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryHighlightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        binding.recyclerHighlights.layoutManager = LinearLayoutManager(this)
        loadHighlights()
    }

    private fun loadHighlights() {
        showPlaceholder(true)
        // enqueue runs the request in the background, and Retrofit delivers onResponse or
        // onFailure on the main thread, where the views can be touched.
        APIClient(this).getClient().getHighlights()
            .enqueue(object : Callback<HighlightsResponse> {
                override fun onResponse(call: Call<HighlightsResponse>, response: Response<HighlightsResponse>) {
                    showPlaceholder(false)
                    val highlights = response.body()?.highlights
                    // A success status whose body or highlights list is null is handled like an
                    // error status, e.g. a 200 reply without a highlights field.
                    if (!response.isSuccessful || highlights == null) {
                        ActivityUtils.showToast(this@StoryHighlightActivity, getString(R.string.oops_error))
                        return
                    }
                    // The adapter is set only on success; its click lambda hands the tapped item
                    // to openHighlight.
                    binding.recyclerHighlights.adapter = HighlightsAdapter(highlights) { openHighlight(it) }
                }

                override fun onFailure(call: Call<HighlightsResponse>, t: Throwable) {
                    showPlaceholder(false)
                    ActivityUtils.showToast(this@StoryHighlightActivity, getString(R.string.oops_error))
                }
            })
    }

    private fun showPlaceholder(show: Boolean) {
        // Placeholder and list are shown one at a time, and the shimmer animation runs only while
        // the placeholder is visible.
        binding.placeholderList.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerHighlights.visibility = if (show) View.GONE else View.VISIBLE
        if (show) binding.placeholderList.shimmerHome.startShimmer() else binding.placeholderList.shimmerHome.stopShimmer()
    }

    private fun openHighlight(item: HighlightsItem) {
        // add rather than replace keeps the activity's views underneath; android.R.id.content is
        // the activity's root content frame.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OpenHighlightItemFragment.newInstance(item))
            .addToBackStack(null)
            .commit()
    }
}
