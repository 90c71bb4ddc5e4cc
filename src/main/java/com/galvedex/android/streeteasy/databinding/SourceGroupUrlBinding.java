/*
 * Binds the source_group_url layout: a ConstraintLayout root holding a text view, a logo image and
 * a separator. The root is exposed twice, through getRoot and as
 * contactAgentInlineSourcegroupLayout. bind checks the three children by ID in order and throws on
 * the first absent one. Otherwise it returns an instance whose fields all point into the same
 * tree.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SourceGroupUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAgentInlineSourcegroup;

  /**
   * Not a separate child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout contactAgentInlineSourcegroupLayout;

  @NonNull
  public final ImageView contactAgentInlineSourcegroupLogo;

  /**
   * Typed as plain View, so any view class under the separator ID is accepted.
   */
  @NonNull
  public final View sourceGroupUrlSeparator;

  private SourceGroupUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAgentInlineSourcegroup,
      @NonNull ConstraintLayout contactAgentInlineSourcegroupLayout,
      @NonNull ImageView contactAgentInlineSourcegroupLogo,
      @NonNull View sourceGroupUrlSeparator) {
    this.rootView = rootView;
    this.contactAgentInlineSourcegroup = contactAgentInlineSourcegroup;
    this.contactAgentInlineSourcegroupLayout = contactAgentInlineSourcegroupLayout;
    this.contactAgentInlineSourcegroupLogo = contactAgentInlineSourcegroupLogo;
    this.sourceGroupUrlSeparator = sourceGroupUrlSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceGroupUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceGroupUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.source_group_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceGroupUrlBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the ID whose lookup came back null, and only that first missing ID is
    // reported.
    missingId: {
      id = R.id.contact_agent_inline_sourcegroup;
      TextView contactAgentInlineSourcegroup = rootView.findViewById(id);
      if (contactAgentInlineSourcegroup == null) {
        break missingId;
      }

      // This cast runs only after the text view was found. A wrong root type therefore shows up as
      // ClassCastException only when the first child exists; otherwise the missing-ID exception
      // comes first.
      ConstraintLayout contactAgentInlineSourcegroupLayout = (ConstraintLayout) rootView;

      id = R.id.contact_agent_inline_sourcegroup_logo;
      ImageView contactAgentInlineSourcegroupLogo = rootView.findViewById(id);
      if (contactAgentInlineSourcegroupLogo == null) {
        break missingId;
      }

      id = R.id.source_group_url_separator;
      View sourceGroupUrlSeparator = rootView.findViewById(id);
      if (sourceGroupUrlSeparator == null) {
        break missingId;
      }

      return new SourceGroupUrlBinding((ConstraintLayout) rootView, contactAgentInlineSourcegroup,
          contactAgentInlineSourcegroupLayout, contactAgentInlineSourcegroupLogo,
          sourceGroupUrlSeparator);
    }
    // Turns the recorded id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
