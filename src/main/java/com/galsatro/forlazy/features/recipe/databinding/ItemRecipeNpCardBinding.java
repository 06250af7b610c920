/*
 * Binds the item_recipe_np_card layout, a ConstraintLayout root holding three cards, three frames,
 * three images, three titles and four content texts. It reuses the recipe_hp_* ID names, so the
 * same IDs resolve to views in this layout. bind looks up 16 child IDs in a fixed order and throws
 * a NullPointerException naming the first absent one. Otherwise it passes all 16, with the root,
 * to the constructor in a fixed positional order. Both inflate overloads end in bind.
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

/**
 * Holds the root and the 16 looked-up views. Instances come from bind, directly or through
 * inflate, or from the public constructor, which does no checking of its own.
 */
public final class ItemRecipeNpCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Child with ID recipe_hp_cardView1_id. cardView1 to cardView3 map to cardView1_id to
     * cardView3_id; no fourth card is looked up here.
     */
    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    /**
     * frameLayout1 to frameLayout3 map to recipe_hp_frame1_id to recipe_hp_frame3_id.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    /**
     * imageView1 to imageView3 map to recipe_hp_card_image_1_id to image_3_id. Every image this
     * bind looks up is stored.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * textView1 to textView3 hold recipe_hp_card_title_1_id to title_3_id in number order.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * textView4 to textView7 hold the content views: textView(n+3) is recipe_hp_card_content_n_id,
     * so textView4 is content_1 and textView7 is content_4. There are four content views but only
     * three titles.
     */
    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * Precondition: view is a ConstraintLayout with all 16 IDs below it, each of the cast type. A
     * view of the wrong type throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static ItemRecipeNpCardBinding bind(@NonNull View view) {
        // i tracks the ID about to be looked up. If recipe_hp_card_title_2_id is absent, the
        // cards, frames, images and title 1 pass, i ends as title_2 and the exception names it.
        int i = R.id.recipe_hp_cardView1_id;
        CardView cardView1 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView1_id);
        if (cardView1 != null) {
            i = R.id.recipe_hp_cardView2_id;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView2_id);
            if (cardView2 != null) {
                i = R.id.recipe_hp_cardView3_id;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.recipe_hp_cardView3_id);
                if (cardView3 != null) {
                    i = R.id.recipe_hp_frame1_id;
                    FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame1_id);
                    if (frameLayout1 != null) {
                        i = R.id.recipe_hp_frame2_id;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame2_id);
                        if (frameLayout2 != null) {
                            i = R.id.recipe_hp_frame3_id;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.recipe_hp_frame3_id);
                            if (frameLayout3 != null) {
                                i = R.id.recipe_hp_card_image_1_id;
                                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_1_id);
                                if (imageView1 != null) {
                                    i = R.id.recipe_hp_card_image_2_id;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_2_id);
                                    if (imageView2 != null) {
                                        i = R.id.recipe_hp_card_image_3_id;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_image_3_id);
                                        if (imageView3 != null) {
                                            // From here titles go to textView1 to textView3, and
                                            // contents go to textView4 to textView7, numbering on
                                            // from the titles.
                                            i = R.id.recipe_hp_card_title_1_id;
                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_1_id);
                                            if (textView1 != null) {
                                                i = R.id.recipe_hp_card_title_2_id;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_2_id);
                                                if (textView2 != null) {
                                                    i = R.id.recipe_hp_card_title_3_id;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_title_3_id);
                                                    if (textView3 != null) {
                                                        i = R.id.recipe_hp_card_content_1_id;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_1_id);
                                                        if (textView4 != null) {
                                                            i = R.id.recipe_hp_card_content_2_id;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_2_id);
                                                            if (textView5 != null) {
                                                                i = R.id.recipe_hp_card_content_3_id;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_3_id);
                                                                if (textView6 != null) {
                                                                    i = R.id.recipe_hp_card_content_4_id;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.recipe_hp_card_content_4_id);
                                                                    if (textView7 != null) {
                                                                        // Arguments are positional: root, three cards, three
                                                                        // frames, three images, three titles, four contents.
                                                                        // Swapping same-typed arguments still compiles but
                                                                        // binds the wrong views.
                                                                        return new ItemRecipeNpCardBinding((ConstraintLayout) view, cardView1, cardView2, cardView3, frameLayout1, frameLayout2, frameLayout3, imageView1, imageView2, imageView3, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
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
        // Reached only after a null lookup; i names the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecipeNpCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecipeNpCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that inflate returns the item root rather than the parent;
        // attaching is done by hand below. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_recipe_np_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Parameter order must match the call in bind.
     */
    public ItemRecipeNpCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.root = constraintLayout;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
