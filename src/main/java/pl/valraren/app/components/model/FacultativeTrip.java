/*
 * Models an optional trip with a name, a description, image references and integer week days, and
 * carries it between Android components as a Parcelable. The public from builds it from a
 * FacultativeTripResource, and the list overload of fromReservation builds one per
 * ReservationFacultativeTripResource. Both copy the resource's collections into new ArrayLists, so
 * later changes to the model's lists do not reach the resource. writeToParcel and the protected
 * Parcel constructor must keep the same field order.
 */
package pl.valraren.app.components.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import pl.valraren.library.repositories.data.model.FacultativeTripResource;
import pl.valraren.library.repositories.data.model.ReservationFacultativeTripResource;

public class FacultativeTrip implements Parcelable {

    private String description = null;
    private List<String> images = null;
    private String name = null;
    private List<Integer> weekDays = null;

    /**
     * Leaves every field null. Only the factory methods and the Parcel constructor fill them in.
     */
    public FacultativeTrip() {

    }

    /**
     * Copies the resource lists into fresh ArrayLists. There is no null check here, so a null list
     * from the resource makes addAll throw NullPointerException, unlike the reservation path.
     */
    public static FacultativeTrip from(FacultativeTripResource resource) {
        FacultativeTrip model = new FacultativeTrip();
        model.description = resource.getDescription();
        model.name = resource.getName();
        model.images = new ArrayList<>();
        model.images.addAll(resource.getImages());
        model.weekDays = new ArrayList<>();
        model.weekDays.addAll(resource.getWeekDays());
        return model;
    }

    /**
     * The reservation resource exposes images and week days as arrays. Each array is wrapped with
     * Arrays.asList and copied, and a null array leaves an empty list, so both list fields are
     * non-null on this path.
     */
    private static FacultativeTrip fromReservation(ReservationFacultativeTripResource resource){
        FacultativeTrip model = new FacultativeTrip();
        model.description = resource.getDescription();
        model.name = resource.getName();
        model.images = new ArrayList<>();
        if(resource.getImages() != null) {
            model.images.addAll(Arrays.asList(resource.getImages()));
        }
        model.weekDays = new ArrayList<>();
        if(resource.getWeekDays() != null) {
            model.weekDays.addAll(Arrays.asList(resource.getWeekDays()));
        }
        return model;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(description);
        out.writeStringList(this.images);
        out.writeString(name);
        out.writeList(weekDays);
    }

    /**
     * weekDays is created first because readList appends into an existing list rather than
     * returning one. If a null image list was written, createStringArrayList yields null.
     */
    protected FacultativeTrip(Parcel in) {
        description = in.readString();
        images = in.createStringArrayList();
        name = in.readString();
        weekDays = new ArrayList<>();
        in.readList(weekDays, Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FacultativeTrip> CREATOR = new Parcelable.Creator<FacultativeTrip>() {
        @Override
        public FacultativeTrip createFromParcel(Parcel in) {
            return new FacultativeTrip(in);
        }

        @Override
        public FacultativeTrip[] newArray(int size) {
            return new FacultativeTrip[size];
        }
    };

    /**
     * Maps each element through the private single-resource fromReservation and keeps the input
     * order. A null argument throws NullPointerException, and an empty list gives an empty result.
     */
    public static List<FacultativeTrip> fromReservation(List<ReservationFacultativeTripResource> resourceList) {
        return resourceList.stream().map(FacultativeTrip::fromReservation).collect(Collectors.toList());
    }

}
