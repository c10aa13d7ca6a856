package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Question$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Question> {

	private net.cyritia.de.app.mvp.psytest.model.Question question$$0;
	/**
	 * Each top-level parcel read starts with its own identity map, so shared references are
	 * tracked only within one parcel.
	 */
	public final static Parcelable.Creator<Question$$Parcelable> CREATOR = new Creator<Question$$Parcelable>() {
		@Override
		public Question$$Parcelable createFromParcel(Parcel parcel) {
			return new Question$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Question$$Parcelable[] newArray(int size) {
			return new Question$$Parcelable[size];
		}
	};

	public Question$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Question question$$2) {
		question$$0 = question$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(question$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.cyritia.de.app.mvp.psytest.model.Question question$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an instance not yet written in this pass.
		int identity$$0 = identityMap$$0 .getKey(question$$1);
		if (identity$$0 != -1) {
			parcel$$1. writeInt(identity$$0);
		} else {
			// The first time an instance is seen, put assigns it a new id and that id is written.
			parcel$$1. writeInt(identityMap$$0 .put(question$$1));
		}
	}

	@Override
	public net.cyritia.de.app.mvp.psytest.model.Question getParcel() {
		return question$$0;
	}

	public static net.cyritia.de.app.mvp.psytest.model.Question read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int id$$0 = parcel$$2. readInt();
		// A known id resolves to the instance already built, so repeated references read back as
		// one object.
		if (identityMap$$1 .containsKey(id$$0)) {
			// A reserved id means the instance is still under construction, so a cycle cannot be
			// resolved.
			if (identityMap$$1 .isReserved(id$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((net.cyritia.de.app.mvp.psytest.model.Question) identityMap$$1 .get(id$$0));
		} else {
			// The slot is reserved before the object is built so that a reference back to it can
			// be detected.
			int reservation$$0 = identityMap$$1 .reserve();
			net.cyritia.de.app.mvp.psytest.model.Question question$$3 = new net.cyritia.de.app.mvp.psytest.model.Question();
			identityMap$$1 .put(reservation$$0 , question$$3);
			identityMap$$1 .put(id$$0, question$$3);
			return question$$3;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
