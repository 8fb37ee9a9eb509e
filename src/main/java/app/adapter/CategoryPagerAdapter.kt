/*
 * Supplies one pager fragment per logo category, built from that category's templates, card
 * gradient color and index.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.beldevo.logo.maker.fragments.FramePagerFragment
import com.beldevo.logo.maker.model.LogoCategoryItem

class CategoryPagerAdapter(fm: FragmentManager, private var categories: ArrayList<LogoCategoryItem>?) : FragmentPagerAdapter(
    fm
) {
    override fun getItem(position: Int): Fragment {

        // Both categories and each category's templates must be non-null, or the !! throws.
        return FramePagerFragment().newInstance(
            categories!![position].templates!!,
            categories!![position].bgGradientColorForCard,
            position
        )
    }

    override fun getCount(): Int {
        return categories!!.size
    }

    /**
     * POSITION_NONE tells the pager that no page keeps its place, so a data change makes it
     * rebuild its pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
