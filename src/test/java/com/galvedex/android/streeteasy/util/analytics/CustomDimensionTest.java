/*
 * Checks which analytics dimensions CustomDimension.createFor builds for rental and sale listings,
 * and how their values are written. dimensions flattens the result into a name-to-value map, so a
 * repeated name would keep only its last value, and absence is tested with containsKey. listing
 * builds a shared base with one contact, so each test sets only the fields it cares about.
 */
package com.galvedex.android.streeteasy.util.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.User;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDimensionTest {

    private static Map<String, String> dimensions(Listing listing) {
        Map<String, String> map = new HashMap<>();
        for (CustomDimension dimension : CustomDimension.createFor(listing)) {
            map.put(dimension.name, dimension.value);
        }
        return map;
    }

    private static Listing listing(SEApi.ListingContext context) {
        Listing listing = new Listing();
        listing.listingContext = context;
        listing.id = 42;
        listing.bedrooms = 2.0;
        listing.areaId = -7;
        User agent = new User();
        agent.name = "Ann";
        agent.sourceGroup = "Brokers Inc";
        listing.contacts = new LinkedList<>();
        listing.contacts.add(agent);
        return listing;
    }

    @Test
    public void rentalListing_rentalOnlyDimensions_rentEasyBrokerage_optionalOnesLeftOut() {
        Listing rental = listing(SEApi.ListingContext.Rentals);
        rental.isRentEasy = true;
        rental.noFee = true;
        // Date(0), the epoch, still counts as a date being present, so the available-on key must
        // exist; its value is not checked.
        rental.availableAt = new Date(0);
        rental.saleTypeKey = "R";

        Map<String, String> map = dimensions(rental);

        assertEquals("rental", map.get(CustomDimension.LISTING_TYPE));
        assertEquals("42", map.get(CustomDimension.LISTING_ID));
        assertEquals("2", map.get(CustomDimension.LISTING_BEDS));
        assertEquals("Ann", map.get(CustomDimension.LISTING_AGENT));
        assertEquals("StreetEasy", map.get(CustomDimension.LISTING_BROKERAGE));
        assertEquals("true", map.get(CustomDimension.LISTING_NO_FEE));
        assertTrue(map.containsKey(CustomDimension.LISTING_AVAILABLE_ON));
        assertFalse(map.containsKey(CustomDimension.LISTING_SALE_TYPE));
        assertFalse(map.containsKey(CustomDimension.LISTING_BOROUGH));
        assertFalse(map.containsKey(CustomDimension.LISTING_3D_FLOORPLAN));
        assertFalse(map.containsKey(CustomDimension.LISTING_NET_PRICE));
    }

    @Test
    public void saleListing_saleOnlyDimensions_contactBrokerage() {
        // The same kind of fields on a sale give the opposite split. 1.5 beds keeps its fraction,
        // and the brokerage comes from the contact's source group. The non-null tour URL yields
        // true, and the net price is written as a whole number. No-fee is dropped even though it
        // is true.
        Listing sale = listing(SEApi.ListingContext.Sales);
        sale.bedrooms = 1.5;
        sale.noFee = true;
        sale.saleTypeKey = "R";
        sale.homeTour3DUrl = "https://tour";
        sale.netEffectivePrice = 900000;

        Map<String, String> map = dimensions(sale);

        assertEquals("sale", map.get(CustomDimension.LISTING_TYPE));
        assertEquals("1.5", map.get(CustomDimension.LISTING_BEDS));
        assertEquals("Brokers Inc", map.get(CustomDimension.LISTING_BROKERAGE));
        assertEquals("R", map.get(CustomDimension.LISTING_SALE_TYPE));
        assertEquals("true", map.get(CustomDimension.LISTING_3D_FLOORPLAN));
        assertEquals("900000", map.get(CustomDimension.LISTING_NET_PRICE));
        assertFalse(map.containsKey(CustomDimension.LISTING_NO_FEE));
    }
}
