package com.google.android.gms.location.places.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services' picked place: a Parcelable of its coordinates, as the place
 * picker hands it back.
 */
public final class PlaceEntity extends AbstractSafeParcelable implements Place {

	public static final Creator<PlaceEntity> CREATOR = new Creator<PlaceEntity>() {
		@Override
		public PlaceEntity createFromParcel(Parcel in) {
			return new PlaceEntity(new LatLng(in.readDouble(), in.readDouble()));
		}

		@Override
		public PlaceEntity[] newArray(int size) {
			return new PlaceEntity[size];
		}
	};

	private final LatLng latLng;

	public PlaceEntity(LatLng latLng) {
		this.latLng = latLng;
	}

	@Override
	public LatLng getLatLng() {
		return latLng;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Parcels only latitude then longitude, which CREATOR reads back in that order; the real
		// entity parcels all its fields.
		out.writeDouble(latLng.latitude);
		out.writeDouble(latLng.longitude);
	}
}
