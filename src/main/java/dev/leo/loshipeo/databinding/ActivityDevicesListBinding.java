/*
 * Binds the views of the activity_devices_list layout into typed public fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up eleven descendant views
 * by id in a fixed order and, if all exist, builds the binding with the root cast to
 * RelativeLayout. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package dev.leo.loshipeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.leo.loshipeo.R;

public final class ActivityDevicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final ImageView backBtn;

  /**
   * bind only finds this RecyclerView; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView elementsRecycler;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  /**
   * Typed as AutoCompleteTextView, so bind throws ClassCastException if the search id names a view
   * of another class.
   */
  @NonNull
  public final AutoCompleteTextView search;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityDevicesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull ImageView backBtn,
      @NonNull RecyclerView elementsRecycler, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3,
      @NonNull AutoCompleteTextView search, @NonNull LinearLayout selectContainer,
      @NonNull ImageView settingBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.backBtn = backBtn;
    this.elementsRecycler = elementsRecycler;
    this.mainContainer = mainContainer;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.search = search;
    this.selectContainer = selectContainer;
    this.settingBtn = settingBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_devices_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found;
    // if option2 and search are both missing, option2 is reported because it is checked first.
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.search;
      AutoCompleteTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_container;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityDevicesListBinding((RelativeLayout) rootView, adviewContainer, backBtn,
          elementsRecycler, mainContainer, option1, option2, option3, search, selectContainer,
          settingBtn, toolbar);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
