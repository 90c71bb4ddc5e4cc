/*
 * Represents a search filter made of one or more areas. It builds its query text from the areas'
 * values and round-trips through an Android Parcel. Every constructor makes Areas and the
 * inherited mValue reference the same list object, so edits through one show in the other. A
 * parcel starts with base type 5, but CREATOR begins reading at the type name, so that leading int
 * must be consumed before CREATOR runs.
 */
package com.galvedex.android.streeteasy.util.api.searchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.streeteasy.util.api.Area;
import com.galvedex.android.streeteasy.util.api.SEApi;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AreaCriterion extends SearchCriterion<AreaCriterion> {
    public List<Area> Areas;

    public AreaCriterion(SearchCriterionType type, Area area) {
        mType = type;
        Areas = new LinkedList<Area>();
        mValue = Areas;
        Areas.add(area);
    }

    /**
     * The given list is stored as is, not copied, so later edits by the caller change this
     * criterion.
     */
    public AreaCriterion(SearchCriterionType type, List<Area> areas) {
        mType = type;
        mValue = Areas = areas;
    }

    /**
     * Parses ids such as "12,34". StringUtils.split drops empty tokens, a non-numeric token makes
     * Integer.valueOf throw NumberFormatException, and ids for which Area.isSite is true are
     * skipped.
     */
    public AreaCriterion(SearchCriterionType type, String areaidstring) {
        mType = type;
        Areas = new LinkedList<>();
        mValue = Areas;
        String[] areaids = StringUtils.split(areaidstring, ',');
        for (String areaid : areaids) {
            final Integer aid = Integer.valueOf(areaid);
            if (Area.isSite(aid))
                continue;

            final Area a = SEApi.getArea(aid);
            Areas.add(a);
        }

    }

    @Override
    public String toSearchString() {
        // With no type or no areas the result is the empty string. Otherwise the values are joined
        // by commas: values 100 and 200 give "100,200,", and the trailing comma is cut before the
        // key is prefixed.
        String searchString = "";
        if (mType != null && Areas != null && Areas.size() != 0) {
            String areabit = "";
            for (Area area : Areas) {
                areabit += area.value + ",";
            }
            areabit = areabit.substring(0, areabit.length() - 1);
            searchString = getCriterionKey(mType) + ":" + areabit;
        }

        return searchString;
    }

    @Override
    public int getCriterionBaseType() {
        return 5;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getCriterionBaseType());
        parcel.writeString(mType.toString());
        // The count goes before the areas so createFromParcel knows how many serialized Area
        // objects to read; a null list is written as count 0.
        parcel.writeInt(Areas == null ? 0 : Areas.size());
        if (Areas != null){
            for (Area a : Areas) {
                parcel.writeSerializable(a);
            }
        }
    }

    @Override
    public boolean matches(AreaCriterion other) {
        if (other == null) {
            return false;
        } else if (mType != other.mType) {
            return false;
        } else if (Areas.size() != other.Areas.size()) {
            return false;
        }

        for (Area myArea : Areas) {
            boolean matchFound = false;

            for (Area otherArea : other.Areas) {
                if (myArea.id == otherArea.id) {
                    matchFound = true;
                    break;
                }
            }

            if (!matchFound) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AreaCriterion> CREATOR = new Parcelable.Creator<AreaCriterion>() {
        public AreaCriterion createFromParcel(Parcel parcel) {
            String criterionType = parcel.readString();
            SearchCriterionType searchCriterionType = SearchCriterionType.valueOf(criterionType);
            List<Area> as = new LinkedList<>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                as.add((Area) parcel.readSerializable());
            }
            return new AreaCriterion(searchCriterionType, as);
        }

        public AreaCriterion[] newArray(int size) {
            return new AreaCriterion[size];
        }
    };
}
