/*
 * Holds the shared EmptyTag, created when this class first initializes.
 */
package com.mivorio.dev319380.app302804;

final class EmptyTagHolder {
	public static final EmptyTag INSTANCE = new EmptyTag((byte) 0);
}
