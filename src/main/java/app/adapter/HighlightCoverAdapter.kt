package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvHighlightCoverItemLayoutBinding
import com.beldevo.logo.maker.utils.ActivityUtils

/** The covers of one highlight group. */
class HighlightCoverAdapter(var covers: ArrayList<String?>) :
    RecyclerView.Adapter<HighlightCoverAdapter.CoverHolder>() {

    class CoverHolder(val binding: RvHighlightCoverItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverHolder {
        return CoverHolder(
            RvHighlightCoverItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CoverHolder, position: Int) {
        ActivityUtils.loadImage(holder.binding.imgHighlightItem, covers[position])
    }

    override fun getItemCount(): Int {
        return covers.size
    }
}
