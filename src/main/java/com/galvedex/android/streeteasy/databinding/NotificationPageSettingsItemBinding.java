/*
 * Holds references to every required child of the notification settings item layout: a header
 * TextView and a frequency DesignSystemSpinner. For each of email, push and sms it also holds a
 * SwitchMaterial, its LinearLayout container and an overlay View, each repeated in a Legacy form,
 * plus two Legacy dividers. inflate produces the view and hands it to bind, which looks up all
 * twenty-two children in a fixed order and builds the binding only when none is missing.
 * NotificationPageSettingsCardItemBinding.bind also calls bind on its included view, so a change
 * to the required IDs affects both paths.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemSpinner;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the views of notification_page_settings_item.xml.
 */
public final class NotificationPageSettingsItemBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Dividers and overlays are held as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View divider1Legacy;

  @NonNull
  public final View divider2Legacy;

  @NonNull
  public final View emailOverlay;

  @NonNull
  public final View emailOverlayLegacy;

  /**
   * Each channel's switch, container and overlay exist in both plain and Legacy forms; bind
   * requires both forms to be present in the layout at the same time.
   */
  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final LinearLayout emailSwitchContainer;

  @NonNull
  public final LinearLayout emailSwitchContainerLegacy;

  @NonNull
  public final SwitchMaterial emailSwitchLegacy;

  /**
   * If the view with this ID is of another type, the assignment in bind throws ClassCastException
   * instead of the missing-ID error.
   */
  @NonNull
  public final DesignSystemSpinner frequencySpinner;

  /**
   * Found only among rootView's children, so the same ID name can also be used in other layouts,
   * such as the page header, without clashing.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final View pushOverlay;

  @NonNull
  public final View pushOverlayLegacy;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final LinearLayout pushSwitchContainer;

  @NonNull
  public final LinearLayout pushSwitchContainerLegacy;

  @NonNull
  public final SwitchMaterial pushSwitchLegacy;

  @NonNull
  public final View smsOverlay;

  @NonNull
  public final View smsOverlayLegacy;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final LinearLayout smsSwitchContainer;

  @NonNull
  public final LinearLayout smsSwitchContainerLegacy;

  @NonNull
  public final SwitchMaterial smsSwitchLegacy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the order of the arguments bind passes.
   */
  private NotificationPageSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull View divider1Legacy, @NonNull View divider2Legacy, @NonNull View emailOverlay, @NonNull View emailOverlayLegacy, @NonNull SwitchMaterial emailSwitch, @NonNull LinearLayout emailSwitchContainer, @NonNull LinearLayout emailSwitchContainerLegacy, @NonNull SwitchMaterial emailSwitchLegacy, @NonNull DesignSystemSpinner frequencySpinner, @NonNull TextView header, @NonNull View pushOverlay, @NonNull View pushOverlayLegacy, @NonNull SwitchMaterial pushSwitch, @NonNull LinearLayout pushSwitchContainer, @NonNull LinearLayout pushSwitchContainerLegacy, @NonNull SwitchMaterial pushSwitchLegacy, @NonNull View smsOverlay, @NonNull View smsOverlayLegacy, @NonNull SwitchMaterial smsSwitch, @NonNull LinearLayout smsSwitchContainer, @NonNull LinearLayout smsSwitchContainerLegacy, @NonNull SwitchMaterial smsSwitchLegacy) {
    this.rootView = rootView;
    this.divider1Legacy = divider1Legacy;
    this.divider2Legacy = divider2Legacy;
    this.emailOverlay = emailOverlay;
    this.emailOverlayLegacy = emailOverlayLegacy;
    this.emailSwitch = emailSwitch;
    this.emailSwitchContainer = emailSwitchContainer;
    this.emailSwitchContainerLegacy = emailSwitchContainerLegacy;
    this.emailSwitchLegacy = emailSwitchLegacy;
    this.frequencySpinner = frequencySpinner;
    this.header = header;
    this.pushOverlay = pushOverlay;
    this.pushOverlayLegacy = pushOverlayLegacy;
    this.pushSwitch = pushSwitch;
    this.pushSwitchContainer = pushSwitchContainer;
    this.pushSwitchContainerLegacy = pushSwitchContainerLegacy;
    this.pushSwitchLegacy = pushSwitchLegacy;
    this.smsOverlay = smsOverlay;
    this.smsOverlayLegacy = smsOverlayLegacy;
    this.smsSwitch = smsSwitch;
    this.smsSwitchContainer = smsSwitchContainer;
    this.smsSwitchContainerLegacy = smsSwitchContainerLegacy;
    this.smsSwitchLegacy = smsSwitchLegacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the view is attached below so that
    // root stays the inflated view that bind expects.
    View root = inflater.inflate(R.layout.notification_page_settings_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    // The new view goes through the same checks as a view handed to bind from outside.
    return bind(root);
  }

  @NonNull
  public static NotificationPageSettingsItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that failed; lookups
    // stop at the first miss, so if emailSwitch is absent the message names emailSwitch even when
    // later views are also absent.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, which is also the order of the constructor
      // parameters.
      id = R.id.divider1Legacy;
      View divider1Legacy = ViewBindings.findChildViewById(rootView, id);
      if (divider1Legacy == null) {
        break missingId;
      }

      id = R.id.divider2Legacy;
      View divider2Legacy = ViewBindings.findChildViewById(rootView, id);
      if (divider2Legacy == null) {
        break missingId;
      }

      id = R.id.emailOverlay;
      View emailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emailOverlay == null) {
        break missingId;
      }

      id = R.id.emailOverlayLegacy;
      View emailOverlayLegacy = ViewBindings.findChildViewById(rootView, id);
      if (emailOverlayLegacy == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchMaterial emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      // Containers must be LinearLayouts; a view of another type under this ID fails with
      // ClassCastException at this assignment.
      id = R.id.emailSwitchContainer;
      LinearLayout emailSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitchContainer == null) {
        break missingId;
      }

      id = R.id.emailSwitchContainerLegacy;
      LinearLayout emailSwitchContainerLegacy = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitchContainerLegacy == null) {
        break missingId;
      }

      id = R.id.emailSwitchLegacy;
      SwitchMaterial emailSwitchLegacy = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitchLegacy == null) {
        break missingId;
      }

      // A view with this ID that is not a DesignSystemSpinner fails here with ClassCastException
      // rather than the missing-ID message.
      id = R.id.frequencySpinner;
      DesignSystemSpinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pushOverlay;
      View pushOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pushOverlay == null) {
        break missingId;
      }

      id = R.id.pushOverlayLegacy;
      View pushOverlayLegacy = ViewBindings.findChildViewById(rootView, id);
      if (pushOverlayLegacy == null) {
        break missingId;
      }

      // The push views follow the same pattern as email: overlay, switch, container, and their
      // Legacy forms.
      id = R.id.pushSwitch;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.pushSwitchContainer;
      LinearLayout pushSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchContainer == null) {
        break missingId;
      }

      id = R.id.pushSwitchContainerLegacy;
      LinearLayout pushSwitchContainerLegacy = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchContainerLegacy == null) {
        break missingId;
      }

      id = R.id.pushSwitchLegacy;
      SwitchMaterial pushSwitchLegacy = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchLegacy == null) {
        break missingId;
      }

      id = R.id.smsOverlay;
      View smsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (smsOverlay == null) {
        break missingId;
      }

      id = R.id.smsOverlayLegacy;
      View smsOverlayLegacy = ViewBindings.findChildViewById(rootView, id);
      if (smsOverlayLegacy == null) {
        break missingId;
      }

      // The sms views are looked up last, so a missing sms view is reported only when every
      // earlier lookup succeeded.
      id = R.id.smsSwitch;
      SwitchMaterial smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.smsSwitchContainer;
      LinearLayout smsSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitchContainer == null) {
        break missingId;
      }

      id = R.id.smsSwitchContainerLegacy;
      LinearLayout smsSwitchContainerLegacy = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitchContainerLegacy == null) {
        break missingId;
      }

      id = R.id.smsSwitchLegacy;
      SwitchMaterial smsSwitchLegacy = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitchLegacy == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast also needs the layout root to
      // be a LinearLayout.
      return new NotificationPageSettingsItemBinding((LinearLayout) rootView, divider1Legacy, divider2Legacy, emailOverlay, emailOverlayLegacy, emailSwitch, emailSwitchContainer, emailSwitchContainerLegacy, emailSwitchLegacy, frequencySpinner, header, pushOverlay, pushOverlayLegacy, pushSwitch, pushSwitchContainer, pushSwitchContainerLegacy, pushSwitchLegacy, smsOverlay, smsOverlayLegacy, smsSwitch, smsSwitchContainer, smsSwitchContainerLegacy, smsSwitchLegacy);
    }
    // Shared failure path for every break above; getResourceName converts the int in id to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
