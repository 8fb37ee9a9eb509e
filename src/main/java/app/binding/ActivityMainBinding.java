/*
 * Builds a typed holder for the view tree of LayoutIds.activity_main, whose root is a
 * DrawerLayout. Either inflate overload creates the tree and hands it to bind. Bind looks up every
 * required view by id, wraps three included sub-layouts in their own binding classes, and passes
 * everything to the constructor in one step. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled holder, so
 * every field is set once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind. It is not looked up by id, and drawerLayout below refers to the same
   * object because bind casts rootView for both fields.
   */
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardCreateBanner;

  @NonNull
  public final ConstraintLayout constraintBottomPart;

  @NonNull
  public final ConstraintLayout constraintCreateBanner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout ffSubscriptionFragment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgMenu;

  /**
   * This is a nested binding object rather than a raw view. It is built from the view whose id is
   * ViewIds.inclNavMain, and the drawer's inner views are reached through it.
   */
  @NonNull
  public final NavDrawerBinding navMain;

  @NonNull
  public final TemplateGridBinding placeholderHome;

  @NonNull
  public final ShimmerHomeTabBinding placeholderTab;

  @NonNull
  public final LinearLayout linearBtnHighlights;

  @NonNull
  public final LinearLayout linearBtnMyLogo;

  @NonNull
  public final LottieAnimationView lottieBtnPremium;

  @NonNull
  public final TabLayout materialTabLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ViewPager viewpagerCard;

  /**
   * Only stores its arguments. Going through bind is what guarantees that each one came from the
   * same inflated tree and that none is null.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardCreateBanner, @NonNull ConstraintLayout constraintBottomPart,
      @NonNull ConstraintLayout constraintCreateBanner, @NonNull ConstraintLayout constraintLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout ffSubscriptionFragment,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imgMenu,
      @NonNull NavDrawerBinding navMain, @NonNull TemplateGridBinding placeholderHome,
      @NonNull ShimmerHomeTabBinding placeholderTab, @NonNull LinearLayout linearBtnHighlights,
      @NonNull LinearLayout linearBtnMyLogo, @NonNull LottieAnimationView lottieBtnPremium,
      @NonNull TabLayout materialTabLayout, @NonNull NavigationView navView,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull ViewPager viewpagerCard) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.cardCreateBanner = cardCreateBanner;
    this.constraintBottomPart = constraintBottomPart;
    this.constraintCreateBanner = constraintCreateBanner;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.ffSubscriptionFragment = ffSubscriptionFragment;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imgMenu = imgMenu;
    this.navMain = navMain;
    this.placeholderHome = placeholderHome;
    this.placeholderTab = placeholderTab;
    this.linearBtnHighlights = linearBtnHighlights;
    this.linearBtnMyLogo = linearBtnMyLogo;
    this.lottieBtnPremium = lottieBtnPremium;
    this.materialTabLayout = materialTabLayout;
    this.navView = navView;
    this.textView = textView;
    this.textView1 = textView1;
    this.viewpagerCard = viewpagerCard;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root gets no parent-made layout params and is left detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params suited to that parent, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException. The view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one made by inflate. rootView
   * itself must be a DrawerLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks straight to the throw below, with id still holding the id being
    // searched. The return inside the block is the only exit on success.
    missingId: {
      // The field appBarLayout is filled from the id appBarLayout2. A rename of either name must
      // keep this pairing.
      id = ViewIds.appBarLayout2;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.cardCreateBanner;
      CardView cardCreateBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardCreateBanner == null) {
        break missingId;
      }

      id = ViewIds.constraintBottomPart;
      ConstraintLayout constraintBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomPart == null) {
        break missingId;
      }

      id = ViewIds.constraintCreateBanner;
      ConstraintLayout constraintCreateBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreateBanner == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup is done here because the drawer is the root itself. This cast runs after five
      // lookups, so with a wrong root type a missing earlier view is reported first; otherwise
      // ClassCastException is thrown here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ViewIds.ffSubscriptionFragment;
      FrameLayout ffSubscriptionFragment = ViewBindings.findChildViewById(rootView, id);
      if (ffSubscriptionFragment == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Included layouts are found by the id on their include element. Only that top view is
      // checked in this method.
      id = ViewIds.inclNavMain;
      View navMain = ViewBindings.findChildViewById(rootView, id);
      if (navMain == null) {
        break missingId;
      }
      // The constructor receives the binding returned by NavDrawerBinding.bind, not the raw view.
      // placeholderHome and placeholderTab below follow the same pattern.
      NavDrawerBinding binding_navMain = NavDrawerBinding.bind(navMain);

      id = ViewIds.inclPlaceholderHome;
      View placeholderHome = ViewBindings.findChildViewById(rootView, id);
      if (placeholderHome == null) {
        break missingId;
      }
      TemplateGridBinding binding_placeholderHome = TemplateGridBinding.bind(placeholderHome);

      id = ViewIds.inclPlaceholderTab;
      View placeholderTab = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTab == null) {
        break missingId;
      }
      ShimmerHomeTabBinding binding_placeholderTab = ShimmerHomeTabBinding.bind(placeholderTab);

      id = ViewIds.linearBtnHighlights;
      LinearLayout linearBtnHighlights = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnHighlights == null) {
        break missingId;
      }

      id = ViewIds.linearBtnMyLogo;
      LinearLayout linearBtnMyLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnMyLogo == null) {
        break missingId;
      }

      id = ViewIds.lottieBtnPremium;
      LottieAnimationView lottieBtnPremium = ViewBindings.findChildViewById(rootView, id);
      if (lottieBtnPremium == null) {
        break missingId;
      }

      id = ViewIds.materialTabLayout;
      TabLayout materialTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialTabLayout == null) {
        break missingId;
      }

      id = ViewIds.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.viewpagerCard;
      ViewPager viewpagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so every argument is non-null. The argument order
      // must match the constructor's parameters: neighbours such as the three ImageViews share a
      // type, so a swap would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, cardCreateBanner,
          constraintBottomPart, constraintCreateBanner, constraintLayout, drawerLayout,
          ffSubscriptionFragment, imageView, imageView1, imgMenu, binding_navMain,
          binding_placeholderHome, binding_placeholderTab, linearBtnHighlights, linearBtnMyLogo,
          lottieBtnPremium, materialTabLayout, navView, textView, textView1, viewpagerCard);
    }
    // Example: if both imgMenu and textView are absent, the block breaks at imgMenu first. id is
    // then ViewIds.imgMenu, its resource name goes into the message, and textView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
