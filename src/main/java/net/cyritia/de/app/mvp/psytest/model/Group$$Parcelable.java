/*
 * Writes a Group and its questions into an Android Parcel and rebuilds them, keeping object
 * identity with Parceler's IdentityCollection. CREATOR and writeToParcel each start a new
 * collection and call the static read or write, which pass that collection into
 * Question$$Parcelable, so a Question reached twice is written once and read back as one shared
 * object. read must consume values in exactly the order write produced them.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Group$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Group> {

	private net.cyritia.de.app.mvp.psytest.model.Group group$$0;
	public final static Parcelable.Creator<Group$$Parcelable> CREATOR = new Creator<Group$$Parcelable>() {
		@Override
		public Group$$Parcelable createFromParcel(Parcel parcel) {
			return new Group$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Group$$Parcelable[] newArray(int size) {
			return new Group$$Parcelable[size];
		}
	};

	public Group$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Group group$$2) {
		group$$0 = group$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(group$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.cyritia.de.app.mvp.psytest.model.Group group$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0 .getKey(group$$1);
		// An object already in the collection is written as its key alone, and the reader turns
		// that key back into the same instance.
		if (identity$$0 != -1) {
			parcel$$1. writeInt(identity$$0);
		} else {
			// put registers the group and returns its new key, which precedes the fields; key and
			// template follow as nullable strings.
			parcel$$1. writeInt(identityMap$$0 .put(group$$1));
			parcel$$1 .writeString(group$$1 .key);
			parcel$$1 .writeString(group$$1 .template);
			if (group$$1 .questions == null) {
				// -1 marks a null list, so the reader can tell null apart from an empty list,
				// which is written as size 0.
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(group$$1 .questions.size());
				for (net.cyritia.de.app.mvp.psytest.model.Question question$$0 : group$$1 .questions) {
					net.cyritia.de.app.mvp.psytest.model.Question$$Parcelable.write(question$$0, parcel$$1, flags$$0, identityMap$$0);
				}
			}
		}
	}

	@Override
	public net.cyritia.de.app.mvp.psytest.model.Group getParcel() {
		return group$$0;
	}

	public static net.cyritia.de.app.mvp.psytest.model.Group read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int id$$0 = parcel$$2. readInt();
		if (identityMap$$1 .containsKey(id$$0)) {
			// A reserved key means the collection marks that object as still being built, so
			// reading stops with an exception instead of returning an unfinished instance.
			if (identityMap$$1 .isReserved(id$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((net.cyritia.de.app.mvp.psytest.model.Group) identityMap$$1 .get(id$$0));
		} else {
			int reservation$$0 = identityMap$$1 .reserve();
			net.cyritia.de.app.mvp.psytest.model.Group group$$3 = new net.cyritia.de.app.mvp.psytest.model.Group();
			identityMap$$1 .put(reservation$$0 , group$$3);
			group$$3 .key = parcel$$2 .readString();
			group$$3 .template = parcel$$2 .readString();
			int int$$0 = parcel$$2 .readInt();
			java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Question> list$$0;
			if (int$$0 < 0) {
				list$$0 = null;
			} else {
				list$$0 = new java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Question>(int$$0);
				for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
					list$$0 .add(net.cyritia.de.app.mvp.psytest.model.Question$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			group$$3 .questions = list$$0;
			identityMap$$1 .put(id$$0, group$$3);
			return group$$3;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
