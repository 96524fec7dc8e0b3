package c.b.b.a.n;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' parcel serializer: a(intent, name, creator) reads a
 * Parcelable that was marshalled into the intent's byte-array extra.
 */
public final class r9 {

	public static <T extends Parcelable> T a(Intent intent, String name, Parcelable.Creator<T> creator) {
		byte[] bytes = intent.getByteArrayExtra(name);
		Parcel parcel = Parcel.obtain();
		try {
			parcel.unmarshall(bytes, 0, bytes.length);
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}
}
