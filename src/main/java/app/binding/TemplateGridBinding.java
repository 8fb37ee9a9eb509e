/*
 * Binds a ConstraintLayout root, one ShimmerFrameLayout and eight SquareCardView children into
 * final fields. The static bind method finds them by ID, the shimmer first and then the cards in
 * order, and throws a NullPointerException naming the first ID it cannot find. No inflate method
 * is offered, so the layout must already exist.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beldevo.logo.maker.custom.SquareCardView;

import app.resources.ViewIds;

public final class TemplateGridBinding implements ViewBinding {
    /**
     * The card fields are numbered 1 to 8, but their IDs are view, view2 and so on up to view8;
     * cardView1 comes from the unsuffixed ViewIds.view.
     */
    public final SquareCardView cardView1;
    public final SquareCardView cardView2;
    public final SquareCardView cardView3;
    public final SquareCardView cardView4;
    public final SquareCardView cardView5;
    public final SquareCardView cardView6;
    public final SquareCardView cardView7;
    public final SquareCardView cardView8;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerHome;

    /**
     * The eight card parameters share one type, so their positions alone decide which card lands
     * in which field; bind passes them in numeric order.
     */
    public TemplateGridBinding(ConstraintLayout rootView, ShimmerFrameLayout shimmerHome, SquareCardView cardView1, SquareCardView cardView2, SquareCardView cardView3, SquareCardView cardView4, SquareCardView cardView5, SquareCardView cardView6, SquareCardView cardView7, SquareCardView cardView8) {
        this.rootView = rootView;
        this.shimmerHome = shimmerHome;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Nine nested lookups, each of which runs only if the one before it succeeded. For example, if
     * view5 is absent, view6 to view8 are never searched and the message names view5. A view with
     * a matching ID but another class throws ClassCastException instead.
     */
    public static TemplateGridBinding bind(View rootView) {
        int id;
        ShimmerFrameLayout shimmerHome = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.shimmerViewHome);
        if (shimmerHome != null) {
            // The ID view, not view1, feeds cardView1. Adding a card means adding both a lookup
            // here and a matching failure branch below.
            SquareCardView cardView1 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view);
            if (cardView1 != null) {
                SquareCardView cardView2 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view2);
                if (cardView2 != null) {
                    SquareCardView cardView3 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view3);
                    if (cardView3 != null) {
                        SquareCardView cardView4 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view4);
                        if (cardView4 != null) {
                            SquareCardView cardView5 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view5);
                            if (cardView5 != null) {
                                SquareCardView cardView6 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view6);
                                if (cardView6 != null) {
                                    SquareCardView cardView7 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view7);
                                    if (cardView7 != null) {
                                        SquareCardView cardView8 = (SquareCardView) ViewBindings.findChildViewById(rootView, ViewIds.view8);
                                        if (cardView8 != null) {
                                            // rootView is cast to ConstraintLayout only on this
                                            // success path.
                                            return new TemplateGridBinding((ConstraintLayout) rootView, shimmerHome, cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8);
                                        }
                                        // Reached only by falling past the return when view8 was
                                        // null; each outer else branch records its own failed ID.
                                        id = ViewIds.view8;
                                    } else {
                                        id = ViewIds.view7;
                                    }
                                } else {
                                    id = ViewIds.view6;
                                }
                            } else {
                                id = ViewIds.view5;
                            }
                        } else {
                            id = ViewIds.view4;
                        }
                    } else {
                        id = ViewIds.view3;
                    }
                } else {
                    id = ViewIds.view2;
                }
            } else {
                id = ViewIds.view;
            }
        } else {
            id = ViewIds.shimmerViewHome;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, which a caller must catch to handle
        // an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
