/*
 * A place with an address, coordinates and an id. Gson fills it from JSON, and it can move between
 * Android components either as Serializable or as Parcelable.
 */
package com.ralvevex.app883.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvevex.app883.model.about.Coordinates;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable, Parcelable {
	@SerializedName("address") private String mAddress;
	@SerializedName("id") private int id;
	@SerializedName("coordinates") private Coordinates mCoordinates;

	public Location() {}

	public Location(String address, Coordinates coordinates) {
		mAddress = address;
		mCoordinates = coordinates;
	}

	public void setAddress(String address) {
		mAddress = address;
	}

	public void setCoordinates(Coordinates coordinates) {
		mCoordinates = coordinates;
	}

	public String address() {
		// Requires an address to have been set. The value is trimmed, so " Main St " comes back as
		// "Main St", while toString prints it untrimmed.
		return mAddress.trim();
	}

	public Coordinates coordinates() {
		return mCoordinates;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The id is not part of this text, so two locations that differ only by id print the same.
		sb.append(Location.class.getSimpleName())
				.append(", address<").append(mAddress).append(">")
				.append(", coordinates<").append(mCoordinates).append(">");
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here (address, id, coordinates) must match the read order in the Parcel
		// constructor, or the fields get swapped. Coordinates go through Java serialization inside
		// the parcel.
		dest.writeString(mAddress);
		dest.writeInt(id);
		dest.writeSerializable(mCoordinates);
	}

	protected Location(Parcel in){
		mAddress = in.readString();
		id = in.readInt();
		mCoordinates = (Coordinates)in.readSerializable();
	}

	/**
	 * Android uses this CREATOR to rebuild a Location from a Parcel and to allocate arrays of
	 * them.
	 */
	public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
		@Override
		public Location createFromParcel(Parcel source) {
			return new Location(source);
		}

		@Override
		public Location[] newArray(int size) {
			return new Location[size];
		}
	};
}
