package com.beldevo.logo.maker.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.IntroBinding
import com.beldevo.logo.maker.R

class IntroActivity : AppCompatActivity() {
    lateinit var binding: IntroBinding
    private val pages = intArrayOf(R.drawable.intro_bg_1, R.drawable.intro_bg_2, R.drawable.intro_bg_3, R.drawable.intro_bg_4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressIntro.visibility = View.GONE
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(this@IntroActivity).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageResource(pages[position])
                    container.addView(this)
                }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        binding.btnNext.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }
        binding.imgGetStarted.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        showPage(0)
    }

    private fun showPage(position: Int) {
        val last = position == pages.size - 1
        binding.btnNext.visibility = if (last) View.GONE else View.VISIBLE
        binding.imgGetStarted.visibility = if (last) View.VISIBLE else View.GONE
        listOf(binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4, binding.indicator5)
            .forEachIndexed { i, dot ->
                dot.visibility = if (i < pages.size) View.VISIBLE else View.GONE
                dot.setBackgroundColor(ContextCompat.getColor(this,
                    if (i == position) R.color.colorIntroIndicatorSelected else R.color.colorIntroIndicatorUnselected))
            }
    }
}
