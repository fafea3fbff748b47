/*
 * Binds the activity_main layout into typed fields. inflate passes the inflated root to bind,
 * which looks up six descendant views by id and takes drawerLayout from the root itself. When
 * every lookup succeeds it builds the binding; the first missing id is reported in a
 * NullPointerException.
 */
package dev.leo.loshipeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.leo.loshipeo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  /**
   * Holds the same object as rootView, a RelativeLayout, not a DrawerLayout.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RecyclerView elementsRecycler;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView subtitle;

  /**
   * This is a ConstraintLayout, not a Toolbar widget, so code expecting Toolbar methods cannot use
   * it as one.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull RelativeLayout drawerLayout,
      @NonNull RecyclerView elementsRecycler, @NonNull ConstraintLayout mainContainer,
      @NonNull ImageView settingBtn, @NonNull TextView subtitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.drawerLayout = drawerLayout;
    this.elementsRecycler = elementsRecycler;
    this.mainContainer = mainContainer;
    this.settingBtn = settingBtn;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, because findChildViewById only searches
      // descendants. The cast comes after the adview_container check, so a missing
      // adview_container is reported before a wrong root type.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.elements_recycler;
      RecyclerView elementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (elementsRecycler == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as ConstraintLayout, so bind throws ClassCastException if the toolbar id names
      // another view class.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, adviewContainer, drawerLayout,
          elementsRecycler, mainContainer, settingBtn, subtitle, toolbar);
    }
    // Converts the failing id into its full resource name; with subtitle missing, for example, the
    // message carries the subtitle id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
