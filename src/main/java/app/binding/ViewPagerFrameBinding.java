/*
 * Binds a FrameLayout root and five required children, namely a LinearLayoutCompat, a
 * MaterialCardView, a NestedScrollView, a ProgressBar and a RecyclerView, and can inflate the
 * layout itself. inflate always inflates unattached, optionally adds the root to the parent, and
 * then calls bind. bind finds the children by ID in order and throws a NullPointerException naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewPagerFrameBinding implements ViewBinding {
    public final RecyclerView cardRecycler;
    public final LinearLayoutCompat createLogoCardBg;
    public final MaterialCardView createLogoButton;
    public final ProgressBar progressBar;
    /**
     * Unlike the other bindings here, the root is a FrameLayout, and getRoot returns that type.
     */
    public final FrameLayout rootView;
    public final NestedScrollView templatesScroll;

    public ViewPagerFrameBinding(FrameLayout rootView, LinearLayoutCompat createLogoCardBg, MaterialCardView createLogoButton, NestedScrollView templatesScroll, ProgressBar progressBar, RecyclerView cardRecycler) {
        this.rootView = rootView;
        this.createLogoCardBg = createLogoCardBg;
        this.createLogoButton = createLogoButton;
        this.templatesScroll = templatesScroll;
        this.progressBar = progressBar;
        this.cardRecycler = cardRecycler;
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView is a FrameLayout containing all five IDs, and the root cast runs only
     * after every lookup succeeds. A miss at nestedScrollTemplates, for example, skips the
     * progress bar and recycler lookups, and the message names nestedScrollTemplates.
     */
    public static ViewPagerFrameBinding bind(View rootView) {
        int id;
        LinearLayoutCompat createLogoCardBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, ViewIds.llCreateLogoCardBg);
        if (createLogoCardBg != null) {
            MaterialCardView createLogoButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, ViewIds.mcvBtnCreateLogo);
            if (createLogoButton != null) {
                NestedScrollView templatesScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, ViewIds.nestedScrollTemplates);
                if (templatesScroll != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, ViewIds.progressBar1);
                    if (progressBar != null) {
                        RecyclerView cardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recyclerViewCard);
                        if (cardRecycler != null) {
                            return new ViewPagerFrameBinding((FrameLayout) rootView, createLogoCardBg, createLogoButton, templatesScroll, progressBar, cardRecycler);
                        }
                        id = ViewIds.recyclerViewCard;
                    } else {
                        id = ViewIds.progressBar1;
                    }
                } else {
                    id = ViewIds.nestedScrollTemplates;
                }
            } else {
                id = ViewIds.mcvBtnCreateLogo;
            }
        } else {
            id = ViewIds.llCreateLogoCardBg;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and no attach, so the root is left detached and gets no layout params
     * from a parent.
     */
    public static ViewPagerFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPagerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns this layout's root for bind;
        // when attaching is requested, addView below does it.
        View root = inflater.inflate(LayoutIds.fragment_frame_view_pager, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
