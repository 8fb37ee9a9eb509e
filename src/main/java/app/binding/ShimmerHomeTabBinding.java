/*
 * Binds a ConstraintLayout root and its single required ShimmerFrameLayout child, which bind finds
 * by ID.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ViewIds;

public final class ShimmerHomeTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerHomeTab;

    public ShimmerHomeTabBinding(ConstraintLayout rootView, ShimmerFrameLayout shimmerHomeTab) {
        this.rootView = rootView;
        this.shimmerHomeTab = shimmerHomeTab;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a single lookup no id variable is needed: a miss throws a NullPointerException naming
     * shimmerViewHomeTab. A root that is not a ConstraintLayout fails its cast only after the
     * child has been found.
     */
    public static ShimmerHomeTabBinding bind(View rootView) {
        ShimmerFrameLayout shimmerHomeTab = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.shimmerViewHomeTab);
        if (shimmerHomeTab != null) {
            return new ShimmerHomeTabBinding((ConstraintLayout) rootView, shimmerHomeTab);
        }
        String missingId = rootView.getResources().getResourceName(ViewIds.shimmerViewHomeTab);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
