package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import c.b.b.a.o.a.a_2;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services' picked place: a Parcelable of its coordinates, as the place
 * picker hands it back.
 */
public final class PlaceEntity implements a_2, Parcelable {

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
	public LatLng e() {
		return latLng;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeDouble(latLng.b);
		out.writeDouble(latLng.c_4);
	}
}
