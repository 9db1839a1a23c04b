/*
 * Fills, once at class load, an array that maps Transport.MTP's ordinal to 1 and MASS_STORAGE's
 * ordinal to 2. A constant absent at runtime is skipped and its slot stays 0.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

/* Ordinal lookup table used by switches over Transport. */
public abstract class CategoryContentRelationLoader {
	public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$Transport;

	static {
		int[] transportOrdinals = new int[Transport.values().length];
		try {
			transportOrdinals[Transport.MTP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			transportOrdinals[Transport.MASS_STORAGE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$lorrovik$solnoro$ui$data$activity$import_note$kindle$Transport = transportOrdinals;
	}
}
