/*
 * Gives typed access to the views of the train_activity_intro layout, so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which finds each required child by id and
 * wraps three included sub-layouts in their own binding objects. If a required id is absent, bind
 * fails with the resource name of the first such id. The constructor stores those references and
 * then fills a second group of fields with findViewById on the root. Every field is final and set
 * once, so a binding reflects the tree it was built from and is not refreshed when views change
 * later.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galsatro.forlazy.features.train.R;
import com.galsatro.forlazy.features.train.widget.ReadMoreTextView;
import com.galsatro.forlazy.framework.databinding.LayoutPlaceholderErrorBinding;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every other view is
 * reached through the public fields.
 */
public final class TrainActivityIntroBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type before construction; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundImageLayout;

  @NonNull
  public final FrameLayout bannerAdFrame;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout dotColorFrame;

  @NonNull
  public final FrameLayout dotEasyFrame;

  @NonNull
  public final FrameLayout dotHardFrame;

  /**
   * Holds the binding of the included error placeholder layout, not the raw included view, so its
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutPlaceholderErrorBinding includeError;

  @NonNull
  public final FrameLayout dotModerateFrame;

  @NonNull
  public final FrameLayout dotTitleFrame;

  /**
   * Nested binding that bind builds from the view with id include_layout_loading.
   */
  @NonNull
  public final TrainItemIntroVideoLoadingBinding includeLayoutLoading;

  /**
   * Filled from the local built for id imageBackground; imageicon below likewise comes from id
   * imageIcon.
   */
  @NonNull
  public final ImageView imagebackground;

  @NonNull
  public final ImageView imageicon;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout loadingFrame;

  /**
   * Holds a TrainLayoutUpEnterBinding built from the view with id nestedScrollViewAuto, while the
   * view from id nestedScrollView_intro goes to the nestedScrollView field.
   */
  @NonNull
  public final TrainLayoutUpEnterBinding nestedScrollViewAuto;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCalories;

  @NonNull
  public final AppCompatTextView txtCaloriesIntro;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtDiff;

  @NonNull
  public final AppCompatTextView txtDoing1d;

  @NonNull
  public final AppCompatTextView txtDoing1dintro;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final AppCompatTextView txtFatBurning;

  /**
   * Typed as ReadMoreTextView, so the cast in bind throws ClassCastException if the view under id
   * txtInstruction is of another class.
   */
  @NonNull
  public final ReadMoreTextView txtInstruction;

  @NonNull
  public final AppCompatTextView txtMuscles;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final AppCompatTextView txtWarning;

  @NonNull
  public final AppCompatTextView usd;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  // The intro page's own views (TrainIntroActivity), looked up by id under the root.
  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final FrameLayout btnTip;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDayPrev;

  @NonNull
  public final ImageView ivDayNext;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FrameLayout layoutContinue;

  @NonNull
  public final FrameLayout layoutDay;

  @NonNull
  public final FrameLayout layoutLocked;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final View topBarShadow;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueProgress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvLockedTip;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSummary;

  @NonNull
  public final TextView tvPrepareDesc;

  @NonNull
  public final TextView tvPrepareTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockCourse;

  /**
   * Stores the references bind has already checked, in the same order bind passes them, then fills
   * the remaining fields from the root. The constructor checks none of its arguments itself, so a
   * direct caller must supply non-null views of the declared types.
   */
  public TrainActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout backgroundImageLayout,
      @NonNull FrameLayout bannerAdFrame, @NonNull FrameLayout bannerFrame,
      @NonNull FrameLayout dotColorFrame, @NonNull FrameLayout dotEasyFrame,
      @NonNull FrameLayout dotHardFrame, @NonNull LayoutPlaceholderErrorBinding includeError,
      @NonNull FrameLayout dotModerateFrame, @NonNull FrameLayout dotTitleFrame,
      @NonNull TrainItemIntroVideoLoadingBinding includeLayoutLoading,
      @NonNull ImageView imagebackground, @NonNull ImageView imageicon,
      @NonNull AppCompatImageView imgHelp, @NonNull ImageView imgSound,
      @NonNull AppCompatTextView introText, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTip, @NonNull LinearLayout loadingFrame,
      @NonNull TrainLayoutUpEnterBinding nestedScrollViewAuto,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvExercises,
      @NonNull RecyclerView rvView, @NonNull Toolbar toolbar, @NonNull TextView txtCalories,
      @NonNull AppCompatTextView txtCaloriesIntro, @NonNull TextView txtColor,
      @NonNull TextView txtDiff, @NonNull AppCompatTextView txtDoing1d,
      @NonNull AppCompatTextView txtDoing1dintro, @NonNull TextView txtEquipment,
      @NonNull AppCompatTextView txtFatBurning, @NonNull ReadMoreTextView txtInstruction,
      @NonNull AppCompatTextView txtMuscles, @NonNull TextView txtTime, @NonNull TextView txtTip,
      @NonNull AppCompatTextView txtWarning, @NonNull AppCompatTextView usd, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.appBarLayout = appBarLayout;
    this.backgroundImageLayout = backgroundImageLayout;
    this.bannerAdFrame = bannerAdFrame;
    this.bannerFrame = bannerFrame;
    this.dotColorFrame = dotColorFrame;
    this.dotEasyFrame = dotEasyFrame;
    this.dotHardFrame = dotHardFrame;
    this.includeError = includeError;
    this.dotModerateFrame = dotModerateFrame;
    this.dotTitleFrame = dotTitleFrame;
    this.includeLayoutLoading = includeLayoutLoading;
    this.imagebackground = imagebackground;
    this.imageicon = imageicon;
    this.imgHelp = imgHelp;
    this.imgSound = imgSound;
    this.introText = introText;
    this.llInfo = llInfo;
    this.llTip = llTip;
    this.loadingFrame = loadingFrame;
    this.nestedScrollViewAuto = nestedScrollViewAuto;
    this.nestedScrollView = nestedScrollView;
    this.rvExercises = rvExercises;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.txtCalories = txtCalories;
    this.txtCaloriesIntro = txtCaloriesIntro;
    this.txtColor = txtColor;
    this.txtDiff = txtDiff;
    this.txtDoing1d = txtDoing1d;
    this.txtDoing1dintro = txtDoing1dintro;
    this.txtEquipment = txtEquipment;
    this.txtFatBurning = txtFatBurning;
    this.txtInstruction = txtInstruction;
    this.txtMuscles = txtMuscles;
    this.txtTime = txtTime;
    this.txtTip = txtTip;
    this.txtWarning = txtWarning;
    this.usd = usd;
    this.view = view;
    this.view2 = view2;
    // These ids are resolved here rather than in bind, so bind does not fail on them. findViewById
    // searches the root and its descendants and returns the first view found with that id. Its
    // result is cast implicitly to the field's type, so a view of another class throws
    // ClassCastException during construction.
    this.btnStart = rootView.findViewById(R.id.btnStart);
    this.btnContinue = rootView.findViewById(R.id.btnContinue);
    this.btnTip = rootView.findViewById(R.id.btnTip);
    this.btnUnlock = rootView.findViewById(R.id.btnUnlock);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.ivDayPrev = rootView.findViewById(R.id.ivDayPrev);
    this.ivDayNext = rootView.findViewById(R.id.ivDayNext);
    this.ivFavorite = rootView.findViewById(R.id.ivFavorite);
    this.ivTip = rootView.findViewById(R.id.ivTip);
    this.layoutContinue = rootView.findViewById(R.id.layoutContinue);
    this.layoutDay = rootView.findViewById(R.id.layoutDay);
    this.layoutLocked = rootView.findViewById(R.id.layoutLocked);
    this.layoutNativeAd = rootView.findViewById(R.id.layoutNativeAd);
    this.topBarShadow = rootView.findViewById(R.id.topBarShadow);
    this.tvActionCount = rootView.findViewById(R.id.tvActionCount);
    this.tvContinue = rootView.findViewById(R.id.tvContinue);
    this.tvContinueProgress = rootView.findViewById(R.id.tvContinueProgress);
    this.tvDay = rootView.findViewById(R.id.tvDay);
    this.tvDayNum = rootView.findViewById(R.id.tvDayNum);
    this.tvLockedTip = rootView.findViewById(R.id.tvLockedTip);
    this.tvPlanName = rootView.findViewById(R.id.tvPlanName);
    this.tvPlanSummary = rootView.findViewById(R.id.tvPlanSummary);
    this.tvPrepareDesc = rootView.findViewById(R.id.tvPrepareDesc);
    this.tvPrepareTitle = rootView.findViewById(R.id.tvPrepareTitle);
    this.tvStart = rootView.findViewById(R.id.tvStart);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvUnlockCourse = rootView.findViewById(R.id.tvUnlockCourse);
  }

  /**
   * Returns the same root reference that bind received and passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout params
   * generated from a parent; the caller places the returned root itself.
   */
  @NonNull
  public static TrainActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params. It also makes inflate return the layout's own root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.train_activity_intro, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the returned object refers to the very views now
    // inside parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout or a tree with the same ids. A found view of an
   * unexpected class throws ClassCastException at its cast, and an absent required id ends in the
   * NullPointerException below.
   */
  @NonNull
  public static TrainActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is reported by name below.
    int id;
    // Labeled block used as a single exit: any break skips the return and falls through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362540;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362545;
      ConstraintLayout backgroundImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = 2131362548;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362834;
      FrameLayout bannerAdFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdFrame == null) {
        break missingId;
      }

      id = 2131362838;
      FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = 2131362843;
      FrameLayout dotColorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotColorFrame == null) {
        break missingId;
      }

      id = 2131362847;
      FrameLayout dotEasyFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotEasyFrame == null) {
        break missingId;
      }

      id = 2131362851;
      FrameLayout dotHardFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotHardFrame == null) {
        break missingId;
      }

      // An included layout is found like any other child, then passed straight to the bind of its
      // own binding type before the next lookup.
      id = R.id.include_error;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      LayoutPlaceholderErrorBinding binding_includeError = LayoutPlaceholderErrorBinding.bind(includeError);

      id = 2131362860;
      FrameLayout dotModerateFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotModerateFrame == null) {
        break missingId;
      }

      id = 2131362864;
      FrameLayout dotTitleFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotTitleFrame == null) {
        break missingId;
      }

      // Same pattern as include_error: the constructor receives the nested binding made from this
      // view, not the view itself.
      id = R.id.include_layout_loading;
      View includeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLoading == null) {
        break missingId;
      }
      TrainItemIntroVideoLoadingBinding binding_includeLayoutLoading = TrainItemIntroVideoLoadingBinding.bind(includeLayoutLoading);

      id = R.id.imageBackground;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      AppCompatImageView imgHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.introText;
      AppCompatTextView introText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.loadingFrame;
      LinearLayout loadingFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewAuto;
      View nestedScrollViewAuto = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewAuto == null) {
        break missingId;
      }
      TrainLayoutUpEnterBinding binding_nestedScrollViewAuto = TrainLayoutUpEnterBinding.bind(nestedScrollViewAuto);

      // The id nestedScrollView_intro must name a NestedScrollView or a subclass, or the cast
      // throws.
      id = R.id.nestedScrollView_intro;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvExercises;
      RecyclerView rvExercises = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCalories;
      TextView txtCalories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCalories == null) {
        break missingId;
      }

      id = R.id.txtCaloriesIntro;
      AppCompatTextView txtCaloriesIntro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriesIntro == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtDiff;
      TextView txtDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiff == null) {
        break missingId;
      }

      id = R.id.txtDoing_1d;
      AppCompatTextView txtDoing1d = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoing1d == null) {
        break missingId;
      }

      id = R.id.txtDoing_1dintro;
      AppCompatTextView txtDoing1dintro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDoing1dintro == null) {
        break missingId;
      }

      id = R.id.txtEquipment;
      TextView txtEquipment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEquipment == null) {
        break missingId;
      }

      id = R.id.txtFatBurning;
      AppCompatTextView txtFatBurning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFatBurning == null) {
        break missingId;
      }

      // The cast is to the project widget ReadMoreTextView, so a plain TextView under this id
      // would not pass.
      id = R.id.txtInstruction;
      ReadMoreTextView txtInstruction = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtMuscles;
      AppCompatTextView txtMuscles = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMuscles == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.usd;
      AppCompatTextView usd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usd == null) {
        break missingId;
      }

      // Kept as plain View, so any view class is accepted for view and view2; only their presence
      // is required.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to
      // ConstraintLayout happens only here, so a root of another class fails with
      // ClassCastException after all children were found. The arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type (several
      // FrameLayout and AppCompatTextView slots), and a swap would still compile.
      return new TrainActivityIntroBinding((ConstraintLayout) rootView, adFrame, appBarLayout,
          backgroundImageLayout, bannerAdFrame, bannerFrame, dotColorFrame, dotEasyFrame,
          dotHardFrame, binding_includeError, dotModerateFrame, dotTitleFrame,
          binding_includeLayoutLoading, imageBackground, imageIcon, imgHelp,
          imgSound, introText, llInfo, llTip, loadingFrame, binding_nestedScrollViewAuto,
          nestedScrollView, rvExercises, rvView, toolbar, txtCalories, txtCaloriesIntro, txtColor,
          txtDiff, txtDoing1d, txtDoing1dintro, txtEquipment, txtFatBurning, txtInstruction,
          txtMuscles, txtTime, txtTip, txtWarning, usd, view, view2);
    }
    // id holds the value set just before the break, which is the first lookup in the order above
    // that returned null. getResourceName turns it into a package:type/entry name, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported. For example, if both ad_frame and toolbar were absent, the
    // message names ad_frame, because its check runs first and its break skips all later lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
