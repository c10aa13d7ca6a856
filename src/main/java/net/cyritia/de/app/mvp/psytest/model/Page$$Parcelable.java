/*
 * Writes a Page and its groups into a Parcel and rebuilds them, handing each group to
 * Group$$Parcelable with one shared IdentityCollection, so an object met twice in the tree is
 * encoded once and later only as its key. Fields are read in the order they were written: identity
 * key, id, then the group list.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Page$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Page> {

	private net.cyritia.de.app.mvp.psytest.model.Page page$$0;
	public final static Parcelable.Creator<Page$$Parcelable> CREATOR = new Creator<Page$$Parcelable>() {
		@Override
		public Page$$Parcelable createFromParcel(Parcel parcel) {
			return new Page$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Page$$Parcelable[] newArray(int size) {
			return new Page$$Parcelable[size];
		}
	};

	public Page$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Page page$$2) {
		page$$0 = page$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(page$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.cyritia.de.app.mvp.psytest.model.Page page$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0 .getKey(page$$1);
		if (identity$$0 != -1) {
			parcel$$1. writeInt(identity$$0);
		} else {
			parcel$$1. writeInt(identityMap$$0 .put(page$$1));
			// The nullable Integer id takes a presence flag: null becomes the single int -1, while
			// id 7 becomes the ints 1 then 7.
			if (page$$1 .id == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt(page$$1 .id);
			}
			if (page$$1 .groups == null) {
				parcel$$1 .writeInt(-1);
			} else {
				// The list size, or -1 for null, tells read how many Group records follow, each
				// decoded with the same collection.
				parcel$$1 .writeInt(page$$1 .groups.size());
				for (net.cyritia.de.app.mvp.psytest.model.Group group$$0 : page$$1 .groups) {
					net.cyritia.de.app.mvp.psytest.model.Group$$Parcelable.write(group$$0, parcel$$1, flags$$0, identityMap$$0);
				}
			}
		}
	}

	@Override
	public net.cyritia.de.app.mvp.psytest.model.Page getParcel() {
		return page$$0;
	}

	public static net.cyritia.de.app.mvp.psytest.model.Page read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int id$$0 = parcel$$2. readInt();
		if (identityMap$$1 .containsKey(id$$0)) {
			if (identityMap$$1 .isReserved(id$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((net.cyritia.de.app.mvp.psytest.model.Page) identityMap$$1 .get(id$$0));
		} else {
			// The new page is registered under a reserved key before its groups are read, and
			// under the key read from the parcel once it is complete.
			int reservation$$0 = identityMap$$1 .reserve();
			net.cyritia.de.app.mvp.psytest.model.Page page$$3 = new net.cyritia.de.app.mvp.psytest.model.Page();
			identityMap$$1 .put(reservation$$0 , page$$3);
			int int$$0 = parcel$$2 .readInt();
			// Mirrors the flag written for id: a negative flag yields null and no further int is
			// consumed.
			page$$3 .id = ((int$$0 < 0)?null:parcel$$2 .readInt());
			int int$$1 = parcel$$2 .readInt();
			java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Group> list$$0;
			if (int$$1 < 0) {
				list$$0 = null;
			} else {
				list$$0 = new java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Group>(int$$1);
				for (int int$$2 = 0; (int$$2 <int$$1); int$$2 ++) {
					list$$0 .add(net.cyritia.de.app.mvp.psytest.model.Group$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			page$$3 .groups = list$$0;
			// Registering under the parcel's key lets a later reference to that key return this
			// same instance.
			identityMap$$1 .put(id$$0, page$$3);
			return page$$3;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
