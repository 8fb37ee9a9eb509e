/*
 * Builds a fragment whose arguments carry a template list and a background resource. When the view
 * is created, it reads these back to style the create card and fill a two-column grid of template
 * thumbnails. Clicks go to the hosting MainActivity: the create button runs CreateCardClickAction
 * on it, and each grid cell passes its item to templateItemClicked. The fragment therefore only
 * works inside MainActivity.
 */
package com.beldevo.logo.maker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LogoTemplateItemBinding
import app.binding.ViewPagerFrameBinding
import com.beldevo.logo.maker.activity.CreateCardClickAction
import com.beldevo.logo.maker.activity.MainActivity
import com.beldevo.logo.maker.model.TemplatesItem
import com.beldevo.logo.maker.utils.ActivityUtils

/** One category page of the main screen: its create-logo card and its templates in a grid. */
class FramePagerFragment : Fragment() {

    /**
     * Packs the templates and the card background resource into a new fragment's arguments.
     * Fragment arguments survive re-creation, so onCreateView reads its data from there and not
     * from fields.
     */
    fun newInstance(templates: ArrayList<TemplatesItem?>, bgGradientColorForCard: Int, position: Int): Fragment {
        val fragment = FramePagerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable(KEY_TEMPLATES, templates)
            putInt(KEY_BG, bgGradientColorForCard)
        }
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewPagerFrameBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val mainActivity = requireActivity() as MainActivity
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val templates = requireArguments().getSerializable(KEY_TEMPLATES) as ArrayList<TemplatesItem?>
        val bg = requireArguments().getInt(KEY_BG)
        // 0 stands for no resource, so the card keeps the background from its layout.
        if (bg != 0) binding.createLogoCardBg.setBackgroundResource(bg)
        binding.createLogoButton.setOnClickListener { CreateCardClickAction(mainActivity)() }
        binding.cardRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.cardRecycler.adapter = TemplateAdapter(templates.filterNotNull(), mainActivity)
        // The data comes with the arguments and nothing is loaded, so the spinner is hidden at
        // once.
        binding.progressBar.visibility = View.GONE
        return binding.root
    }

    /**
     * Binds the non-null templates by position to grid cells and sends each cell's click back to
     * mainActivity.
     */
    private class TemplateAdapter(val templates: List<TemplatesItem>, val mainActivity: MainActivity) :
        RecyclerView.Adapter<TemplateAdapter.Holder>() {

        class Holder(val binding: LogoTemplateItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LogoTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = templates.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = templates[position]
            ActivityUtils.loadImage(holder.binding.thumbnail, item.tempThumb)
            // isPremium is nullable, and null counts as not premium.
            holder.binding.premiumDot.visibility = if (item.isPremium == true) View.VISIBLE else View.GONE
            holder.binding.cardView.setOnClickListener { mainActivity.templateItemClicked(item) }
        }
    }

    companion object {
        private const val KEY_TEMPLATES = "templates"
        private const val KEY_BG = "bgGradientColorForCard"
    }
}
