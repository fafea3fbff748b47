/*
 * Binds the views of the activity_details layout into one object so callers read typed fields
 * instead of searching the tree themselves. A caller either uses an inflate overload, which
 * inflates the layout and ends in bind, or hands an already inflated root straight to bind. bind
 * looks up thirty-two descendant views by id in a fixed order. Only when every one is found does
 * it pass them, with the root cast to RelativeLayout, to the private constructor. The first
 * missing id stops the lookups and is reported in a NullPointerException, and since every field is
 * final a binding always refers to the one tree it was built from.
 */
package dev.leo.loshipeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.leo.loshipeo.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and handed out only through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null once bind returns, because bind throws rather
   * than build a binding with a missing view.
   */
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView camera;

  /**
   * Six groups share one shape, a label TextView, a ProgressBar and a value TextView: camera,
   * general, mira2x, mira4x, redDot and sniperScope, each with its Progress and Value fields.
   */
  @NonNull
  public final ProgressBar cameraProgress;

  @NonNull
  public final TextView cameraValue;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dpi;

  /**
   * Declared as AppCompatButton, so bind throws ClassCastException if the view with the dpi_title
   * id is not that class or a subclass.
   */
  @NonNull
  public final AppCompatButton dpiTitle;

  @NonNull
  public final TextView general;

  @NonNull
  public final ProgressBar generalProgress;

  @NonNull
  public final TextView generalValue;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mira2x;

  @NonNull
  public final ProgressBar mira2xProgress;

  @NonNull
  public final TextView mira2xValue;

  @NonNull
  public final TextView mira4x;

  @NonNull
  public final ProgressBar mira4xProgress;

  @NonNull
  public final TextView mira4xValue;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final ProgressBar redDotProgress;

  @NonNull
  public final TextView redDotValue;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView sniperScope;

  @NonNull
  public final ProgressBar sniperScopeProgress;

  @NonNull
  public final TextView sniperScopeValue;

  /**
   * This is the androidx Toolbar; the view under the toolbar id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trigger;

  @NonNull
  public final ConstraintLayout triggerContainer;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after checking every argument for null, so the fields need no further
   * null checks.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull ImageView backBtn, @NonNull TextView camera,
      @NonNull ProgressBar cameraProgress, @NonNull TextView cameraValue,
      @NonNull ConstraintLayout dataContainer, @NonNull TextView deviceName, @NonNull TextView dpi,
      @NonNull AppCompatButton dpiTitle, @NonNull TextView general,
      @NonNull ProgressBar generalProgress, @NonNull TextView generalValue,
      @NonNull LinearLayout leftPanel, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView mira2x, @NonNull ProgressBar mira2xProgress, @NonNull TextView mira2xValue,
      @NonNull TextView mira4x, @NonNull ProgressBar mira4xProgress, @NonNull TextView mira4xValue,
      @NonNull TextView redDot, @NonNull ProgressBar redDotProgress, @NonNull TextView redDotValue,
      @NonNull LinearLayout rightPanel, @NonNull ImageView settingBtn,
      @NonNull TextView sniperScope, @NonNull ProgressBar sniperScopeProgress,
      @NonNull TextView sniperScopeValue, @NonNull Toolbar toolbar, @NonNull TextView trigger,
      @NonNull ConstraintLayout triggerContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.backBtn = backBtn;
    this.camera = camera;
    this.cameraProgress = cameraProgress;
    this.cameraValue = cameraValue;
    this.dataContainer = dataContainer;
    this.deviceName = deviceName;
    this.dpi = dpi;
    this.dpiTitle = dpiTitle;
    this.general = general;
    this.generalProgress = generalProgress;
    this.generalValue = generalValue;
    this.leftPanel = leftPanel;
    this.mainContainer = mainContainer;
    this.mira2x = mira2x;
    this.mira2xProgress = mira2xProgress;
    this.mira2xValue = mira2xValue;
    this.mira4x = mira4x;
    this.mira4xProgress = mira4xProgress;
    this.mira4xValue = mira4xValue;
    this.redDot = redDot;
    this.redDotProgress = redDotProgress;
    this.redDotValue = redDotValue;
    this.rightPanel = rightPanel;
    this.settingBtn = settingBtn;
    this.sniperScope = sniperScope;
    this.sniperScopeProgress = sniperScopeProgress;
    this.sniperScopeValue = sniperScopeValue;
    this.toolbar = toolbar;
    this.trigger = trigger;
    this.triggerContainer = triggerContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes LayoutInflater return the layout's own root rather than the
    // parent; a non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // Attaching by hand keeps the return value the layout root; parent must be non-null when
    // attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a layout missing any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the id just tried.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported; with both
      // back_btn and camera absent, the message names back_btn because it is checked first.
      id = R.id.adview_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The declared local type adds a cast, so a view of the wrong class throws
      // ClassCastException instead of giving null.
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_progress;
      ProgressBar cameraProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraProgress == null) {
        break missingId;
      }

      id = R.id.camera_value;
      TextView cameraValue = ViewBindings.findChildViewById(rootView, id);
      if (cameraValue == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dpi;
      TextView dpi = ViewBindings.findChildViewById(rootView, id);
      if (dpi == null) {
        break missingId;
      }

      id = R.id.dpi_title;
      AppCompatButton dpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpiTitle == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.general_progress;
      ProgressBar generalProgress = ViewBindings.findChildViewById(rootView, id);
      if (generalProgress == null) {
        break missingId;
      }

      id = R.id.general_value;
      TextView generalValue = ViewBindings.findChildViewById(rootView, id);
      if (generalValue == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mira2x;
      TextView mira2x = ViewBindings.findChildViewById(rootView, id);
      if (mira2x == null) {
        break missingId;
      }

      id = R.id.mira2x_progress;
      ProgressBar mira2xProgress = ViewBindings.findChildViewById(rootView, id);
      if (mira2xProgress == null) {
        break missingId;
      }

      id = R.id.mira2x_value;
      TextView mira2xValue = ViewBindings.findChildViewById(rootView, id);
      if (mira2xValue == null) {
        break missingId;
      }

      id = R.id.mira4x;
      TextView mira4x = ViewBindings.findChildViewById(rootView, id);
      if (mira4x == null) {
        break missingId;
      }

      id = R.id.mira4x_progress;
      ProgressBar mira4xProgress = ViewBindings.findChildViewById(rootView, id);
      if (mira4xProgress == null) {
        break missingId;
      }

      id = R.id.mira4x_value;
      TextView mira4xValue = ViewBindings.findChildViewById(rootView, id);
      if (mira4xValue == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_dot_progress;
      ProgressBar redDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (redDotProgress == null) {
        break missingId;
      }

      id = R.id.red_dot_value;
      TextView redDotValue = ViewBindings.findChildViewById(rootView, id);
      if (redDotValue == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.sniper_scope;
      TextView sniperScope = ViewBindings.findChildViewById(rootView, id);
      if (sniperScope == null) {
        break missingId;
      }

      id = R.id.sniper_scope_progress;
      ProgressBar sniperScopeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sniperScopeProgress == null) {
        break missingId;
      }

      id = R.id.sniper_scope_value;
      TextView sniperScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (sniperScopeValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trigger;
      TextView trigger = ViewBindings.findChildViewById(rootView, id);
      if (trigger == null) {
        break missingId;
      }

      id = R.id.trigger_container;
      ConstraintLayout triggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (triggerContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views.
      return new ActivityDetailsBinding((RelativeLayout) rootView, adviewContainer, backBtn,
          camera, cameraProgress, cameraValue, dataContainer, deviceName, dpi, dpiTitle, general,
          generalProgress, generalValue, leftPanel, mainContainer, mira2x, mira2xProgress,
          mira2xValue, mira4x, mira4xProgress, mira4xValue, redDot, redDotProgress, redDotValue,
          rightPanel, settingBtn, sniperScope, sniperScopeProgress, sniperScopeValue, toolbar,
          trigger, triggerContainer, webview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced, to signal that a
    // required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
