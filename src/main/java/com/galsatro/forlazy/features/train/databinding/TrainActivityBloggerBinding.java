/*
 * Binds the blogger page layout to typed fields. inflate builds the layout and passes its root to
 * bind, which looks up 35 child views one after another and returns a binding only when every one
 * is found and the root casts to ConstraintLayout. The views found are handed to the constructor
 * as 31 arguments besides the root. headerLayout and labelText are instead found by id inside the
 * constructor. A missing view stops the chain and raises a NullPointerException that names its
 * resource. The included error placeholder is exposed as a nested LayoutPlaceholderErrorBinding,
 * not as a raw view.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galsatro.forlazy.framework.databinding.LayoutPlaceholderErrorBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TrainActivityBloggerBinding implements ViewBinding {
   /**
    * The inflated root, cast from the view bind received; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * First view bind checks; the root is cast to ConstraintLayout only after it is found, so a
    * layout lacking it reports a missing view, not a cast error.
    */
   @NonNull
   public final AppBarLayout appBarLayout;
   /**
    * layoutOne to layoutSeven are filled in the order bind looks them up, right after
    * headerLayout, which shares their type but is not among the constructor's arguments.
    */
   @NonNull
   public final ConstraintLayout layoutOne;
   @NonNull
   public final ConstraintLayout layoutTwo;
   @NonNull
   public final ConstraintLayout layoutThree;
   @NonNull
   public final ConstraintLayout layoutFour;
   @NonNull
   public final ConstraintLayout layoutFive;
   @NonNull
   public final ConstraintLayout layoutSix;
   @NonNull
   public final ConstraintLayout layoutSeven;
   /**
    * frameOne and frameTwo are found before the placeholder and frameThree after it, matching
    * bind's lookup order.
    */
   @NonNull
   public final FrameLayout frameOne;
   @NonNull
   public final FrameLayout frameTwo;
   /**
    * Nested binding built by LayoutPlaceholderErrorBinding.bind from the view found for the
    * placeholder id; the raw view itself is not stored in a field.
    */
   @NonNull
   public final LayoutPlaceholderErrorBinding placeholderError;
   @NonNull
   public final FrameLayout frameThree;
   /**
    * Declared as CircleImageView, so bind's cast needs the layout to use that class or a subclass
    * at this id.
    */
   @NonNull
   public final CircleImageView avatarImage;
   /**
    * bannerImage is a plain ImageView and iconImage an AppCompatImageView; each cast in bind needs
    * the view at that id to be that class or a subclass.
    */
   @NonNull
   public final ImageView bannerImage;
   @NonNull
   public final AppCompatImageView iconImage;
   /**
    * titleText and subtitleText are AppCompatTextView, found after the three extra images and
    * before the recycler.
    */
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * The appcompat Toolbar, not android.widget.Toolbar; bind's cast needs the layout's view to be
    * the appcompat one.
    */
   @NonNull
   public final Toolbar toolbar;
   /**
    * The TextView fields from nameText to timeText follow bind's order, except that shareText,
    * typed AppCompatTextView, sits between likeText and commentText.
    */
   @NonNull
   public final TextView nameText;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final TextView dateText;
   @NonNull
   public final TextView countText;
   @NonNull
   public final TextView likeText;
   /**
    * Typed AppCompatTextView while its neighbours are plain TextView; its id is the one the item
    * and dialog bindings in this package use for their title or confirm text.
    */
   @NonNull
   public final AppCompatTextView shareText;
   @NonNull
   public final TextView commentText;
   @NonNull
   public final TextView viewText;
   @NonNull
   public final TextView tagText;
   @NonNull
   public final TextView sourceText;
   @NonNull
   public final TextView timeText;
   /**
    * A plain View: bind looks it up without a cast, so any view type carrying its id satisfies the
    * check.
    */
   @NonNull
   public final View dividerView;

   // The blogger page's own views (TrainBloggerActivity), looked up by id under the root.
   @NonNull
   public final ConstraintLayout headerLayout;

   /**
    * Like headerLayout, set by findViewById on rootView inside the constructor instead of from an
    * argument, so it is filled however the binding is constructed.
    */
   @NonNull
   public final TextView labelText;

   @NonNull
   public static TrainActivityBloggerBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TrainActivityBloggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach set to false so the returned view is the layout root that bind
      // expects; the optional addView then attaches it.
      View view = inflater.inflate(2131559135, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // bind does all the checks, so a layout change that drops any required view makes inflate
      // throw as well.
      return bind(view);
   }

   /**
    * Each argument is stored in the field of the same name. Neighbouring parameters share types,
    * with seven ConstraintLayouts in a row and many TextViews, so reordering arguments would still
    * compile but swap which view a field holds.
    */
   public TrainActivityBloggerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutFive, @NonNull ConstraintLayout layoutSix, @NonNull ConstraintLayout layoutSeven, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull LayoutPlaceholderErrorBinding placeholderError, @NonNull FrameLayout frameThree, @NonNull CircleImageView avatarImage, @NonNull ImageView bannerImage, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull TextView dateText, @NonNull TextView countText, @NonNull TextView likeText, @NonNull AppCompatTextView shareText, @NonNull TextView commentText, @NonNull TextView viewText, @NonNull TextView tagText, @NonNull TextView sourceText, @NonNull TextView timeText, @NonNull View dividerView) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.layoutOne = layoutOne;
      this.layoutTwo = layoutTwo;
      this.layoutThree = layoutThree;
      this.layoutFour = layoutFour;
      this.layoutFive = layoutFive;
      this.layoutSix = layoutSix;
      this.layoutSeven = layoutSeven;
      this.frameOne = frameOne;
      this.frameTwo = frameTwo;
      this.placeholderError = placeholderError;
      this.frameThree = frameThree;
      this.avatarImage = avatarImage;
      this.bannerImage = bannerImage;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.nameText = nameText;
      this.descriptionText = descriptionText;
      this.dateText = dateText;
      this.countText = countText;
      this.likeText = likeText;
      this.shareText = shareText;
      this.commentText = commentText;
      this.viewText = viewText;
      this.tagText = tagText;
      this.sourceText = sourceText;
      this.timeText = timeText;
      this.dividerView = dividerView;
      // Uses the same id that bind required in its headerLayout check, searched from rootView.
      this.headerLayout = rootView.findViewById(2131362540);
      this.labelText = rootView.findViewById(2131362874);
   }

   @NonNull
   public static TrainActivityBloggerBinding bind(@NonNull View view) {
      // id is overwritten before every lookup, so when one fails it holds that lookup's id; if
      // every view through the toolbar is found but nameText is not, id is 2131364215 and the
      // message names that resource.
      int id = 2131362338;
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, 2131362338);
      if (appBarLayout != null) {
         // The cast happens here, after the app bar check and before the rest; a root that is not
         // a ConstraintLayout throws ClassCastException instead of the missing-view exception.
         ConstraintLayout root = (ConstraintLayout)view;
         // Every later step follows the same pattern: set id, look up, and continue only on a
         // non-null result.
         id = 2131362540;
         // headerLayout is checked for presence here, but the constructor finds it again itself
         // rather than receiving this local.
         ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362540);
         if (headerLayout != null) {
            id = 2131362541;
            ConstraintLayout layoutOne = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362541);
            if (layoutOne != null) {
               id = 2131362542;
               ConstraintLayout layoutTwo = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362542);
               if (layoutTwo != null) {
                  id = 2131362543;
                  ConstraintLayout layoutThree = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362543);
                  if (layoutThree != null) {
                     id = 2131362544;
                     ConstraintLayout layoutFour = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362544);
                     if (layoutFour != null) {
                        id = 2131362545;
                        ConstraintLayout layoutFive = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362545);
                        if (layoutFive != null) {
                           id = 2131362548;
                           ConstraintLayout layoutSix = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362548);
                           if (layoutSix != null) {
                              id = 2131362549;
                              ConstraintLayout layoutSeven = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362549);
                              if (layoutSeven != null) {
                                 id = 2131362847;
                                 FrameLayout frameOne = (FrameLayout)ViewBindings.findChildViewById(view, 2131362847);
                                 if (frameOne != null) {
                                    id = 2131362851;
                                    FrameLayout frameTwo = (FrameLayout)ViewBindings.findChildViewById(view, 2131362851);
                                    if (frameTwo != null) {
                                       id = 2131362852;
                                       // Fetched as a plain View because it is the root of an
                                       // included layout; its own binding is created immediately
                                       // below, before frameThree is looked up.
                                       View placeholderView = ViewBindings.findChildViewById(view, 2131362852);
                                       if (placeholderView != null) {
                                          // This nested bind runs before the outer chain
                                          // continues, so the placeholder's binding exists
                                          // whenever the outer bind reaches the constructor.
                                          LayoutPlaceholderErrorBinding placeholderError = LayoutPlaceholderErrorBinding.bind(placeholderView);
                                          id = 2131362860;
                                          // Checked after the placeholder; a missing frameThree
                                          // raises the exception with id reset to its own
                                          // resource, not the placeholder's.
                                          FrameLayout frameThree = (FrameLayout)ViewBindings.findChildViewById(view, 2131362860);
                                          if (frameThree != null) {
                                             id = 2131363217;
                                             CircleImageView avatarImage = (CircleImageView)ViewBindings.findChildViewById(view, 2131363217);
                                             if (avatarImage != null) {
                                                id = 2131363218;
                                                ImageView bannerImage = (ImageView)ViewBindings.findChildViewById(view, 2131363218);
                                                if (bannerImage != null) {
                                                   id = 2131363219;
                                                   AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363219);
                                                   if (iconImage != null) {
                                                      id = 2131363237;
                                                      // imageOne, imageTwo and imageThree must exist for
                                                      // bind to succeed, but they are not passed to the
                                                      // constructor, so the binding exposes no field for
                                                      // them.
                                                      ImageView imageOne = (ImageView)ViewBindings.findChildViewById(view, 2131363237);
                                                      if (imageOne != null) {
                                                         id = 2131363238;
                                                         ImageView imageTwo = (ImageView)ViewBindings.findChildViewById(view, 2131363238);
                                                         if (imageTwo != null) {
                                                            id = 2131363239;
                                                            ImageView imageThree = (ImageView)ViewBindings.findChildViewById(view, 2131363239);
                                                            if (imageThree != null) {
                                                               id = 2131363261;
                                                               AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363261);
                                                               if (titleText != null) {
                                                                  id = 2131363294;
                                                                  AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363294);
                                                                  if (subtitleText != null) {
                                                                     id = 2131363845;
                                                                     // The recycler is passed on as found; no adapter or
                                                                     // layout manager is set here.
                                                                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363845);
                                                                     if (recyclerView != null) {
                                                                        id = 2131364033;
                                                                        // The toolbar check comes after the recycler; both
                                                                        // are passed straight through to the constructor.
                                                                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131364033);
                                                                        if (toolbar != null) {
                                                                           id = 2131364215;
                                                                           TextView nameText = (TextView)ViewBindings.findChildViewById(view, 2131364215);
                                                                           if (nameText != null) {
                                                                              id = 2131364224;
                                                                              TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, 2131364224);
                                                                              if (descriptionText != null) {
                                                                                 id = 2131364277;
                                                                                 // dateText and countText, like the other TextView
                                                                                 // lookups, are cast to TextView, which any text view
                                                                                 // subclass also satisfies.
                                                                                 TextView dateText = (TextView)ViewBindings.findChildViewById(view, 2131364277);
                                                                                 if (dateText != null) {
                                                                                    id = 2131364278;
                                                                                    TextView countText = (TextView)ViewBindings.findChildViewById(view, 2131364278);
                                                                                    if (countText != null) {
                                                                                       id = 2131364321;
                                                                                       TextView likeText = (TextView)ViewBindings.findChildViewById(view, 2131364321);
                                                                                       if (likeText != null) {
                                                                                          id = 2131364331;
                                                                                          AppCompatTextView shareText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364331);
                                                                                          if (shareText != null) {
                                                                                             id = 2131364333;
                                                                                             TextView commentText = (TextView)ViewBindings.findChildViewById(view, 2131364333);
                                                                                             if (commentText != null) {
                                                                                                id = 2131364334;
                                                                                                TextView viewText = (TextView)ViewBindings.findChildViewById(view, 2131364334);
                                                                                                if (viewText != null) {
                                                                                                   id = 2131364343;
                                                                                                   TextView tagText = (TextView)ViewBindings.findChildViewById(view, 2131364343);
                                                                                                   if (tagText != null) {
                                                                                                      id = 2131364354;
                                                                                                      TextView sourceText = (TextView)ViewBindings.findChildViewById(view, 2131364354);
                                                                                                      if (sourceText != null) {
                                                                                                         id = 2131364355;
                                                                                                         TextView timeText = (TextView)ViewBindings.findChildViewById(view, 2131364355);
                                                                                                         if (timeText != null) {
                                                                                                            id = 2131364408;
                                                                                                            // Last check; only when it passes is the binding
                                                                                                            // built.
                                                                                                            View dividerView = ViewBindings.findChildViewById(view, 2131364408);
                                                                                                            if (dividerView != null) {
                                                                                                               // Argument order must match the constructor's
                                                                                                               // parameter list, which skips headerLayout and the
                                                                                                               // three extra images, leaving 31 views after the
                                                                                                               // root.
                                                                                                               return new TrainActivityBloggerBinding(root, appBarLayout, layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, frameOne, frameTwo, placeholderError, frameThree, avatarImage, bannerImage, iconImage, titleText, subtitleText, recyclerView, toolbar, nameText, descriptionText, dateText, countText, likeText, shareText, commentText, viewText, tagText, sourceText, timeText, dividerView);
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached by falling out of any failed check with id still set to that check's resource;
      // getResourceName turns it into a package:type/name string.
      String missingId = view.getResources().getResourceName(id);
      // bind therefore never returns a partial binding: it either returns with every required view
      // found or throws.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      // When inflate was asked to attach, this is the same view it added to the parent.
      return this.rootView;
   }
}
