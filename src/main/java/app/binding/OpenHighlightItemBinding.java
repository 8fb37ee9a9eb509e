/*
 * Binds a ConstraintLayout root and five required children into final fields, and can also inflate
 * the layout itself. The inflate overloads always inflate without attaching, optionally add the
 * result to the parent, and then call bind. bind finds each child by ID in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class OpenHighlightItemBinding implements ViewBinding {
    public final ImageView backIcon;
    public final ConstraintLayout containerLayout;
    public final RecyclerView highlightRecycler;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView downloadButton;
    public final ConstraintLayout headerLayout;

    public OpenHighlightItemBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ConstraintLayout containerLayout, ImageView backIcon, TextView titleText, RecyclerView highlightRecycler, TextView downloadButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.containerLayout = containerLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.highlightRecycler = highlightRecycler;
        this.downloadButton = downloadButton;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OpenHighlightItemBinding bind(View rootView) {
        int id;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.constraintLayout2);
        if (headerLayout != null) {
            // Not looked up: the root itself is cast to ConstraintLayout and used as the
            // container. The cast runs only after the header lookup succeeds, so a root missing
            // constraintLayout2 reports that ID even if the root has the wrong type.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgBack);
            if (backIcon != null) {
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.lblTitle);
                if (titleText != null) {
                    RecyclerView highlightRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recyclerHighlightCoverItem);
                    if (highlightRecycler != null) {
                        TextView downloadButton = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.txtBtnDownload);
                        if (downloadButton != null) {
                            // containerLayout is passed twice, so rootView and containerLayout
                            // always refer to the same view.
                            return new OpenHighlightItemBinding(containerLayout, headerLayout, containerLayout, backIcon, titleText, highlightRecycler, downloadButton);
                        }
                        id = ViewIds.txtBtnDownload;
                    } else {
                        id = ViewIds.recyclerHighlightCoverItem;
                    }
                } else {
                    id = ViewIds.lblTitle;
                }
            } else {
                id = ViewIds.imgBack;
            }
        } else {
            id = ViewIds.constraintLayout2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
     * attached to anything.
     */
    public static OpenHighlightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OpenHighlightItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the inflater
        // returns this layout's own root, which bind needs, rather than the parent; a non-null
        // parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.fragment_open_highlight_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
