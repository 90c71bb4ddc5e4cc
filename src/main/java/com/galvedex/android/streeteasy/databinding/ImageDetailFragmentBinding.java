/*
 * Builds one object holding typed references to the views of the image_detail_fragment layout,
 * under a FrameLayout root. The inflate methods create the view tree and pass its root to bind;
 * bind can also be called on a tree that already exists. bind looks up each required child by ID
 * in a fixed order and throws at the first one it cannot find, naming that ID. Every field is
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.ui.VideoWebView;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button askQuestionCta;

  @NonNull
  public final Button contactAgent;

  @NonNull
  public final TextView contactAgentTitle;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final LinearLayout rentalFormContactLayout;

  @NonNull
  public final Button requestTourCta;

  @NonNull
  public final VideoWebView videoWebView;

  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button askQuestionCta, @NonNull Button contactAgent,
      @NonNull TextView contactAgentTitle, @NonNull LinearLayout contactView,
      @NonNull PhotoView imageView, @NonNull LinearLayout rentalFormContactLayout,
      @NonNull Button requestTourCta, @NonNull VideoWebView videoWebView) {
    this.rootView = rootView;
    this.askQuestionCta = askQuestionCta;
    this.contactAgent = contactAgent;
    this.contactAgentTitle = contactAgentTitle;
    this.contactView = contactView;
    this.imageView = imageView;
    this.rentalFormContactLayout = rentalFormContactLayout;
    this.requestTourCta = requestTourCta;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes produce layout params, but the layout is
    // always inflated detached. With attach set to true, LayoutInflater returns the parent rather
    // than the layout root, so bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View view) {
    int id;
    // The ID is stored before each lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view. A successful pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.ask_question_cta;
      Button askQuestionCta = view.findViewById(id);
      if (askQuestionCta == null) {
        break missingId;
      }

      id = R.id.contact_agent;
      Button contactAgent = view.findViewById(id);
      if (contactAgent == null) {
        break missingId;
      }

      id = R.id.contact_agent_title;
      TextView contactAgentTitle = view.findViewById(id);
      if (contactAgentTitle == null) {
        break missingId;
      }

      id = R.id.contactView;
      LinearLayout contactView = view.findViewById(id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = view.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rental_form_contact_layout;
      LinearLayout rentalFormContactLayout = view.findViewById(id);
      if (rentalFormContactLayout == null) {
        break missingId;
      }

      id = R.id.request_tour_cta;
      Button requestTourCta = view.findViewById(id);
      if (requestTourCta == null) {
        break missingId;
      }

      id = R.id.video_web_view;
      VideoWebView videoWebView = view.findViewById(id);
      if (videoWebView == null) {
        break missingId;
      }

      // Every child may be found and this can still fail: a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ImageDetailFragmentBinding((FrameLayout) view, askQuestionCta, contactAgent,
          contactAgentTitle, contactView, imageView, rentalFormContactLayout, requestTourCta,
          videoWebView);
    }
    // Turns the failed ID into its full resource name. For example, a tree without video_web_view
    // gives a message ending in id/video_web_view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
