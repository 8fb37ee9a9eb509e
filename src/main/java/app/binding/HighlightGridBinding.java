/*
 * Holds direct references to 25 child views of a layout whose root is a ConstraintLayout, so
 * callers can reach them without repeated ID lookups. The static bind method is the entry point.
 * It searches the given root for each required ID in a fixed order, and only when every one is
 * found does it pass them and the root to the constructor. The first ID that is not found ends the
 * search and becomes a NullPointerException naming that resource. The class has no inflate method,
 * so the caller must inflate the layout itself and hand its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ViewIds;

/**
 * Every field is final and set once in the constructor, so an instance exposes only the views
 * found at bind time; getRoot hands the root back through the ViewBinding interface, typed as
 * ConstraintLayout.
 */
public final class HighlightGridBinding implements ViewBinding {
    /**
     * bind casts each found view to ImageView, so a layout where one of these four IDs belongs to
     * another widget class makes bind throw ClassCastException rather than the missing-view
     * exception.
     */
    public final ImageView highlightCover1;
    public final ImageView highlightCover2;
    public final ImageView highlightCover3;
    public final ImageView highlightCover4;
    /**
     * The four text fields and all sixteen thumb fields are typed as plain View, so they offer
     * only View's methods; a caller needing a subtype must cast.
     */
    public final View highlightText1;
    public final View highlightText2;
    public final View highlightText3;
    public final View highlightText4;
    /**
     * Sixteen thumb fields with suffixes 11 through 44; bind fills each from the ViewIds entry
     * with the same suffix, in the order 11, 12, 13, 14, 21 and so on up to 44.
     */
    public final View highlightThumb11;
    public final View highlightThumb12;
    public final View highlightThumb13;
    public final View highlightThumb14;
    public final View highlightThumb21;
    public final View highlightThumb22;
    public final View highlightThumb23;
    public final View highlightThumb24;
    public final View highlightThumb31;
    public final View highlightThumb32;
    public final View highlightThumb33;
    public final View highlightThumb34;
    public final View highlightThumb41;
    public final View highlightThumb42;
    public final View highlightThumb43;
    public final View highlightThumb44;
    /**
     * The view passed to bind, cast to ConstraintLayout; it is not looked up by ID, so it can
     * never be the subject of the missing-view exception.
     */
    public final ConstraintLayout rootView;
    /**
     * Found through ViewIds.shimmerViewHome, the same ID that TemplateGridBinding uses for its own
     * shimmerHome field.
     */
    public final ShimmerFrameLayout shimmerHome;

    /**
     * Parameters are positional and ordered covers, thumbs, shimmer, then texts, which differs
     * from the field declaration order. The twenty thumb and text parameters all share the View
     * type, so swapping two of them still compiles but silently binds the wrong view; any new call
     * must follow this exact list.
     */
    public HighlightGridBinding(ConstraintLayout rootView, ImageView highlightCover1, ImageView highlightCover2, ImageView highlightCover3, ImageView highlightCover4, View highlightThumb11, View highlightThumb12, View highlightThumb13, View highlightThumb14, View highlightThumb21, View highlightThumb22, View highlightThumb23, View highlightThumb24, View highlightThumb31, View highlightThumb32, View highlightThumb33, View highlightThumb34, View highlightThumb41, View highlightThumb42, View highlightThumb43, View highlightThumb44, ShimmerFrameLayout shimmerHome, View highlightText1, View highlightText2, View highlightText3, View highlightText4) {
        this.rootView = rootView;
        this.highlightCover1 = highlightCover1;
        this.highlightCover2 = highlightCover2;
        this.highlightCover3 = highlightCover3;
        this.highlightCover4 = highlightCover4;
        this.highlightThumb11 = highlightThumb11;
        this.highlightThumb12 = highlightThumb12;
        this.highlightThumb13 = highlightThumb13;
        this.highlightThumb14 = highlightThumb14;
        this.highlightThumb21 = highlightThumb21;
        this.highlightThumb22 = highlightThumb22;
        this.highlightThumb23 = highlightThumb23;
        this.highlightThumb24 = highlightThumb24;
        this.highlightThumb31 = highlightThumb31;
        this.highlightThumb32 = highlightThumb32;
        this.highlightThumb33 = highlightThumb33;
        this.highlightThumb34 = highlightThumb34;
        this.highlightThumb41 = highlightThumb41;
        this.highlightThumb42 = highlightThumb42;
        this.highlightThumb43 = highlightThumb43;
        this.highlightThumb44 = highlightThumb44;
        // shimmerHome sits between the thumbs and the texts in the parameter list, matching the
        // order in which bind finds them.
        this.shimmerHome = shimmerHome;
        this.highlightText1 = highlightText1;
        this.highlightText2 = highlightText2;
        this.highlightText3 = highlightText3;
        this.highlightText4 = highlightText4;
    }

    /**
     * Covariant return: code holding this class gets a ConstraintLayout without a cast, while code
     * holding only the ViewBinding interface sees a View.
     */
    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout that contains all 25 IDs below. Each
     * lookup goes through ViewBindings.findChildViewById, which searches the views inside
     * rootView, and the root itself is cast only at the final return, after every lookup has
     * succeeded.
     */
    public static HighlightGridBinding bind(View rootView) {
        // Records the ID of the first failed lookup; every failure path assigns it exactly once,
        // which satisfies Java's definite-assignment rule for the throw at the end.
        int id;
        // Each step looks up one ID and nests the next step inside its non-null branch, so lookups
        // stop at the first miss. For example, if imgHighlightCoverMore2 is absent, covers 3 and 4
        // and everything after them are never searched, and id ends as imgHighlightCoverMore2.
        ImageView highlightCover1 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverMore1);
        if (highlightCover1 != null) {
            ImageView highlightCover2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverMore2);
            if (highlightCover2 != null) {
                ImageView highlightCover3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverMore3);
                if (highlightCover3 != null) {
                    ImageView highlightCover4 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverMore4);
                    if (highlightCover4 != null) {
                        // The thumb IDs are checked in the order 11 to 14, then 21 to 24, 31 to 34
                        // and 41 to 44. An error naming imgHighlightCoverThumb23 therefore means
                        // every thumb before it in that order was found.
                        View imgHighlightCoverThumb11 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb11);
                        if (imgHighlightCoverThumb11 != null) {
                            View imgHighlightCoverThumb12 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb12);
                            if (imgHighlightCoverThumb12 != null) {
                                View imgHighlightCoverThumb13 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb13);
                                if (imgHighlightCoverThumb13 != null) {
                                    View imgHighlightCoverThumb14 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb14);
                                    if (imgHighlightCoverThumb14 != null) {
                                        View imgHighlightCoverThumb21 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb21);
                                        if (imgHighlightCoverThumb21 != null) {
                                            View imgHighlightCoverThumb22 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb22);
                                            if (imgHighlightCoverThumb22 != null) {
                                                View imgHighlightCoverThumb23 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb23);
                                                if (imgHighlightCoverThumb23 != null) {
                                                    View imgHighlightCoverThumb24 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb24);
                                                    if (imgHighlightCoverThumb24 != null) {
                                                        View imgHighlightCoverThumb31 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb31);
                                                        if (imgHighlightCoverThumb31 != null) {
                                                            View imgHighlightCoverThumb32 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb32);
                                                            if (imgHighlightCoverThumb32 != null) {
                                                                View imgHighlightCoverThumb33 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb33);
                                                                if (imgHighlightCoverThumb33 != null) {
                                                                    View imgHighlightCoverThumb34 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb34);
                                                                    if (imgHighlightCoverThumb34 != null) {
                                                                        View imgHighlightCoverThumb41 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb41);
                                                                        if (imgHighlightCoverThumb41 != null) {
                                                                            View imgHighlightCoverThumb42 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb42);
                                                                            if (imgHighlightCoverThumb42 != null) {
                                                                                View imgHighlightCoverThumb43 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb43);
                                                                                if (imgHighlightCoverThumb43 != null) {
                                                                                    View imgHighlightCoverThumb44 = ViewBindings.findChildViewById(rootView, ViewIds.imgHighlightCoverThumb44);
                                                                                    if (imgHighlightCoverThumb44 != null) {
                                                                                        // Cast to ShimmerFrameLayout: a view with this ID
                                                                                        // but a different class throws ClassCastException
                                                                                        // here instead of the missing-view
                                                                                        // NullPointerException.
                                                                                        ShimmerFrameLayout shimmerHome = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.shimmerViewHome);
                                                                                        if (shimmerHome != null) {
                                                                                            // The text views are checked last, so a layout
                                                                                            // missing both a cover and a text reports only the
                                                                                            // cover.
                                                                                            View txtHighlight1 = ViewBindings.findChildViewById(rootView, ViewIds.txtHighlight1);
                                                                                            if (txtHighlight1 != null) {
                                                                                                View txtHighlight2 = ViewBindings.findChildViewById(rootView, ViewIds.txtHighlight2);
                                                                                                if (txtHighlight2 != null) {
                                                                                                    View txtHighlight3 = ViewBindings.findChildViewById(rootView, ViewIds.txtHighlight3);
                                                                                                    if (txtHighlight3 != null) {
                                                                                                        View txtHighlight4 = ViewBindings.findChildViewById(rootView, ViewIds.txtHighlight4);
                                                                                                        if (txtHighlight4 != null) {
                                                                                                            // Reached only when all 25 lookups succeeded. The
                                                                                                            // cast of rootView to ConstraintLayout happens here,
                                                                                                            // so a root of another type passes every lookup and
                                                                                                            // then fails with ClassCastException.
                                                                                                            return new HighlightGridBinding((ConstraintLayout) rootView, highlightCover1, highlightCover2, highlightCover3, highlightCover4, imgHighlightCoverThumb11, imgHighlightCoverThumb12, imgHighlightCoverThumb13, imgHighlightCoverThumb14, imgHighlightCoverThumb21, imgHighlightCoverThumb22, imgHighlightCoverThumb23, imgHighlightCoverThumb24, imgHighlightCoverThumb31, imgHighlightCoverThumb32, imgHighlightCoverThumb33, imgHighlightCoverThumb34, imgHighlightCoverThumb41, imgHighlightCoverThumb42, imgHighlightCoverThumb43, imgHighlightCoverThumb44, shimmerHome, txtHighlight1, txtHighlight2, txtHighlight3, txtHighlight4);
                                                                                                        }
                                                                                                        // Control falls through to here only when
                                                                                                        // txtHighlight4 was null, because the non-null
                                                                                                        // branch returns; each outer else records the ID of
                                                                                                        // its own failed lookup.
                                                                                                        id = ViewIds.txtHighlight4;
                                                                                                    } else {
                                                                                                        id = ViewIds.txtHighlight3;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = ViewIds.txtHighlight2;
                                                                                                }
                                                                                            } else {
                                                                                                id = ViewIds.txtHighlight1;
                                                                                            }
                                                                                        } else {
                                                                                            id = ViewIds.shimmerViewHome;
                                                                                        }
                                                                                    } else {
                                                                                        id = ViewIds.imgHighlightCoverThumb44;
                                                                                    }
                                                                                } else {
                                                                                    id = ViewIds.imgHighlightCoverThumb43;
                                                                                }
                                                                            } else {
                                                                                id = ViewIds.imgHighlightCoverThumb42;
                                                                            }
                                                                        } else {
                                                                            id = ViewIds.imgHighlightCoverThumb41;
                                                                        }
                                                                    } else {
                                                                        id = ViewIds.imgHighlightCoverThumb34;
                                                                    }
                                                                } else {
                                                                    id = ViewIds.imgHighlightCoverThumb33;
                                                                }
                                                            } else {
                                                                id = ViewIds.imgHighlightCoverThumb32;
                                                            }
                                                        } else {
                                                            id = ViewIds.imgHighlightCoverThumb31;
                                                        }
                                                    } else {
                                                        id = ViewIds.imgHighlightCoverThumb24;
                                                    }
                                                } else {
                                                    id = ViewIds.imgHighlightCoverThumb23;
                                                }
                                            } else {
                                                id = ViewIds.imgHighlightCoverThumb22;
                                            }
                                        } else {
                                            id = ViewIds.imgHighlightCoverThumb21;
                                        }
                                    } else {
                                        id = ViewIds.imgHighlightCoverThumb14;
                                    }
                                } else {
                                    id = ViewIds.imgHighlightCoverThumb13;
                                }
                            } else {
                                id = ViewIds.imgHighlightCoverThumb12;
                            }
                        } else {
                            id = ViewIds.imgHighlightCoverThumb11;
                        }
                    } else {
                        id = ViewIds.imgHighlightCoverMore4;
                    }
                } else {
                    id = ViewIds.imgHighlightCoverMore3;
                }
            } else {
                id = ViewIds.imgHighlightCoverMore2;
            }
        } else {
            // Outermost failure: the very first lookup missed, so nothing else was searched.
            id = ViewIds.imgHighlightCoverMore1;
        }
        // Turns the numeric ID into its full resource name through the root's Resources, so the
        // message names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException marks a layout without a required view even though no null was
        // dereferenced; a caller that wants to recover from an incomplete layout must catch this
        // type explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
