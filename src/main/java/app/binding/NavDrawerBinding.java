/*
 * Collects 16 required child views of a ConstraintLayout-rooted layout, plus the root, into final
 * fields. The static bind method finds each child by ID, in the same order as the constructor's
 * parameters, and casts it to its declared widget type. The first ID not found stops the search
 * and is reported as a NullPointerException carrying that ID's resource name. Only bind is
 * provided, so the layout must already be inflated when bind is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

/**
 * Fields are public and final, so a binding holds a fixed set of the views found at bind time; a
 * freshly inflated layout needs a new bind call.
 */
public final class NavDrawerBinding implements ViewBinding {
    public final ImageView closeNavIcon;
    /**
     * The six LinearLayout fields are cast from what the lookup returns, so a matching ID on a
     * different widget class causes ClassCastException inside bind.
     */
    public final LinearLayout feedbackNavItem;
    public final LinearLayout homeNavItem;
    public final ImageView homeIcon;
    /**
     * A ConstraintLayout inside the root, found through ViewIds.constraintLayout7; it is separate
     * from rootView, which is the view given to bind.
     */
    public final ConstraintLayout navContainer;
    public final ImageView navHeaderImage;
    public final ImageView myFeedbackIcon;
    public final ImageView myLogoIcon;
    public final LinearLayout myLogoNavItem;
    public final ImageView premiumIcon;
    public final LinearLayout premiumNavItem;
    public final ImageView privacyPolicyIcon;
    public final LinearLayout privacyPolicyNavItem;
    public final ImageView rateUsIcon;
    public final LinearLayout rateUsNavItem;
    public final ConstraintLayout rootView;
    public final TextView versionNameText;

    /**
     * Parameters are positional and grouped by type: two ConstraintLayouts, eight ImageViews, six
     * LinearLayouts, then the TextView. Within a group the types are identical, so swapping
     * homeIcon and premiumIcon, for example, still compiles but wires the wrong view; bind passes
     * them in exactly this order.
     */
    public NavDrawerBinding(ConstraintLayout rootView, ConstraintLayout navContainer, ImageView navHeaderImage, ImageView closeNavIcon, ImageView homeIcon, ImageView myFeedbackIcon, ImageView myLogoIcon, ImageView premiumIcon, ImageView privacyPolicyIcon, ImageView rateUsIcon, LinearLayout feedbackNavItem, LinearLayout homeNavItem, LinearLayout myLogoNavItem, LinearLayout premiumNavItem, LinearLayout privacyPolicyNavItem, LinearLayout rateUsNavItem, TextView versionNameText) {
        this.rootView = rootView;
        this.navContainer = navContainer;
        this.navHeaderImage = navHeaderImage;
        this.closeNavIcon = closeNavIcon;
        this.homeIcon = homeIcon;
        this.myFeedbackIcon = myFeedbackIcon;
        this.myLogoIcon = myLogoIcon;
        this.premiumIcon = premiumIcon;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.rateUsIcon = rateUsIcon;
        this.feedbackNavItem = feedbackNavItem;
        this.homeNavItem = homeNavItem;
        this.myLogoNavItem = myLogoNavItem;
        this.premiumNavItem = premiumNavItem;
        this.privacyPolicyNavItem = privacyPolicyNavItem;
        this.rateUsNavItem = rateUsNavItem;
        this.versionNameText = versionNameText;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: rootView is a ConstraintLayout holding all 16 IDs. Each lookup is nested in
     * the previous one's non-null branch, so a miss skips every later lookup. For example, with
     * imgPremium absent, the nav item and version lookups never run and the message names
     * imgPremium.
     */
    public static NavDrawerBinding bind(View rootView) {
        // Set on exactly one failure path before the throw, which satisfies definite assignment.
        int id;
        // The ID constraintLayout7 is stored under the field navContainer; this lookup is the only
        // place that pairs the two.
        ConstraintLayout navContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.constraintLayout7);
        if (navContainer != null) {
            ImageView navHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imageView5);
            if (navHeaderImage != null) {
                ImageView closeNavIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgCloseNav);
                if (closeNavIcon != null) {
                    ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgHome);
                    if (homeIcon != null) {
                        ImageView myFeedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgMyFeedback);
                        if (myFeedbackIcon != null) {
                            ImageView myLogoIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgMyLogo);
                            if (myLogoIcon != null) {
                                ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgPremium);
                                if (premiumIcon != null) {
                                    ImageView privacyPolicyIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgPrivacyPolicy);
                                    if (privacyPolicyIcon != null) {
                                        ImageView rateUsIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.imgRateUs);
                                        if (rateUsIcon != null) {
                                            // The six LinearLayout lookups come after all eight
                                            // ImageView lookups, so a missing icon is reported
                                            // before any missing nav item.
                                            LinearLayout feedbackNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavFeedback);
                                            if (feedbackNavItem != null) {
                                                LinearLayout homeNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavHome);
                                                if (homeNavItem != null) {
                                                    LinearLayout myLogoNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavMyLogo);
                                                    if (myLogoNavItem != null) {
                                                        LinearLayout premiumNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavPremium);
                                                        if (premiumNavItem != null) {
                                                            LinearLayout privacyPolicyNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavPrivacyPolicy);
                                                            if (privacyPolicyNavItem != null) {
                                                                LinearLayout rateUsNavItem = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.linearNavRateUs);
                                                                if (rateUsNavItem != null) {
                                                                    // Last required lookup; if it succeeds, control
                                                                    // reaches the only return.
                                                                    TextView versionNameText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.txtVersionName);
                                                                    if (versionNameText != null) {
                                                                        // rootView is cast to ConstraintLayout only here,
                                                                        // after all lookups, so a root of another type fails
                                                                        // with ClassCastException even when every child is
                                                                        // present.
                                                                        return new NavDrawerBinding((ConstraintLayout) rootView, navContainer, navHeaderImage, closeNavIcon, homeIcon, myFeedbackIcon, myLogoIcon, premiumIcon, privacyPolicyIcon, rateUsIcon, feedbackNavItem, homeNavItem, myLogoNavItem, premiumNavItem, privacyPolicyNavItem, rateUsNavItem, versionNameText);
                                                                    }
                                                                    // Reached by falling past the return when only
                                                                    // txtVersionName was missing; each else branch
                                                                    // further out records the ID that failed at its own
                                                                    // level.
                                                                    id = ViewIds.txtVersionName;
                                                                } else {
                                                                    id = ViewIds.linearNavRateUs;
                                                                }
                                                            } else {
                                                                id = ViewIds.linearNavPrivacyPolicy;
                                                            }
                                                        } else {
                                                            id = ViewIds.linearNavPremium;
                                                        }
                                                    } else {
                                                        id = ViewIds.linearNavMyLogo;
                                                    }
                                                } else {
                                                    id = ViewIds.linearNavHome;
                                                }
                                            } else {
                                                id = ViewIds.linearNavFeedback;
                                            }
                                        } else {
                                            id = ViewIds.imgRateUs;
                                        }
                                    } else {
                                        id = ViewIds.imgPrivacyPolicy;
                                    }
                                } else {
                                    id = ViewIds.imgPremium;
                                }
                            } else {
                                id = ViewIds.imgMyLogo;
                            }
                        } else {
                            id = ViewIds.imgMyFeedback;
                        }
                    } else {
                        id = ViewIds.imgHome;
                    }
                } else {
                    id = ViewIds.imgCloseNav;
                }
            } else {
                id = ViewIds.imageView5;
            }
        } else {
            id = ViewIds.constraintLayout7;
        }
        // Converts the failed ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is signalled as NullPointerException although nothing was
        // dereferenced, so catching this type is how a caller detects an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
