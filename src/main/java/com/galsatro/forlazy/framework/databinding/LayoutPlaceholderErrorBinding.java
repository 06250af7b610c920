package com.galsatro.forlazy.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsatro.forlazy.R;

/**
 * Typed view references for R.layout.layout_placeholder_error: the error placeholder that a list
 * screen includes, with the view that retries the load.
 */
public final class LayoutPlaceholderErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView retryView;

  private LayoutPlaceholderErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView retryView) {
    this.rootView = rootView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_placeholder_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderErrorBinding bind(@NonNull View rootView) {
    int id = R.id.retry_view;
    TextView retryView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (retryView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutPlaceholderErrorBinding((FrameLayout) rootView, retryView);
  }
}
