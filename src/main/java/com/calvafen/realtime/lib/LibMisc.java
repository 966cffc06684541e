/*
 * Holds the mod's identity constants; MOD_ID prefixes the creative tab labels.
 */
package com.calvafen.realtime.lib;

public class LibMisc {
	public static final String MOD_ID = "realtime";
	public static final String MOD_NAME = "RealTime";
	public static final String VERSION = "1.3";
	/**
	 * The bracketed form is a version range that matches exactly 1.16.5.
	 */
	public static final String ACCEPTED_VERSIONS = "[1.16.5]";
}
