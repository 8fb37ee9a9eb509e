/*
 * Wraps an inflated carousel item whose root view is itself an ImageView, so that one view serves
 * as both the binding root and imageView. inflate builds the view from the layout resource and
 * hands it to bind. bind checks for null and casts, and callers may also call it directly on a
 * view they inflated themselves.
 */
package app.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.resource.LayoutResources;

public final class ItemCarouselBinding implements ViewBinding {
    public final ImageView root;

    public final ImageView imageView;

    public ItemCarouselBinding(ImageView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static ItemCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the item view rather than the
        // parent. Attaching is then done by hand, so both modes yield the same root.
        View root = inflater.inflate(LayoutResources.item_carousel, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCarouselBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView; root and imageView end
        // up as the same object.
        ImageView imageView = (ImageView) rootView;

        return new ItemCarouselBinding((ImageView) rootView, imageView);
    }
}
