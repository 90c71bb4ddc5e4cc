/*
 * Gives typed access to the large_listing_card layout: a ConstraintLayout root and forty required
 * children. The children include text fields, image indicators, two DesignSystemButtons, a
 * ViewPager2 with a BubblePageIndicator, a ConstraintLayout Group and several plain Views. inflate
 * creates the tree and forwards it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves every child by ID in one pass and either returns a holder with all
 * fields set or throws, naming the first absent ID, so code using the fields needs no null checks.
 * Nothing here changes after construction.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.BubblePageIndicator;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of large_listing_card.xml.
 */
public final class LargeListingCardBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amenities;

  @NonNull
  public final TextView amenitiesMatch;

  @NonNull
  public final TextView applyOnlineText;

  @NonNull
  public final TextView baseRent;

  @NonNull
  public final TextView bathText;

  @NonNull
  public final TextView bedText;

  /**
   * A BubblePageIndicator stored alongside pager; this class does not connect the two, so any
   * wiring between indicator and pager is left to the caller.
   */
  @NonNull
  public final BubblePageIndicator carouselDots;

  @NonNull
  public final TextView concession;

  /**
   * contact and share are DesignSystemButtons; the layout must declare that class for these IDs or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DesignSystemButton contact;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView enhancedMediaIndicator;

  @NonNull
  public final TextView featured;

  /**
   * One of several ImageViews, along with enhancedMediaIndicator, saveIcon and videosIndicator;
   * bind checks only their presence and type, not their image content.
   */
  @NonNull
  public final ImageView homeTour3DIndicator;

  @NonNull
  public final TextView licenseInfo;

  @NonNull
  public final TextView listingJourneyStatus;

  /**
   * Typed as plain View, so bind accepts any view class for this ID; the same holds for
   * priceChangeInteresting and statusDotIndicator.
   */
  @NonNull
  public final View listingStatusBottomDivider;

  @NonNull
  public final TextView missingAmenities;

  @NonNull
  public final TextView nextOpenHouse;

  @NonNull
  public final TextView noFee;

  @NonNull
  public final TextView notesAndContactedText;

  /**
   * A ViewPager2; no adapter is set here, so it shows nothing until the caller sets one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final LinearLayout priceChangeContainer;

  @NonNull
  public final View priceChangeInteresting;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView priceNote;

  /**
   * A ConstraintLayout Group, a helper that is not drawn itself but applies its visibility to the
   * views it references in the layout; bind only checks that it exists.
   */
  @NonNull
  public final Group priceNoteGroup;

  @NonNull
  public final TextView priceNoteLabel;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final DesignSystemButton share;

  @NonNull
  public final TextView similarityLabel;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView sqftText;

  /**
   * R.id.status is resolved under this card's root only, so this field always refers to this
   * card's own view, even where other bindings reuse the same ID name.
   */
  @NonNull
  public final TextView status;

  /**
   * A LinearLayout, as is priceChangeContainer; bind requires the container itself, apart from
   * status and priceChange, which are looked up under their own IDs.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final View statusDotIndicator;

  @NonNull
  public final TextView upToDateText;

  @NonNull
  public final ImageView videosIndicator;

  /**
   * Private and reached only from bind, so every argument has been null-checked; the constructor
   * just stores the references.
   */
  private LargeListingCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address, @NonNull TextView amenities, @NonNull TextView amenitiesMatch, @NonNull TextView applyOnlineText, @NonNull TextView baseRent, @NonNull TextView bathText, @NonNull TextView bedText, @NonNull BubblePageIndicator carouselDots, @NonNull TextView concession, @NonNull DesignSystemButton contact, @NonNull TextView description, @NonNull ImageView enhancedMediaIndicator, @NonNull TextView featured, @NonNull ImageView homeTour3DIndicator, @NonNull TextView licenseInfo, @NonNull TextView listingJourneyStatus, @NonNull View listingStatusBottomDivider, @NonNull TextView missingAmenities, @NonNull TextView nextOpenHouse, @NonNull TextView noFee, @NonNull TextView notesAndContactedText, @NonNull ViewPager2 pager, @NonNull TextView price, @NonNull TextView priceChange, @NonNull LinearLayout priceChangeContainer, @NonNull View priceChangeInteresting, @NonNull TextView priceDescription, @NonNull TextView priceNote, @NonNull Group priceNoteGroup, @NonNull TextView priceNoteLabel, @NonNull ImageView saveIcon, @NonNull DesignSystemButton share, @NonNull TextView similarityLabel, @NonNull TextView sponsored, @NonNull TextView sqftText, @NonNull TextView status, @NonNull LinearLayout statusContainer, @NonNull View statusDotIndicator, @NonNull TextView upToDateText, @NonNull ImageView videosIndicator) {
    this.rootView = rootView;
    this.address = address;
    this.amenities = amenities;
    this.amenitiesMatch = amenitiesMatch;
    this.applyOnlineText = applyOnlineText;
    this.baseRent = baseRent;
    this.bathText = bathText;
    this.bedText = bedText;
    this.carouselDots = carouselDots;
    this.concession = concession;
    this.contact = contact;
    this.description = description;
    this.enhancedMediaIndicator = enhancedMediaIndicator;
    this.featured = featured;
    this.homeTour3DIndicator = homeTour3DIndicator;
    this.licenseInfo = licenseInfo;
    this.listingJourneyStatus = listingJourneyStatus;
    this.listingStatusBottomDivider = listingStatusBottomDivider;
    this.missingAmenities = missingAmenities;
    this.nextOpenHouse = nextOpenHouse;
    this.noFee = noFee;
    this.notesAndContactedText = notesAndContactedText;
    this.pager = pager;
    this.price = price;
    this.priceChange = priceChange;
    this.priceChangeContainer = priceChangeContainer;
    this.priceChangeInteresting = priceChangeInteresting;
    this.priceDescription = priceDescription;
    this.priceNote = priceNote;
    this.priceNoteGroup = priceNoteGroup;
    this.priceNoteLabel = priceNoteLabel;
    this.saveIcon = saveIcon;
    this.share = share;
    this.similarityLabel = similarityLabel;
    this.sponsored = sponsored;
    this.sqftText = sqftText;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusDotIndicator = statusDotIndicator;
    this.upToDateText = upToDateText;
    this.videosIndicator = videosIndicator;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeListingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeListingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so that the inflater returns the card root itself;
    // when attachToParent is true, addView attaches it afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.large_listing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeListingCardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed; this
    // lets the single throw site at the end report any of the forty lookups.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of a different class for the ID throws ClassCastException rather than
      // returning null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amenities;
      TextView amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }

      id = R.id.amenitiesMatch;
      TextView amenitiesMatch = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesMatch == null) {
        break missingId;
      }

      id = R.id.applyOnlineText;
      TextView applyOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (applyOnlineText == null) {
        break missingId;
      }

      id = R.id.baseRent;
      TextView baseRent = ViewBindings.findChildViewById(rootView, id);
      if (baseRent == null) {
        break missingId;
      }

      id = R.id.bathText;
      TextView bathText = ViewBindings.findChildViewById(rootView, id);
      if (bathText == null) {
        break missingId;
      }

      id = R.id.bedText;
      TextView bedText = ViewBindings.findChildViewById(rootView, id);
      if (bedText == null) {
        break missingId;
      }

      // IDs are checked in alphabetical order; for example, if both carouselDots and pager are
      // absent, the message names carouselDots because it is checked first.
      id = R.id.carouselDots;
      BubblePageIndicator carouselDots = ViewBindings.findChildViewById(rootView, id);
      if (carouselDots == null) {
        break missingId;
      }

      id = R.id.concession;
      TextView concession = ViewBindings.findChildViewById(rootView, id);
      if (concession == null) {
        break missingId;
      }

      id = R.id.contact;
      DesignSystemButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enhancedMediaIndicator;
      ImageView enhancedMediaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (enhancedMediaIndicator == null) {
        break missingId;
      }

      id = R.id.featured;
      TextView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.homeTour3DIndicator;
      ImageView homeTour3DIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeTour3DIndicator == null) {
        break missingId;
      }

      id = R.id.licenseInfo;
      TextView licenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfo == null) {
        break missingId;
      }

      id = R.id.listingJourneyStatus;
      TextView listingJourneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (listingJourneyStatus == null) {
        break missingId;
      }

      id = R.id.listingStatusBottomDivider;
      // Any view class satisfies this lookup, since the target type is View.
      View listingStatusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (listingStatusBottomDivider == null) {
        break missingId;
      }

      id = R.id.missingAmenities;
      TextView missingAmenities = ViewBindings.findChildViewById(rootView, id);
      if (missingAmenities == null) {
        break missingId;
      }

      id = R.id.nextOpenHouse;
      TextView nextOpenHouse = ViewBindings.findChildViewById(rootView, id);
      if (nextOpenHouse == null) {
        break missingId;
      }

      id = R.id.noFee;
      TextView noFee = ViewBindings.findChildViewById(rootView, id);
      if (noFee == null) {
        break missingId;
      }

      id = R.id.notesAndContactedText;
      TextView notesAndContactedText = ViewBindings.findChildViewById(rootView, id);
      if (notesAndContactedText == null) {
        break missingId;
      }

      id = R.id.pager;
      // A missing pager is reported only if all twenty-one IDs checked before it were found.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceChange;
      TextView priceChange = ViewBindings.findChildViewById(rootView, id);
      if (priceChange == null) {
        break missingId;
      }

      id = R.id.priceChangeContainer;
      LinearLayout priceChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeContainer == null) {
        break missingId;
      }

      id = R.id.priceChangeInteresting;
      View priceChangeInteresting = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeInteresting == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.priceNote;
      TextView priceNote = ViewBindings.findChildViewById(rootView, id);
      if (priceNote == null) {
        break missingId;
      }

      id = R.id.priceNoteGroup;
      // The Group is looked up like any other child; bind does not inspect which views it
      // references.
      Group priceNoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceNoteGroup == null) {
        break missingId;
      }

      id = R.id.priceNoteLabel;
      TextView priceNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceNoteLabel == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.share;
      DesignSystemButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.similarityLabel;
      TextView similarityLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarityLabel == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = R.id.sqftText;
      TextView sqftText = ViewBindings.findChildViewById(rootView, id);
      if (sqftText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusDotIndicator;
      View statusDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusDotIndicator == null) {
        break missingId;
      }

      id = R.id.upToDateText;
      TextView upToDateText = ViewBindings.findChildViewById(rootView, id);
      if (upToDateText == null) {
        break missingId;
      }

      id = R.id.videosIndicator;
      ImageView videosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videosIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all forty lookups, so a wrongly typed
      // root with every child present still fails here with ClassCastException.
      return new LargeListingCardBinding((ConstraintLayout) rootView, address, amenities, amenitiesMatch, applyOnlineText, baseRent, bathText, bedText, carouselDots, concession, contact, description, enhancedMediaIndicator, featured, homeTour3DIndicator, licenseInfo, listingJourneyStatus, listingStatusBottomDivider, missingAmenities, nextOpenHouse, noFee, notesAndContactedText, pager, price, priceChange, priceChangeContainer, priceChangeInteresting, priceDescription, priceNote, priceNoteGroup, priceNoteLabel, saveIcon, share, similarityLabel, sponsored, sqftText, status, statusContainer, statusDotIndicator, upToDateText, videosIndicator);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into its
    // package:type/name form for the message, so an absent videosIndicator is reported by that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a catch for another exception type will not intercept a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
