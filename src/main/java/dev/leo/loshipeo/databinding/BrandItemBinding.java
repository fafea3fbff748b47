/*
 * View binding for the brand_item row layout. inflate creates the layout and bind finds the brand
 * TextView by id. The root ConstraintLayout is returned both as the root and as mainContainer, so
 * both refer to the same view. A missing brand view makes bind throw with that id's resource name.
 */
package dev.leo.loshipeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.leo.loshipeo.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final ConstraintLayout mainContainer;

  private BrandItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceBrand,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.device_brand;
      TextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      // This is the root view itself, not a child lookup, so it can never be missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new BrandItemBinding((ConstraintLayout) rootView, deviceBrand, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
