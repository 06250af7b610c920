/*
 * Gives callers typed fields for the views of a recipe dialog layout that holds name, description,
 * servings and time inputs, three layout sections, a confirm button, a list and a close icon. The
 * inflate overloads create the tree and pass its root to bind; bind looks up each required child
 * and either returns a complete instance or throws NullPointerException naming the first absent
 * id. A binding produced by bind therefore has no null field.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogRecipeDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument, so the inflated layout's top view
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ingredientsLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText descriptionInput;

  /**
   * Read from the fourth id in bind, the same id that DialogRecipeAddBinding reads into
   * notesInput. Only the field differs.
   */
  @NonNull
  public final EditText servingsInput;

  @NonNull
  public final RelativeLayout notesLayout;

  @NonNull
  public final RelativeLayout stepsLayout;

  @NonNull
  public final EditText timeInput;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns each reference as given and validates none of them. Callers that skip bind must supply
   * non-null views themselves.
   */
  public DialogRecipeDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull EditText nameInput,
      @NonNull EditText descriptionInput, @NonNull EditText servingsInput,
      @NonNull EditText timeInput, @NonNull RelativeLayout ingredientsLayout,
      @NonNull RelativeLayout notesLayout, @NonNull RelativeLayout stepsLayout,
      @NonNull AppCompatButton confirmButton, @NonNull RecyclerView itemList,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
    this.servingsInput = servingsInput;
    this.timeInput = timeInput;
    this.ingredientsLayout = ingredientsLayout;
    this.notesLayout = notesLayout;
    this.stepsLayout = stepsLayout;
    this.confirmButton = confirmButton;
    this.itemList = itemList;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_* attributes on the root get no container to resolve
   * against and the view stays detached.
   */
  @NonNull
  public static DialogRecipeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to shape layout params; attaching happens through
    // the single addView call. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558817, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeDataBinding bind(@NonNull View rootView) {
    // Each id is looked up in turn; the first one missing is reported.
    int id;
    // A break from any lookup skips the return and lands on the error path, with id still set to
    // the id that failed.
    missingId: {
      id = 2131362497;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362669;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362670;
      EditText descriptionInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = 2131362671;
      EditText servingsInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (servingsInput == null) {
        break missingId;
      }

      id = 2131362672;
      EditText timeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field.
      id = 2131362800;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field.
      id = 2131362951;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362952;
      RelativeLayout ingredientsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = 2131362953;
      RelativeLayout notesLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = 2131362954;
      RelativeLayout stepsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = 2131363574;
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Required in the layout but not kept as a field.
      id = 2131363719;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363851;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131364043;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if bind was given a view that isn't a RelativeLayout.
      return new DialogRecipeDataBinding((RelativeLayout) rootView, titleText, nameInput,
          descriptionInput, servingsInput, timeInput, ingredientsLayout, notesLayout, stepsLayout,
          confirmButton, itemList, closeIcon);
    }
    // Resolves the failing numeric id to its resource name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
