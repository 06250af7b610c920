/*
 * Holds typed references to the views of the recipe detail screen's layout, under a FrameLayout
 * root. inflate() builds the view tree and passes its root to bind(). bind() finds each required
 * child by id in a fixed order and throws on the first one that is absent. Otherwise it hands the
 * found views to the constructor in lookup order. The constructor stores each view under a field
 * whose name differs from its lookup name, so only parameter position ties a lookup to its field.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.core.common.ui.component.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galsatro.forlazy.features.recipe.R;
import com.galsatro.forlazy.features.recipe.module.widget.MyPieChartView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to FrameLayout there; getRoot() returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Receives the first view bind() finds, passed as the constructor parameter named
   * activityRecipeDetail.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView tvNutritionTitle;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvDistributeTitle;

  @NonNull
  public final MyPieChartView pieChart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * These three ImageViews receive, in order, the views bind() looks up as header, likeHeader and
   * loading.
   */
  @NonNull
  public final ImageView llBackProgress;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView expandToggle;

  /**
   * Receives the TextView that bind() looks up as name.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final TextView tvTitleServings;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvCarbsValue;

  @NonNull
  public final TextView tvServingValue;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvCookingSteps;

  @NonNull
  public final RelativeLayout bottomMealLog;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last three fields are typed as plain View, so bind() casts nothing for them and accepts
   * any view class with the id.
   */
  @NonNull
  public final View llBackProgressLocked;

  @NonNull
  public final View expandContent;

  @NonNull
  public final View loadingLayout;

  /**
   * Stores each argument with no checks. Arguments match by position, so this order must match the
   * call in bind(), where each variable carries the parameter name rather than the field name.
   */
  public ActivityRecipeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecipeDetail, @NonNull AppBarLayout appbar,
      @NonNull TextView calorieLabelText, @NonNull TextView calorieText,
      @NonNull TextView caloriesText, @NonNull MyPieChartView chart,
      @NonNull TextView detailDescription, @NonNull CollapsingToolbarLayout detailToolbar,
      @NonNull TextView detailTitle, @NonNull NestedScrollView detailscroller,
      @NonNull ImageView header, @NonNull ImageView likeHeader, @NonNull ImageView loading,
      @NonNull TextView name, @NonNull RoundImageView personImage, @NonNull TextView prepTimeText,
      @NonNull TextView prepTimeTime, @NonNull TextView recipeType,
      @NonNull TextView recipeTypeText, @NonNull TextView refCountText,
      @NonNull RecyclerView rvIngredient, @NonNull RecyclerView rvInstruction,
      @NonNull RelativeLayout stateLayout, @NonNull TextView timeText, @NonNull TextView timeTime,
      @NonNull Toolbar toolbar, @NonNull View llBackProgressLocked, @NonNull View expandContent,
      @NonNull View loadingLayout) {
    this.rootView = rootView;
    // Example of the renaming: the FrameLayout found first in bind() becomes adContainer, and the
    // AppBarLayout found second becomes appBar.
    this.adContainer = activityRecipeDetail;
    this.appBar = appbar;
    this.tvNutritionTitle = calorieLabelText;
    this.tvCaloriesValue = calorieText;
    this.tvDistributeTitle = caloriesText;
    this.pieChart = chart;
    this.tvDesc = detailDescription;
    this.collapsingToolbar = detailToolbar;
    this.tvTitle = detailTitle;
    this.scrollContent = detailscroller;
    this.llBackProgress = header;
    this.shareIcon = likeHeader;
    this.expandToggle = loading;
    this.btn0 = name;
    this.imgAvatar = personImage;
    // The TextViews found as prepTimeText, prepTimeTime, recipeType, recipeTypeText and
    // refCountText land in tvTitleServings, tvTimeValue, tvProteinValue, tvCarbsValue and
    // tvServingValue, in that order.
    this.tvTitleServings = prepTimeText;
    this.tvTimeValue = prepTimeTime;
    this.tvProteinValue = recipeType;
    this.tvCarbsValue = recipeTypeText;
    this.tvServingValue = refCountText;
    this.rvIngredients = rvIngredient;
    this.rvCookingSteps = rvInstruction;
    this.bottomMealLog = stateLayout;
    // timeText and timeTime become tvFatValue and tvStepsValue.
    this.tvFatValue = timeText;
    this.tvStepsValue = timeTime;
    this.toolbar = toolbar;
    this.llBackProgressLocked = llBackProgressLocked;
    this.expandContent = expandContent;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate() return the layout's own root rather than parent,
    // which is the view bind() needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root is appended as parent's last child.
      parent.addView(root);
    }
    // bind() throws if the inflated tree lacks any required id, even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. A view found under an id but of
   * another class fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    // id is written before each lookup, so after a break it still holds the id that came back
    // null; only a full pass reaches the return.
    missingId: {
      id = 2131361880;
      FrameLayout activityRecipeDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityRecipeDetail == null) {
        break missingId;
      }

      id = 2131362336;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362395;
      TextView calorieLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieLabelText == null) {
        break missingId;
      }

      id = 2131362396;
      TextView calorieText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = 2131362397;
      TextView caloriesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = 2131362398;
      MyPieChartView chart = (MyPieChartView) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131362495;
      TextView detailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = 2131362562;
      CollapsingToolbarLayout detailToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = 2131362579;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView detailscroller = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (detailscroller == null) {
        break missingId;
      }

      id = 2131362939;
      ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362940;
      ImageView likeHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeHeader == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131363773;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131363775;
      RoundImageView personImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = 2131363776;
      TextView prepTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prepTimeText == null) {
        break missingId;
      }

      id = 2131363777;
      TextView prepTimeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prepTimeTime == null) {
        break missingId;
      }

      id = 2131363778;
      TextView recipeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeType == null) {
        break missingId;
      }

      id = 2131363779;
      TextView recipeTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTypeText == null) {
        break missingId;
      }

      id = 2131363780;
      TextView refCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refCountText == null) {
        break missingId;
      }

      id = 2131363784;
      RecyclerView rvIngredient = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIngredient == null) {
        break missingId;
      }

      id = 2131363785;
      RecyclerView rvInstruction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = 2131363919;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131363965;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363966;
      TextView timeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTime == null) {
        break missingId;
      }

      // Required by the layout but not kept as fields.
      id = 2131363977;
      // Only presence is tested and the cast result is discarded, so these views cannot be reached
      // through the binding.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363979;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363983;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364033;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These three lookups come last, so a missing one is reported only when every earlier view
      // is present.
      id = R.id.llBackProgressLocked;
      View llBackProgressLocked = ViewBindings.findChildViewById(rootView, id);
      if (llBackProgressLocked == null) {
        break missingId;
      }
      id = R.id.expandContent;
      View expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Argument order mirrors the constructor's parameter list. rootView is cast here, so a root
      // that is not a FrameLayout throws ClassCastException only after all children were found.
      return new ActivityRecipeDetailBinding((FrameLayout) rootView, activityRecipeDetail, appbar,
          calorieLabelText, calorieText, caloriesText, chart, detailDescription, detailToolbar,
          detailTitle, detailscroller, header, likeHeader, loading, name, personImage,
          prepTimeText, prepTimeTime, recipeType, recipeTypeText, refCountText, rvIngredient,
          rvInstruction, stateLayout, timeText, timeTime, toolbar, llBackProgressLocked,
          expandContent, loadingLayout);
    }
    // For example, if the AppBarLayout is absent, id still holds the value set just before that
    // lookup. Its resource name, not the number, then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
