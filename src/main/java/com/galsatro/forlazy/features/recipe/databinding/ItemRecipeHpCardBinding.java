/*
 * Binds the item_recipe_hp_card layout, a ConstraintLayout root holding four cards with their
 * frames and images, plus five titles and five content texts. bind looks up 23 child IDs in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * When all are present, bind passes 22 of them to the constructor in a fixed positional order, and
 * the constructor stores them in public final fields. Both inflate overloads inflate the layout
 * and hand its root to bind, so views obtained that way have passed the same checks.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.R;

public final class ItemRecipeHpCardBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot. bind gets it by casting the passed view to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Child with ID recipe_hp_cardView1_id. The four cardView fields map to cardView1_id through
     * cardView4_id in number order.
     */
    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    /**
     * frameLayout1 to frameLayout4 map to recipe_hp_frame1_id to recipe_hp_frame4_id in number
     * order.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    /**
     * imageView1 to imageView4 map to recipe_hp_card_image_1_id to image_4_id. bind also requires
     * recipe_hp_card_image_5_id, but it has no field here, so it can only be reached through root.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    /**
     * textView1 to textView5 hold the title views, recipe_hp_card_title_1_id to title_5_id, in
     * number order.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * textView5 is the last title, recipe_hp_card_title_5_id. After it the text fields switch from
     * titles to content.
     */
    @NonNull
    public final TextView textView5;

    /**
     * textView6 to textView10 hold the content views: textView(n+5) is
     * recipe_hp_card_content_n_id. For example, textView6 is content_1 and textView10 is
     * content_5.
     */
    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Content view recipe_hp_card_content_5_id, the last ID bind checks. Finding it is what lets
     * bind build the binding.
     */
    @NonNull
    public final TextView textView10;

    /**
     * Turns an inflated item_recipe_hp_card root into a binding. Precondition: view is a
     * ConstraintLayout whose descendants include all 23 IDs with the cast types. A view of another
     * class under one of these IDs raises ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public static ItemRecipeHpCardBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so on failure it holds the first ID that was
        // not found. For a layout lacking recipe_hp_frame3_id, the four cards and the first two
        // frames pass, i becomes recipe_hp_frame3_id, and the exception message ends with that
        // ID's resource name.
        int i = R.id.recipe_hp_cardView1_id;
        CardView cardView1 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView1_id);
        if (cardView1 != null) {
            i = R.id.recipe_hp_cardView2_id;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView2_id);
            if (cardView2 != null) {
                i = R.id.recipe_hp_cardView3_id;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView3_id);
                if (cardView3 != null) {
                    i = R.id.recipe_hp_cardView4_id;
                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView4_id);
                    if (cardView4 != null) {
                        i = R.id.recipe_hp_frame1_id;
                        FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame1_id);
                        if (frameLayout1 != null) {
                            i = R.id.recipe_hp_frame2_id;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame2_id);
                            if (frameLayout2 != null) {
                                i = R.id.recipe_hp_frame3_id;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame3_id);
                                if (frameLayout3 != null) {
                                    i = R.id.recipe_hp_frame4_id;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame4_id);
                                    if (frameLayout4 != null) {
                                        i = R.id.recipe_hp_card_image_1_id;
                                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_1_id);
                                        if (imageView1 != null) {
                                            i = R.id.recipe_hp_card_image_2_id;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_2_id);
                                            if (imageView2 != null) {
                                                i = R.id.recipe_hp_card_image_3_id;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_3_id);
                                                if (imageView3 != null) {
                                                    i = R.id.recipe_hp_card_image_4_id;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_4_id);
                                                    if (imageView4 != null) {
                                                        i = R.id.recipe_hp_card_image_5_id;
                                                        // card_image_5 is only checked for presence and not
                                                        // kept in a local. The binding therefore requires it
                                                        // but exposes no field for it.
                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_5_id)) != null) {
                                                            i = R.id.recipe_hp_card_title_1_id;
                                                            // From here titles fill textView1 to textView5 and
                                                            // contents fill textView6 to textView10. Each local
                                                            // name matches the constructor slot it goes to.
                                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_1_id);
                                                            if (textView1 != null) {
                                                                i = R.id.recipe_hp_card_title_2_id;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_2_id);
                                                                if (textView2 != null) {
                                                                    i = R.id.recipe_hp_card_title_3_id;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_3_id);
                                                                    if (textView3 != null) {
                                                                        i = R.id.recipe_hp_card_title_4_id;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_4_id);
                                                                        if (textView4 != null) {
                                                                            i = R.id.recipe_hp_card_title_5_id;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_5_id);
                                                                            if (textView5 != null) {
                                                                                i = R.id.recipe_hp_card_content_1_id;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_1_id);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.recipe_hp_card_content_2_id;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_2_id);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.recipe_hp_card_content_3_id;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_3_id);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.recipe_hp_card_content_4_id;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_4_id);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.recipe_hp_card_content_5_id;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_5_id);
                                                                                                if (textView10 != null) {
                                                                                                    // Arguments are positional: root, four cards, four
                                                                                                    // frames, four images, five titles, five contents.
                                                                                                    // Reordering locals or constructor parameters would
                                                                                                    // quietly swap views of the same type, because the
                                                                                                    // compiler cannot tell two TextViews apart.
                                                                                                    return new ItemRecipeHpCardBinding((ConstraintLayout) view, cardView1, cardView2, cardView3, cardView4, frameLayout1, frameLayout2, frameLayout3, frameLayout4, imageView1, imageView2, imageView3, imageView4, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric i into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecipeHpCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes have no
        // parent to produce LayoutParams from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecipeHpCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The parent is used only to build
        // layout params, and the view is added by hand below, so inflate returns the item's own
        // root for bind. viewGroup must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_recipe_hp_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stores each view as given. The parameter order must match the call in bind.
     */
    public ItemRecipeHpCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.root = constraintLayout;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
