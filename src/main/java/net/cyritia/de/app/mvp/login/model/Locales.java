/*
 * Gson model of the locales in one setup entry: a list of model Locale objects and a "default"
 * value.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Locales {

	@SerializedName("array")
	private List<Locale> array = new ArrayList<>();

	/**
	 * Typed Object, so Gson fills it with whatever JSON type arrives, such as a String for a JSON
	 * string; LoginPresenter reads it through toString().
	 */
	@SerializedName("default")
	private Object object;

	public Locales() {
	}

	public Locales(String object) {
		this.object = object;
	}

	public Locales(String object, Locale... array) {
		this.object = object;
		this.array.addAll(Arrays.asList(array));
	}

	/**
	 * @return The array
	 */
	public List<Locale> getArray() {
		return array;
	}

	/**
	 * @param array The array
	 */
	public void setArray(List<Locale> array) {
		this.array = array;
	}

	public Object getDefault() {
		return object;
	}

	public void setDefault(Object object) {
		this.object = object;
	}
}
