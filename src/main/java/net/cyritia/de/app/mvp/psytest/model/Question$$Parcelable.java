/*
 * Writes a Question into a Parcel and rebuilds it, using Parceler's IdentityCollection so an
 * instance met twice is encoded once and read back as the same object. write is reached from
 * Group$$Parcelable with a shared collection, or through writeToParcel and CREATOR with a fresh
 * one. Nullable wrappers and the answer list each carry a leading flag or size, and read consumes
 * them in the order write produced: key, showTitle, showHint, answers, minAnswers, maxAnswers.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Question$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Question> {

	private net.cyritia.de.app.mvp.psytest.model.Question question$$0;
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
		int identity$$0 = identityMap$$0 .getKey(question$$1);
		if (identity$$0 != -1) {
			parcel$$1. writeInt(identity$$0);
		} else {
			parcel$$1. writeInt(identityMap$$0 .put(question$$1));
			parcel$$1 .writeString(question$$1 .key);
			// Each nullable Boolean takes at most two ints: null becomes -1, while true becomes 1
			// then 1 and false becomes 1 then 0.
			if (question$$1 .showTitle == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt((question$$1 .showTitle? 1 : 0));
			}
			if (question$$1 .showHint == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt((question$$1 .showHint? 1 : 0));
			}
			if (question$$1 .answers == null) {
				parcel$$1 .writeInt(-1);
			} else {
				// Answers go through Java serialization rather than a Parceler wrapper, one record
				// per element after the size, or just -1 for a null list.
				parcel$$1 .writeInt(question$$1 .answers.size());
				for (net.cyritia.de.app.mvp.psytest.model.Answer answer$$0 : question$$1 .answers) {
					parcel$$1 .writeSerializable(answer$$0);
				}
			}
			// minAnswers and maxAnswers use the same presence flag as the Booleans, so a value of
			// 3 is written as 1 then 3.
			if (question$$1 .minAnswers == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt(question$$1 .minAnswers);
			}
			if (question$$1 .maxAnswers == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt(question$$1 .maxAnswers);
			}
		}
	}

	@Override
	public net.cyritia.de.app.mvp.psytest.model.Question getParcel() {
		return question$$0;
	}

	public static net.cyritia.de.app.mvp.psytest.model.Question read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int id$$0 = parcel$$2. readInt();
		if (identityMap$$1 .containsKey(id$$0)) {
			// A reserved key means the collection marks that object as still being built, so
			// reading stops with an exception instead of returning an unfinished instance.
			if (identityMap$$1 .isReserved(id$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((net.cyritia.de.app.mvp.psytest.model.Question) identityMap$$1 .get(id$$0));
		} else {
			int reservation$$0 = identityMap$$1 .reserve();
			net.cyritia.de.app.mvp.psytest.model.Question question$$3 = new net.cyritia.de.app.mvp.psytest.model.Question();
			identityMap$$1 .put(reservation$$0 , question$$3);
			question$$3 .key = parcel$$2 .readString();
			int int$$0 = parcel$$2 .readInt();
			// A negative flag leaves the field null without reading a value; otherwise only a
			// stored 1 yields true.
			question$$3 .showTitle = ((int$$0 < 0)?null:(parcel$$2 .readInt() == 1));
			int int$$1 = parcel$$2 .readInt();
			question$$3 .showHint = ((int$$1 < 0)?null:(parcel$$2 .readInt() == 1));
			int int$$2 = parcel$$2 .readInt();
			java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Answer> list$$0;
			if (int$$2 < 0) {
				list$$0 = null;
			} else {
				list$$0 = new java.util.ArrayList<net.cyritia.de.app.mvp.psytest.model.Answer>(int$$2);
				for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
					// Each element is cast back to Answer; the count read just before decides how
					// many serialized records are consumed.
					list$$0 .add(((net.cyritia.de.app.mvp.psytest.model.Answer) parcel$$2 .readSerializable()));
				}
			}
			question$$3 .answers = list$$0;
			int int$$4 = parcel$$2 .readInt();
			question$$3 .minAnswers = ((int$$4 < 0)?null:parcel$$2 .readInt());
			int int$$5 = parcel$$2 .readInt();
			question$$3 .maxAnswers = ((int$$5 < 0)?null:parcel$$2 .readInt());
			identityMap$$1 .put(id$$0, question$$3);
			return question$$3;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
