/*
 * Parcelable record of a game's direction, id, name, intro, preview list and icon. It can be
 * filled by reflection from any object that exposes matching getters, or read back from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, with the preview array
 * preceded by its length.
 */
package com.welvatra.comp.game.adapter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Game implements Parcelable {

	public Game() {
	}

	/**
	 * Each getter is looked up by name on the object's runtime class. If a lookup or call fails,
	 * invokeMethod prints the trace and yields null, which leaves that field null; a null for
	 * direction throws when unboxed to int.
	 */
	public Game(Object obj) {
		setDirection((int) invokeMethod(obj, "getDirection", null, null));
		setIcon((String) invokeMethod(obj, "getIcon", null, null));
		setId((String) invokeMethod(obj, "getId", null, null));
		setIntro((String) invokeMethod(obj, "getIntro", null, null));
		setName((String) invokeMethod(obj, "getName", null, null));
		setPerviews((String[]) invokeMethod(obj, "getPerviews", null, null));
	}

	/**
	 * A null paramTypes finds the public no-argument method, and null args invokes it with no
	 * arguments.
	 */
	private Object invokeMethod(Object obj, String methodName,
			Class<?>[] paramTypes, Object... args) {
		Object rtn = null;
		try {
			Method md = obj.getClass().getMethod(methodName, paramTypes);
			rtn = md.invoke(obj, args);
		} catch (IllegalAccessException | IllegalArgumentException
				| InvocationTargetException | NoSuchMethodException e) {
			e.printStackTrace();
		}
		return rtn;
	}

	public Game(Parcel source) {
		setDirection(source.readInt());
		setId(source.readString());
		setName(source.readString());
		setIntro(source.readString());
		// A zero count means no array was written, so the preview field stays null. For example, a
		// count of 3 allocates a 3-slot array that readStringArray fills.
		int l = source.readInt();
		if (l != 0) {
			String[] s = new String[l];
			source.readStringArray(s);
			setPerviews(s);
		}
		setIcon(source.readString());
	}

	/**
	 * 横竖屏
	 */
	private int direction;
	/**
	 * 游戏id
	 */
	private String id;
	/**
	 * 游戏名称
	 */
	private String name;
	/**
	 * 游戏介绍
	 */
	private String intro;
	/**
	 * 游戏预览
	 */
	private String[] perviews;
	/**
	 * 游戏图标
	 */
	private String icon;

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Game> CREATOR = new Creator<Game>() {

		@Override
		public Game[] newArray(int size) {
			return new Game[size];
		}

		@Override
		public Game createFromParcel(Parcel source) {
			return new Game(source);
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getDirection());
		dest.writeString(getId());
		dest.writeString(getName());
		dest.writeString(getIntro());
		// Null and empty preview arrays both write 0 and skip the array, so an empty array reads
		// back as null.
		int l = getPerviews() == null ? 0 : getPerviews().length;
		dest.writeInt(l);
		if (l != 0)
			dest.writeStringArray(getPerviews());
		dest.writeString(getIcon());
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String[] getPerviews() {
		return perviews;
	}

	public void setPerviews(String[] perviews) {
		this.perviews = perviews;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

}
