/*
 * Gives typed, checked access to every view in the activity_bam_contact_agent layout, so callers
 * use fields instead of looking up IDs themselves. Callers either inflate the layout resource
 * through inflate, which hands the new tree to bind, or call bind on a tree they already have. The
 * constructor is private, so bind is the only way an instance is built. bind looks up each ID
 * beneath the root, rejects the tree on the first absent one, casts each view to its field type
 * and wraps the toolbar view in a ToolbarBinding before constructing. getRoot exposes the top
 * CoordinatorLayout.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and set exactly once by the constructor, and bind
 * passes it only views it has checked for null, so no view field is ever null.
 */
public final class ActivityBamContactAgentBinding implements ViewBinding {
  public final TextView bamAgentBroker;

  /**
   * Typed as ScrollView, so the view found under bam_agent_container must be a ScrollView or one
   * of its subclasses, or the cast in bind fails.
   */
  public final ScrollView bamAgentContainer;

  public final TextView bamAgentDesc;

  public final View bamAgentDescDiv;

  public final View bamAgentDiv;

  public final TextView bamAgentHeader;

  public final TextView bamAgentInfoNeeded;

  public final TextView bamAgentLicense;

  public final TextView bamAgentName;

  public final ImageView bamAgentPic;

  public final ImageView bamAgentPro;

  public final View bamContentDiv;

  public final TextView bamDealsClosed;

  public final LinearLayout bamDealsContainer;

  public final View bamDealsDiv;

  public final TextView bamPricePoint;

  public final View bamSendDiv;

  /**
   * The four DesignSystemField fields and this DesignSystemButton use app-specific view classes,
   * so the layout must declare exactly those classes (or subclasses) under these IDs.
   */
  public final DesignSystemButton bamSendMessage;

  public final TextView bamTerms;

  public final TextView bamYearsOnSe;

  public final DesignSystemField emailInput;

  public final DesignSystemField messageInput;

  public final DesignSystemField nameInput;

  public final DesignSystemField phoneInput;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  public final ToolbarBinding toolbar;

  /**
   * Private and reached only through getRoot, which is the ViewBinding contract for handing out
   * the layout's top view.
   */
  private final CoordinatorLayout rootView;

  /**
   * Many parameters share a type, such as the many TextViews and the several plain Views, so
   * swapping two arguments in bind's call would still compile yet wire fields to the wrong
   * widgets; keep this order and bind's call in step.
   */
  private ActivityBamContactAgentBinding(CoordinatorLayout rootView,
      TextView bamAgentBroker,
      ScrollView bamAgentContainer,
      TextView bamAgentDesc,
      View bamAgentDescDiv,
      View bamAgentDiv,
      TextView bamAgentHeader,
      TextView bamAgentInfoNeeded,
      TextView bamAgentLicense,
      TextView bamAgentName,
      ImageView bamAgentPic,
      ImageView bamAgentPro,
      View bamContentDiv,
      TextView bamDealsClosed,
      LinearLayout bamDealsContainer,
      View bamDealsDiv,
      TextView bamPricePoint,
      View bamSendDiv,
      DesignSystemButton bamSendMessage,
      TextView bamTerms,
      TextView bamYearsOnSe,
      DesignSystemField emailInput,
      DesignSystemField messageInput,
      DesignSystemField nameInput,
      DesignSystemField phoneInput,
      ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bamAgentBroker = bamAgentBroker;
    this.bamAgentContainer = bamAgentContainer;
    this.bamAgentDesc = bamAgentDesc;
    this.bamAgentDescDiv = bamAgentDescDiv;
    this.bamAgentDiv = bamAgentDiv;
    this.bamAgentHeader = bamAgentHeader;
    this.bamAgentInfoNeeded = bamAgentInfoNeeded;
    this.bamAgentLicense = bamAgentLicense;
    this.bamAgentName = bamAgentName;
    this.bamAgentPic = bamAgentPic;
    this.bamAgentPro = bamAgentPro;
    this.bamContentDiv = bamContentDiv;
    this.bamDealsClosed = bamDealsClosed;
    this.bamDealsContainer = bamDealsContainer;
    this.bamDealsDiv = bamDealsDiv;
    this.bamPricePoint = bamPricePoint;
    this.bamSendDiv = bamSendDiv;
    this.bamSendMessage = bamSendMessage;
    this.bamTerms = bamTerms;
    this.bamYearsOnSe = bamYearsOnSe;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is created detached. The layout_ attributes on the root get
   * no parent to build LayoutParams from, and the caller must attach the root.
   */
  public static ActivityBamContactAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBamContactAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true the inflater would return
    // parent instead of the layout root, and bind needs the root. Passing parent still lets the
    // inflater build suitable LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_bam_contact_agent, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether inflated here or elsewhere. rootView must be
   * a CoordinatorLayout or the cast at the end throws ClassCastException. A view whose ID is
   * present but whose class does not match the field type fails its own cast the same way.
   */
  public static ActivityBamContactAgentBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the ID that failed. Lookups run in the order below, so if both email_input and
    // phone_input are absent, only email_input is reported.
    missingId: {
      id = R.id.bam_agent_broker;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // returns null when the ID is absent.
      TextView bamAgentBroker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentBroker == null) {
        break missingId;
      }

      id = R.id.bam_agent_container;
      ScrollView bamAgentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentContainer == null) {
        break missingId;
      }

      id = R.id.bam_agent_desc;
      TextView bamAgentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentDesc == null) {
        break missingId;
      }

      id = R.id.bam_agent_desc_div;
      // Kept as a plain View: only the ID's presence is checked, and no cast is applied.
      View bamAgentDescDiv = ViewBindings.findChildViewById(rootView, id);
      if (bamAgentDescDiv == null) {
        break missingId;
      }

      id = R.id.bam_agent_div;
      View bamAgentDiv = ViewBindings.findChildViewById(rootView, id);
      if (bamAgentDiv == null) {
        break missingId;
      }

      id = R.id.bam_agent_header;
      TextView bamAgentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentHeader == null) {
        break missingId;
      }

      id = R.id.bam_agent_info_needed;
      TextView bamAgentInfoNeeded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentInfoNeeded == null) {
        break missingId;
      }

      id = R.id.bam_agent_license;
      TextView bamAgentLicense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentLicense == null) {
        break missingId;
      }

      id = R.id.bam_agent_name;
      TextView bamAgentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentName == null) {
        break missingId;
      }

      id = R.id.bam_agent_pic;
      ImageView bamAgentPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentPic == null) {
        break missingId;
      }

      id = R.id.bam_agent_pro;
      ImageView bamAgentPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bamAgentPro == null) {
        break missingId;
      }

      id = R.id.bam_content_div;
      View bamContentDiv = ViewBindings.findChildViewById(rootView, id);
      if (bamContentDiv == null) {
        break missingId;
      }

      id = R.id.bam_deals_closed;
      TextView bamDealsClosed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamDealsClosed == null) {
        break missingId;
      }

      id = R.id.bam_deals_container;
      LinearLayout bamDealsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bamDealsContainer == null) {
        break missingId;
      }

      id = R.id.bam_deals_div;
      View bamDealsDiv = ViewBindings.findChildViewById(rootView, id);
      if (bamDealsDiv == null) {
        break missingId;
      }

      id = R.id.bam_price_point;
      TextView bamPricePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamPricePoint == null) {
        break missingId;
      }

      id = R.id.bam_send_div;
      View bamSendDiv = ViewBindings.findChildViewById(rootView, id);
      if (bamSendDiv == null) {
        break missingId;
      }

      id = R.id.bam_send_message;
      DesignSystemButton bamSendMessage = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (bamSendMessage == null) {
        break missingId;
      }

      id = R.id.bam_terms;
      TextView bamTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamTerms == null) {
        break missingId;
      }

      id = R.id.bam_years_on_se;
      TextView bamYearsOnSe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bamYearsOnSe == null) {
        break missingId;
      }

      id = R.id.email_input;
      DesignSystemField emailInput = (DesignSystemField) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.message_input;
      DesignSystemField messageInput = (DesignSystemField) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      DesignSystemField nameInput = (DesignSystemField) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      DesignSystemField phoneInput = (DesignSystemField) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so ToolbarBinding.bind always receives a real view. Its
      // result is what the toolbar field stores.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Every lookup above has succeeded by this point, so every argument is non-null.
      return new ActivityBamContactAgentBinding((CoordinatorLayout) rootView, bamAgentBroker,
          bamAgentContainer, bamAgentDesc, bamAgentDescDiv, bamAgentDiv, bamAgentHeader,
          bamAgentInfoNeeded, bamAgentLicense, bamAgentName, bamAgentPic, bamAgentPro,
          bamContentDiv, bamDealsClosed, bamDealsContainer, bamDealsDiv, bamPricePoint,
          bamSendDiv, bamSendMessage, bamTerms, bamYearsOnSe, emailInput, messageInput, nameInput,
          phoneInput, binding_toolbar);
    }
    // Turns the failing numeric ID into its full resource name, in the form package:type/entry,
    // for example com.galvedex.android.streeteasy:id/bam_terms. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a mismatched layout fail at bind time instead
    // of at the first field access. The message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
